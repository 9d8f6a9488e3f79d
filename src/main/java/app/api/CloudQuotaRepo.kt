package app.api

import app.base.StringProvider

/**
 * 配额Api
 */
class CloudQuotaRepo : StringProvider()

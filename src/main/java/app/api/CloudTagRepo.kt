package app.api

import app.base.StringProvider

/**
 * 标签Api
 */
class CloudTagRepo : StringProvider()

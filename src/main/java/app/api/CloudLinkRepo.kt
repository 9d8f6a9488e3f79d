package app.api

import app.base.StringProvider

/**
 * 引用链接Api
 */
class CloudLinkRepo : StringProvider()

package app.api

import app.base.StringProvider

/**
 * 空间Api和文件Api
 */
class CloudSpaceRepo : StringProvider()

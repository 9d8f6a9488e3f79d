package app.api

import app.base.StringProvider

/**
 * Declares an empty StringProvider subclass that adds no members.
 */
class ReservedApi : StringProvider()

package app.event

/**
 * An item id and its new update time.
 */
class VersionStamp(val id: Long, val updateAt: Long)

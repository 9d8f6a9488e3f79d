package app.event

/**
 * Posted for each command the long link delivers.
 */
class ConnectionState(var isConnected: Boolean)

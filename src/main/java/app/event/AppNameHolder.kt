package app.event

/**
 * Carries the name of a room app to open.
 */
class AppNameHolder(val appName: String)

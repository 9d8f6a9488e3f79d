package app.event

/**
 * Carries a formatted cache size.
 */
class SizeHolder(val size: String)

package app.event

/**
 * Carries the raw circle payload pushed by the server.
 */
class CircleEvent(val data: String)

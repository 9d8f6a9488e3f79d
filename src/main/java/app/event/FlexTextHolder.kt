package app.event

/**
 * Carries the content of a flex message.
 */
class FlexTextHolder(val content: String?)

package app.event

/**
 * Carries a text to put in the input box.
 */
class TextHolder(val text: String?)

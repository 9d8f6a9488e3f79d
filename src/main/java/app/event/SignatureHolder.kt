package app.event

/**
 * Carries the new notice text of a room.
 */
class SignatureHolder(val sign: String)

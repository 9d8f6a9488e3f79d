package app.event

/**
 * The phone type chosen in the settings and whether it was picked.
 */
class PhoneCallState(val phoneType: Int, val selected: Boolean)

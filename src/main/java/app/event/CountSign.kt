package app.event

/**
 * A sign-in total; signed tells whether it counts signed or unsigned staff.
 */
class CountSign(val total: Int, val signed: Boolean)

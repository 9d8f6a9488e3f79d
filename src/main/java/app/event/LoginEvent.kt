package app.event

/**
 * Has no fields; posted when the saved login info changed.
 */
class LoginEvent

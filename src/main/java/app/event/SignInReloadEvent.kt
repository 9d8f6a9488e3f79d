package app.event

/**
 * Has no fields; asks the sign-in screens to reload.
 */
class SignInReloadEvent

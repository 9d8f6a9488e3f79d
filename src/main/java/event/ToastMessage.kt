package event

/**
 * A message to show to the user; posted on the bus when the login is no longer valid.
 */
class ToastMessage(val message: String)

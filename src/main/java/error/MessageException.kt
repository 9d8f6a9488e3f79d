/*
 * Runtime exception carrying a message text, which may be null.
 */
package error

class MessageException(message: String?) : RuntimeException(message)

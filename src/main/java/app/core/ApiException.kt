/*
 * Unchecked exception that carries an integer status code with its non-null message.
 */
package app.core

class ApiException(val statusCode: Int, override val message: String) :
    RuntimeException(message)

/*
 * Wraps a single integer fsize value in an immutable data class.
 */
package app.model

data class Binary(val fsize: Int)

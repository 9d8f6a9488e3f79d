/*
 * Pairs an Int id with an img string, both required.
 */
package app.model

data class DynamicImg(val id: Int, val img: String)

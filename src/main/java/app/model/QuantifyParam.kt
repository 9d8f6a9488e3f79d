/*
 * Binds a nullable list of QuantifyData to a required Long id.
 */
package app.model

data class QuantifyParam(val data: List<QuantifyData>?, val id: Long)

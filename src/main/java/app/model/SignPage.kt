/*
 * One page of sign records with paging counts and a separate person total.
 */
package app.model

data class SignPage (
	val `data`: List<SignRecord>?,
	val page: Int,
	val per_page: Int,
	val person_total: Int,
	val total: Int
)

/*
 * Wraps a nullable list of notice entries with their meta data.
 */
package app.model

data class CertNotice(
    val data: List<CertNoticePerson>? = null,
    val meta: CertNoticeMeta?=null
)

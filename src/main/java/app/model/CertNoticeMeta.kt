/*
 * Wraps an optional CertNoticePagination, which is null when none is given.
 */
package app.model

data class CertNoticeMeta(val pagination: CertNoticePagination? = null)

/*
 * Paging counters; data class equality and copy cover all six fields.
 */
package app.model

data class CertNoticePagination(
  val current_page: Int,
  val per_page: Int,
  val total: Int,
  val count: Int,
  val total_pages: Int,
  val page: Int
)

/*
 * Wraps one page of OfficialGifBean items with page number, page size and total count; the list
 * has no default and must be supplied.
 */
package app.model

data class OfficialGifGsonBean(
    val `data`: List<OfficialGifBean>,
    val page: Int,
    val per_page: Int,
    val total: Int
)

/*
 * One page of announcements with total count, page number and page size; data defaults to null.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AnnounceTotal(
    val total: Int = 0,
    val page: Int = 0,
    val per_page: Int = 0,
    val data: List<Announce>? = null
) : Serializable

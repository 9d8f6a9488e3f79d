/*
 * Wraps one page of ding messages with a count and a page number.
 */
package app.model

import androidx.annotation.Keep

@Keep
class DingListPage(
    val count: Int,
    val page: Int,
    val ding_list: List<DingMessage>
)

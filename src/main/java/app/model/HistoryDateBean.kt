/*
 * Groups HistoryDay entries under a title, in a mutable list that callers can append to.
 */
package app.model

data class HistoryDateBean(
    val title: String,
    val dayList: MutableList<HistoryDay> = arrayListOf()
)

/*
 * Pairs an integer day with a title string, compared by value as a data class.
 */
package app.model

data class RoomHistoryDay(val day: Int, val title: String)

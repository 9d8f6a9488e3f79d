package app.event

/**
 * Unread total of the folded conversations and whether to show it.
 */
class UnreadVisibility(val folds: Int, val show: Boolean)

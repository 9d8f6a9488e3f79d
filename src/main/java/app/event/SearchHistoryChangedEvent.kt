package app.event

/**
 * Has no fields; the search history or the searchable contact data changed.
 */
class SearchHistoryChangedEvent

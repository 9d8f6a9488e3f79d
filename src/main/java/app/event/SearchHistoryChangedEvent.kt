package app.event

/**
 * Has no fields; the search history changed.
 */
class SearchHistoryChangedEvent

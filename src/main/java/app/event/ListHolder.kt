package app.event

/**
 * Has no fields; asks the collection list to reload.
 */
class ListHolder

package app.model

/**
 * Answer of the chat banner request; no field of it is read yet.
 */
class BannerList

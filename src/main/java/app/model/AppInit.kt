package app.model

/**
 * Answer of GET app/init; no field of it is read yet.
 */
class AppInit

package app.model

/**
 * One entry of the shortcut list; no field of it is read yet.
 */
class ShortcutItem

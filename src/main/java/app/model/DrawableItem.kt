package app.model

/**
 * 图片item
 */
class DrawableItem(var drawableId: Int, var name: String, val canSelect: Boolean = true)

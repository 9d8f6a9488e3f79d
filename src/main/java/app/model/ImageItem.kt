/*
 * Plain mutable class, not a data class, so equality is by reference.
 */
package app.model

class ImageItem(var path: String, var imageURL: String, var title: String)

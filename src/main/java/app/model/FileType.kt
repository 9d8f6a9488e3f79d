/*
 * Integer codes 0 to 3 telling file, image, video and folder entries apart.
 */
package app.model

class FileType {
    companion object {
        const val File: Int = 0
        const val Image: Int = 1
        const val Video: Int = 2
        const val Folder: Int = 3
    }
}

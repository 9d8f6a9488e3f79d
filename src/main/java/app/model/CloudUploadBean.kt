/*
 * Holds one file path with mutable upload count and total, changed in place.
 */
package app.model

data class CloudUploadBean(
    val filePath: String,
    var uploadCount: Long,
    var total: Long
)

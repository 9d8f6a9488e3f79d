/*
 * Pairs a file path with a file name; both are vars, so an instance can be changed after it is
 * created.
 */
package app.model

data class CloudUploadItem(var filePath: String, var fileName: String)

/*
 * Wraps a nullable URL list that defaults to null, so callers must handle it being absent.
 */
package app.model

data class DownloadInfo(val urls: List<String>? = null)

/*
 * Integer codes for upload states, with Fail as the only negative value.
 */
package app.model

class UploadStatus2 {
    companion object {
        const val Cancel= 3
        const val Success = 2
        const val Uploading = 1
        const val Wait = 0
        const val Fail = -1
    }
}

/*
 * Upload states; ordinals run NONE through MISSING, so reordering changes ordinals.
 */
package app.model

enum class UploadStatus() {
	NONE, WAITING, UPLOADING, SUCCESS, FAILED, MISSING;
}

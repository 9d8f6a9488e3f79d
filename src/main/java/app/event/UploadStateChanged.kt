package app.event

/**
 * Has no fields; the state of a cloud upload changed.
 */
class UploadStateChanged

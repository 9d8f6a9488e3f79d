package app.event

import app.chat6.CloudUploadItem

/**
 * Carries a cloud upload that finished.
 */
class CloudUploadHolder(val cloudUploadBean: CloudUploadItem)

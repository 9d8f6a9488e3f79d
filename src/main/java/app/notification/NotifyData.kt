package app.notification

import android.graphics.Bitmap

/**
 * Pairs a NotifyItem with its large icon for the delayed handler message.
 */
class NotifyData(var item: NotifyItem, val icon: Bitmap)

/*
 * Writes plain text to the system clipboard and confirms with a toast, and reads back the first
 * clip item as text, returning an empty string when nothing usable is there.
 */
package go

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun copyToClipboard(context: Context, text: String?, toast: String? = null) {
        // Null or empty text leaves the clipboard unchanged and shows no toast.
        if (text.isNullOrEmpty()) {
            return
        }
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(if (toast == null) "复制成功" else toast)
    }

    fun getClipboardText(context: Context): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard?.primaryClip != null && (clipboard.primaryClip?.itemCount ?: 0) > 0) {
            // Only item 0 is read; an item without text gives an empty result.
            val text = (clipboard.primaryClip)?.getItemAt(0)?.text?.toString()
            if (!text.isNullOrEmpty()) {
                return text
            }
        }
        return ""
    }
}

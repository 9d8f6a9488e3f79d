/*
 * Shows a single-choice dialog over the items. setTitle, setSelectedIndex and
 * setOnItemSelectedListener only store values, so they must be called before show to take effect.
 * A tap hands the listener its position and text, then closes the dialog.
 */
package app.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * 单选菜单：标题下列出 [items]，当前项 [setSelectedIndex] 打勾；点一项即把位置和文字交给监听并关闭。
 */
class PopupMenu(private val activity: Activity, private val items: List<String>) {

    private var title: String? = null
    /**
     * -1 leaves no item checked.
     */
    private var selectedIndex = -1
    private var listener: ((Int, String?) -> Unit)? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun setOnItemSelectedListener(listener: (position: Int, item: String?) -> Unit) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), selectedIndex) { dialog, which ->
                listener?.invoke(which, items.getOrNull(which))
                dialog.dismiss()
            }
            .show()
    }
}

/*
 * Keeps one DING bar per activity window, using only the decor view's tags as state. show removes
 * the bar those tags point to, adds a new one pinned to the top, and stores its id and root view.
 * hide removes the bar only if the id passed in matches the stored one.
 */
package app.message.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chat.navigation.ChatNavigator
import com.fennoza.yim.R
import message.databinding.DialogDingMsgPushBinding
import mvp.MvpView

/**
 * 收到 DING 时浮在当前页面顶部的提示条：显示发送人和内容，点一下打开 DING 列表并收起。
 * 页面的 decorView 以 R.layout.e_item_ding_user_read 为键记着正在显示的 DING id。
 */
object DingPushView {

    /**
     * A layout id is used here only as a tag key, because View.setTag with a key needs a resource
     * id.
     */
    private const val KEY = R.layout.e_item_ding_user_read

    fun show(dingId: Long, activity: Activity?, name: String, content: String) {
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        // Passes the stored id so that hide's check passes. With nothing shown this is 0L, which
        // cannot equal the absent tag, so nothing is removed.
        hide(decor.getTag(KEY)?.toString()?.toLongOrNull() ?: 0L, activity)
        val binding = DialogDingMsgPushBinding.inflate(LayoutInflater.from(activity))
        binding.messageText.text = "$name：$content"
        binding.root.setOnClickListener {
            hide(dingId, activity)
            ChatNavigator.instance.startActivityByNameThrottled(activity as? MvpView, "com.fennoza.message.DingMsgListActivity")
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        decor.addView(binding.root, params)
        decor.setTag(KEY, dingId)
        // The second key lets hide remove exactly this view.
        decor.setTag(R.layout.e_dialog_ding_msg_push, binding.root)
    }

    /** Takes the bar away if the one shown is for [dingId]. */
    fun hide(dingId: Long, activity: Activity?) {
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        if (decor.getTag(KEY)?.toString()?.toLongOrNull() != dingId) return
        (decor.getTag(R.layout.e_dialog_ding_msg_push) as? android.view.View)?.let { decor.removeView(it) }
        decor.setTag(KEY, null)
        decor.setTag(R.layout.e_dialog_ding_msg_push, null)
    }
}

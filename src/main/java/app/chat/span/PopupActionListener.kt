package app.chat.span

import android.view.View

/**
 * 弹出视图操作监听器
 */
interface PopupActionListener {
    /**
     * 点击视图时的回调
     *
     * @param view 被点击的视图
     */
    fun onViewClick(view: View)

    /**
     * 获取显示的文本
     *
     * @return 要显示的文字内容
     */
    fun getDisplayText(): CharSequence
}

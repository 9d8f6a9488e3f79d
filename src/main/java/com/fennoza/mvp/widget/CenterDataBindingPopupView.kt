/*
 * Hosts an XPopup centered dialog bound through Android data binding, with optional full-screen
 * width. After the base onCreate, the content view is bound and given to the delegate that also
 * handles click registration. Subclasses set layoutId and may override isFullWidth.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util2.DimensionUtils
import androidx.databinding.DataBindingUtil
import app.chat.span.ClickBinder
import app.chat.span.PopupViewDelegate

/**
 * @ClassName: CenterDataBindingPopupView
 * @Description: 居中显示的弹窗
 */
abstract class CenterDataBindingPopupView<DB : ViewDataBinding>(context: Context) : CenterPopupView(context), ClickBinder<DB> {

    var binding: DB? = null

    val dataBindingHelper = PopupViewDelegate<DB>(this)

    override fun onCreate() {
        super.onCreate()
        // binding is nullable here, and initBinding is called even when bind returns null.
        binding = DataBindingUtil.bind(contentView)
        dataBindingHelper.initBinding(binding)
    }

    /**
     * 是否需要全屏宽度
     */
    protected open val isFullWidth: Boolean
        get() = false

    override fun bindClicksByIds(ids: IntArray, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickIds(ids) { block(it) }
    }

    override fun unbindView(binding: DB) {}

    override fun bindClicksByViews(views: Array<View>, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickViews(views) { block(it) }
    }

    override fun getImplLayoutId(): Int {
        return if (layoutId > 0) layoutId else super.getImplLayoutId()
    }

    /**
     * 最大宽度
     */
    override fun getMaxWidth(): Int {
        // With isFullWidth, a nonzero popupInfo.maxWidth wins and otherwise the screen width is
        // used, e.g. maxWidth 0 on a 1080 px screen gives 1080. Without isFullWidth the base limit
        // applies.
        return if (isFullWidth) if (popupInfo.maxWidth != 0) {
            popupInfo.maxWidth
        } else {
            DimensionUtils.getScreenWidth(context)
        } else {
            super.getMaxWidth()
        }
    }

    /**
     * The Dialog layout ID
     */
    protected abstract val layoutId: Int
}

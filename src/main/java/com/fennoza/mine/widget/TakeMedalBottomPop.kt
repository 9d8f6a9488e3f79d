/*
 * Shows a bottom sheet for one medal. bindView fills in the image, the date or locked text, the
 * title, a count and the description from the MedalInfo. It also wires a button that hands the
 * medal to itemClick and then closes the sheet. show2 builds and shows the popup through XPopup.
 */
package com.fennoza.mine.widget

import app.chat5.LoginManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.lxj.xpopup.core.BasePopupView
import com.fennoza.mine.R
import com.fennoza.mvp.widget.BottomDataBindingPopupView
import mine.databinding.DialogTakeMedalBinding
import io.clickWithTrigger
import app.model.MedalInfo
import app.util2.DateFormatter
import app.util2.ImageLoader
import com.lxj.xpopup.XPopup

/**
 * Description: 取勋章弹窗
 */
@SuppressLint("ViewConstructor")
class TakeMedalBottomPop constructor(
    context: Context,
    private val data: MedalInfo,
    private val userId: Long,
    private val itemClick: ((MedalInfo) -> Unit)? = null
) : BottomDataBindingPopupView<DialogTakeMedalBinding>(context) {
    override val layoutId: Int
        get() = R.layout.m_dialog_take_medal

    override fun unbindView(binding: DialogTakeMedalBinding) {
    }

    override fun bindView(binding: DialogTakeMedalBinding) {
        // 已拥有的勋章显示图片和获得日期，否则显示未解锁
        if (data.own) {
            ImageLoader.loadAvatarPlain(data.image, binding.medalImage)
            binding.messageText.text = DateFormatter.formatTimestamp(data.created_at, "yyyy-MM-dd")
            binding.tertiaryButton.text = "佩戴"
            binding.tertiaryButton.alpha = 1f
            binding.tertiaryButton.isClickable = true
            binding.tertiaryButton.isEnabled = true
        } else {
            ImageLoader.loadAvatarPlain(data.background, binding.medalImage)
            binding.messageText.text = "未解锁"
            binding.tertiaryButton.text = "未解锁"
            binding.tertiaryButton.alpha = 0.5f
            binding.tertiaryButton.isClickable = false
            binding.tertiaryButton.isEnabled = false
        }
        // Visibility is set after the owned/locked branch, so a user who is not the matching one
        // gets an invisible button whichever branch ran. The button still keeps its layout space.
        binding.titleText.text = data.name
        // 判断是否登录人，不是登录人隐藏按钮
        binding.tertiaryButton.isInvisible = !LoginManager.isSameUser(userId, 0L)

        // Counts the non-empty comma-separated entries. For example, "a,b," splits into
        // ["a","b",""], giving 2 and the label "x2". A null dates value gives 0.
        val datesList = data.dates?.split(",")
        val number = datesList?.count { it.isNotEmpty() } ?: 0
        binding.secondaryButton.text = "x$number"
        binding.primaryButton.text = data.desc

        // The badge shows only for 2 or more entries. A count of 0 or 1 is hidden completely, with
        // no space kept.
        binding.secondaryButton.isGone = number <= 1

        // The callback runs before dismiss, so it receives the medal while the sheet is still
        // showing.
        binding.tertiaryButton.clickWithTrigger {
            itemClick?.invoke(data)
            dismiss()
        }

        // Tapping the root layout closes the sheet without calling itemClick.
        binding.rootLayout.clickWithTrigger {
            dismiss()
        }
    }

    companion object {
        fun show2(
            context: Context,
            data: MedalInfo,
            userId: Long,
            itemClick: ((MedalInfo) -> Unit)? = null
        ): BasePopupView {
            // isDestroyOnDismiss means each call builds a fresh popup, and drag is enabled on the
            // sheet. Callers can dismiss the returned view themselves.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(TakeMedalBottomPop(context, data, userId, itemClick))
                .show()
        }
    }

}

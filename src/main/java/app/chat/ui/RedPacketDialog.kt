/*
 * Centered dialog for a red packet message. It shows the sender's avatar and name, a title, a type
 * label and an open button whose state depends on expiry and packet kind. onCreateDialog inflates
 * the binding, wires the clicks and binds message, and onStart then sizes the window and plays a
 * scale-in. Tapping the open button starts an endless flip and invokes onOpenClick while the
 * dialog stays up. Tapping the message text invokes onCloseClick and dismisses.
 */
package app.chat.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.model.BaseResponse
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.chat5.MessageUtils
import app.model.AtUser
import chat.databinding.RedPacketDialogBinding
import com.fennoza.chat.R

class RedPacketDialog: DialogFragment() {
    var binding: RedPacketDialogBinding ? = null
    var scaleAnimator: AnimatorSet ? = null

    var message: ChatMsgItem? = null
    var onOpenClick: (() -> Unit) ? = null
    var onCloseClick: (() -> Unit) ? = null

    override fun onStart() {
        super.onStart()
        val dd = dialog
        if (dd != null) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            // The window is 70% of screen width and 60% of height, so a 1080×1920 display gives
            // 756×1152.
            dd.window!!.setLayout((dm.widthPixels * 0.7).toInt(), (dm.heightPixels * 0.6).toInt())
            playScaleAnimation(binding?.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the default dialog is returned and binding stays null, so bindMessage
        // and showError then update no views.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(context, R.style.CenterDialogStyle)
        binding = DataBindingUtil.bind<RedPacketDialogBinding>(View.inflate(context, R.layout.h_dialog_red_packet, null))!!

        // The message text works as the close control.
        binding?.messageText?.setOnClickListener { this@RedPacketDialog.handleCloseClick(it) }
        binding?.openImage?.setOnClickListener { this@RedPacketDialog.handleOpenClick(it) }

        builder.setView(binding?.root)

        bindMessage(message)

        return builder.create()
    }

    private fun playScaleAnimation(view: View?) {
        // The set is built once, aimed at the view passed on the first call, and reused. Start is
        // skipped while it is still running.
        if (scaleAnimator == null) {
            val animatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f)
            animatorSet.duration = 200
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.play(scaleX).with(scaleY)
            scaleAnimator = animatorSet
        }
        scaleAnimator?.takeIf { it.isRunning == false }?.start()
    }

    private fun handleOpenClick(view: View) {
        // The animation repeats without end, so the button keeps flipping until bindMessage or
        // showError calls clearAnimation on it.
        val animation = Rotate3dAnimation(view.width.toFloat(), view.height.toFloat())
        view.startAnimation(animation)
        onOpenClick?.invoke()
    }

    private fun handleCloseClick(view: View) {
        onCloseClick?.invoke()
        dismiss()
    }

    fun bindMessage(item: ChatMsgItem?) {
        if(item == null) {
            return
        }
        // The item is stored even when binding is not ready, so a message given before
        // onCreateDialog is bound there.
        this.message = item

        val bindView = this.binding ?: return

        bindView.ivAvatar.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)
        bindView.amountText.text = item.fromItem?.showName

        if(MessageUtils.instance.isPacketExpired(item.created_at)) { //已经过期了
            bindView.titleText.text = "超过24小时未领取，红包已失效！"
            bindView.openImage.clearAnimation()
            bindView.openImage.visibility = View.GONE
            if(MessageUtils.instance.isUnequalRoomRedPack(item)) {
                bindView.messageText.text = "看看大家的手气 >"
            } else {
                bindView.messageText.text = "查看详情 >"
            }
        } else {
            // Live packets fall into three cases. isEquallyRoomRedPack always shows the receive
            // button. isUnequalRoomRedPack hides the button once every share is claimed. Any other
            // packet shows its name and the button but no label.
            if(MessageUtils.instance.isEquallyRoomRedPack(item)) {
                bindView.actionText.visibility = View.VISIBLE
                bindView.actionText.text = "专享红包"
                bindView.messageText.text = "查看详情 >"
                // let is called without ?. here, so the block also runs when name is null and sets
                // a null title.
                item.msgRedPack?.name.let {
                    bindView.titleText.text = it
                }
                bindView.openImage.clearAnimation()
                bindView.openImage.setImageResource(R.drawable.ic_chat_receive_packet)
                bindView.openImage.visibility = View.VISIBLE
            } else if(MessageUtils.instance.isUnequalRoomRedPack(item)) {
                bindView.actionText.visibility = View.VISIBLE
                bindView.actionText.text = "拼手气红包"
                bindView.messageText.text = "看看大家的手气 >"
                val atUserIds = ArrayList<AtUser>()
                // filterTo copies users with time > 0 into atUserIds. The result is non-null only
                // when at_user_ids exists, so a missing list never counts as completed. With count
                // 3, three such users mark the packet completed and two do not.
                var isCompleted = item.msgMeta.at_user_ids?.filterTo(atUserIds) { it.time > 0 } != null

                if(isCompleted) {
                    isCompleted = item.msgRedPack.count == atUserIds.size
                }

                if(isCompleted) {
                    bindView.titleText.text = "手慢了，抢完了"
                    bindView.openImage.clearAnimation()
                    bindView.openImage.visibility = View.GONE
                } else {
                    item.msgRedPack?.name.let {
                        bindView.titleText.text = it
                        bindView.openImage.clearAnimation()
                        bindView.openImage.visibility = View.VISIBLE
                    }
                }
            } else {
                item.msgRedPack?.name.let {
                    bindView.titleText.text = it
                    bindView.openImage.clearAnimation()
                    bindView.openImage.visibility = View.VISIBLE
                }
                bindView.actionText.visibility = View.GONE
                bindView.messageText.text = "查看详情 >"
            }
        }
    }

    /**
     * A null tip, an unparseable body or a null message goes straight to dismiss().
     */
    fun showError(tipStr: String?) {
        if(tipStr == null) {
            dismiss()
            return
        }

        val errRes = GsonUtils.instance.parseObject(tipStr, BaseResponse::class.java)
        val tip = errRes?.message ?: run {
            dismiss()
            return
        }

        // Matched case-insensitively. This case shows a toast, runs onCloseClick and then dismiss().
        // Any other message replaces the title and hides the open button, leaving the dialog up.
        if(tip.contains("Business Failed", true)) {
            ErrorToast.showErrorToast("同一个支付宝只能领取一次红包")
            onCloseClick?.invoke()
            dismiss()
            return
        }

        this.binding?.titleText?.text = tip
        // Clearing the animation stops the endless flip started by an open tap.
        this.binding?.openImage?.clearAnimation()
        this.binding?.openImage?.visibility = View.GONE
    }
}

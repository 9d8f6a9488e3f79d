/*
 * Shows an emoji grid inside a bottom-styled dialog and passes the picked EmojiBean to the caller.
 * onCreateDialog inflates a bottom container, inflates the content layout into it and calls
 * bindContentView, which embeds an EmojiGridFragment with sound turned off and hands it the
 * callback.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.chat.span.BaseBottomDialog
import app.chat.ui3.EmojiGridFragment
import com.fennoza.chat.R
import com.fennoza.library.emoji.entity.EmojiBean

@SuppressLint("ValidFragment")
class EmojiDialogFragment : BaseBottomDialog() {
    private val emojiFragment = EmojiGridFragment()
    /**
     * Copied into the grid fragment when bindContentView runs, so it must be set before the dialog
     * is created; later assignments do not reach the grid.
     */
    var onEmojiSelected: ((EmojiBean) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // Without an activity there is no inflater to build the custom view, so the base class
        // builds the dialog.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val mStyledDialog = AlertDialog.Builder(activity, R.style.EmojiDialogStyle)
        val parentView = activity.layoutInflater.inflate(
            com.fennoza.mvp.R.layout.v_dialog_bottom, null
        ) as ViewGroup
        val dialogView = activity.layoutInflater.inflate(
            getContentLayoutId(), parentView, false
        )
        bindContentView(dialogView)
        parentView.addView(dialogView)
        mStyledDialog.setView(parentView)
        return mStyledDialog.create()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_emoji
    }

    override fun bindContentView(view: View) {
        // Posting delays the child transaction until the view is attached, and
        // commitAllowingStateLoss avoids a throw if state was already saved.
        view.post {
            childFragmentManager.beginTransaction()
                .add(R.id.flEmoji, emojiFragment)
                .commitAllowingStateLoss()
        }
        emojiFragment.soundEnabled = false
        emojiFragment.onEmojiSelected = onEmojiSelected
    }
}

/*
 * Shows a room's sign text in a centered AlertDialog and lets the user open RoomSignActivity for
 * that room. onCreateDialog inflates and binds the layout, then bindListeners wires the taps and
 * replays any room stored earlier. bindRoom can therefore run before or after the dialog exists,
 * and onStart then widens the window.
 */
package app.chat.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.chat.navigation.ChatNavigator
import app.chat6.ChatRoomItem
import chat.databinding.RoomSignDialogBinding
import com.fennoza.chat.R
import com.fennoza.chat.RoomSignActivity
import mvp.MvpView

class RoomSignDialog : DialogFragment() {
    private var room: ChatRoomItem? = null
    /**
     * Null until onCreateDialog binds the view, and it stays null if there was no context at that
     * point.
     */
    private var binding: RoomSignDialogBinding? = null

    private val dismissClick = View.OnClickListener { dismiss() }

    /**
     * The host context is cast to MvpView, so the dialog must be shown from one. The extra is a
     * null id if no room was bound.
     */
    private fun openRoomSign(view: View) {
        Intent().apply {
            putExtra("key_room_id", room?.id)
            ChatNavigator.get.startActivitySafe(context as MvpView, RoomSignActivity::class.java, this)
        }
        dismiss()
    }

    /**
     * A null room is ignored, and the room set earlier is kept.
     */
    fun bindRoom(room: ChatRoomItem?) {
        room?.let {
            this.room = room
            binding?.titleView?.text = room.sign
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context ?: return super.onCreateDialog(savedInstanceState)

        val builder = AlertDialog.Builder(context!!, R.style.CenterDialogStyle)

        val view = View.inflate(context, R.layout.h_dialog_room_sign, null)
        binding = DataBindingUtil.bind<RoomSignDialogBinding>(view)!!

        bindListeners()
        builder.setView(view)
        return builder.create()
    }

    /**
     * Sets the width to 90% of the screen width; for example, a screen 1080 pixels wide gives 972.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val v = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(v)
            val window = it.window!!
            window.setLayout((v.widthPixels * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun bindListeners() {
        val b = binding ?: return

        b.contentView.setOnClickListener(dismissClick)
        b.confirmView.setOnClickListener(::openRoomSign)

        bindRoom(room)
    }
}

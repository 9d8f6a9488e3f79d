/*
 * Displays a room's notice header and, for users whose level is not zero, an edit action. The
 * presenter drives this screen only through showRoomInfo, passing the author, the current user's
 * level and the notice message. The header appears only for a notice with non-blank content;
 * otherwise it is hidden and its text cleared. Tapping the edit action hands control back to the
 * presenter's openReSign.
 */
package com.fennoza.chat

import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.RoomSignPresenter
import app.chat6.UserProfile
import app.image.loadAvatar
import app.model.ChatMessage
import app.room.callback.ItemNoticeListener
import app.util2.DateFormatter
import app.util2.EmptyUtils
import chat.databinding.RoomSignManagerBinding

class RoomSignActivity : BaseMvpActivity<RoomSignPresenter, RoomSignManagerBinding>(), ItemNoticeListener {


    override fun initView(view: View) {


        setToolbarTitle(getString(R.string.h_title_room_sign))
    }

    override fun createPresenter(): RoomSignPresenter {
        return RoomSignPresenter()
    }

    override fun initEvent() {

    }

    override fun setLayout(): Int= R.layout.h_activity_room_sign_manager


    override fun showRoomInfo(author: UserProfile?, level: Int, noticeItem: ChatMessage?) {
        // A null notice and a notice whose content is blank both take the else branch, so an empty
        // header is never shown.
        if(noticeItem != null && !EmptyUtils.isBlank(noticeItem.content)){
            binding.headerLayout.visibility = View.VISIBLE
            binding.titleText.text = noticeItem.content
            binding.iconImage.loadAvatar(author?.oaName, author?.avatar)
            binding.nameText.text = author?.showName
            binding.countText.text = "更新于${DateFormatter.formatDateTime(noticeItem.created_at)}"
            // Only the read count is wrapped in a colored font tag, and Html.fromHtml turns the
            // markup into styled text, so just the number is highlighted.
            binding.timeText.text = Html.fromHtml(String.format("<font color='#00BBBA'>%s</font>人已读",
                noticeItem.read_number))
        }else{
            binding.headerLayout.visibility = View.GONE
            binding.titleText.text = null
        }
        // The top-right view is restyled only when the level is not 0 and is never reset here. A
        // later call with level 0 therefore leaves an earlier edit button in place.
        if(level!=0){
            topRightView.apply {
                text = "编辑"
                setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                setTextColor(ContextCompat.getColor(this@RoomSignActivity, R.color.text_black))
                background = null
                setOnClickListener{
                    mPresenter.openReSign()
                }
            }
        }
    }
}

/*
 * Detail screen for one DING. The presenter first calls showDingDetail to fill in the sender, time
 * and text, then showReadState to build the unread and read tabs. Those tab fragments fetch their
 * lists back through getUserList. The visible page is reported to the presenter's
 * updateRemindState, and the presenter shows or hides the reminder view through setVisible.
 * Tapping the avatar opens the sender's profile, and tapping nameText sends a reminder.
 */
package com.fennoza.message

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import app.chat.listener.DingReadStateView
import app.chat5.LoginManager
import app.contact.DingMessagePresenter
import app.prirato.FragmentListAdapter
import app.image.loadAvatar
import app.message.ui.DingUserReadFragment
import app.model.ChatSessionItem
import app.model.DingMessage
import app.util2.DateFormatter
import app.util2.EmptyUtils
import message.databinding.ActivityDingMsgLookBinding

class DingMsgLookActivity : BaseMvpActivity<DingMessagePresenter, ActivityDingMsgLookBinding>(), DingReadStateView {

    override fun initView(view: View) {
        setToolbarTitle("DING")
    }

    override fun initEvent() {
        binding.ivAvatar.setOnClickListener {
            mPresenter.openSenderProfile()
        }
        binding.nameText.setOnClickListener {
            mPresenter.sendReminder()
        }
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_ding_msg_look
    }

    override fun createPresenter(): DingMessagePresenter {
        return DingMessagePresenter()
    }

    override fun showDingDetail(item: DingMessage) {
        binding.ivAvatar.loadAvatar(item.name, item.avatar)
        // The sender is shown as "我" when the DING came from the logged-in user, and by name
        // otherwise.
        binding.contentText.text = if (LoginManager.isSelf(item.from_id)) "我" else item.name
        binding.checkText.text = DateFormatter.formatTimestamp(item.updated_at, "yyyy-MM-dd HH:mm")
        binding.timeText.text = item.content
    }

    override fun showReadState(unreadUserList: List<ChatSessionItem>, readUserList: List<ChatSessionItem>) {
        val fragments = listOf(
            DingUserReadFragment.newInstance(1),//未读
            DingUserReadFragment.newInstance(2) //已读
        )
        val titles = arrayOf("", "")
        // A count is added only to non-empty lists: 3 unread gives "未读(3)", and none gives just
        // "未读".
        titles[0] = "未读" + (if (EmptyUtils.isEmpty(unreadUserList)) "" else "(${unreadUserList.size})")
        titles[1] = "已读" + (if (EmptyUtils.isEmpty(readUserList)) "" else "(${readUserList.size})")
        binding.viewPager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewPager, titles)
        // Called once for page 0 because the listener below fires only on page changes, and the
        // pager starts on page 0.
        mPresenter.updateRemindState(0)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPresenter.updateRemindState(position)
            }
        })
        // With no unread users the pager jumps to the read tab; the listener is already attached,
        // so this also reports position 1 to updateRemindState.
        if (EmptyUtils.isEmpty(unreadUserList)) {
            binding.viewPager.currentItem = 1
        }
    }

    /**
     * Type 1 matches the unread fragment created with newInstance(1); any other value returns the
     * read list.
     */
    fun getUserList(type: Int): List<ChatSessionItem> {
        return if (type == 1) mPresenter.getUnreadItems() else mPresenter.getReadItems()
    }

    override fun setVisible(visible: Boolean) {
        binding.nameText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }
}

/*
 * Provides a screen for searching a group chat by typed text and joining or opening the group it
 * finds. Each text change shows a tappable row echoing the text; tapping that row or pressing the
 * keyboard search action hands the text to GroupSearchPresenter, which answers through the
 * KeywordView callbacks. showKeywordHit stores the found group's id, permit flag and membership
 * flag in fields, and the join button later reads those fields to pick one of three presenter
 * calls. initView must have run before initEvent, because initEvent uses the views that initView
 * looks up.
 */
package com.fennoza.contact

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.base.BaseMvpActivity
import app.chat.callback.KeywordView
import app.chat.span.EditDialogFragment
import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.contact.select.GroupSearchPresenter
import app.util2.ImageLoader
import app.util2.KeyboardUtils2
import contact.databinding.ActivitySearchGroupChatBinding
import textchange.TextChangeObservables

class SearchGroupChatActivity : BaseMvpActivity<GroupSearchPresenter, ActivitySearchGroupChatBinding>(), KeywordView {
    private lateinit var ivBack: ImageView
    private lateinit var etSearch: EditText
    /**
     * Zero means no group has been found yet; the permit dialog will not send a join request while
     * it is zero.
     */
    private var groupId = 0L
    private var permitRequired = false
    private var inChatroom = false
    /**
     * Falls back to the default hint text when the presenter passes a null or empty notice.
     */
    override fun showPermitNotice(permitNotice: String?) {
        var string = getString(R.string.chatroom_hint)
        if (!TextUtils.isEmpty(permitNotice)) {
            string = permitNotice ?: ""
        }
        val b = EditDialogFragment(getActivity(), getString(R.string.chatroom_in), "", string, 25, true)
        b.setListener(object: EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                // An empty message or a missing group leaves the dialog open and sends nothing.
                if (content.isNullOrEmpty()) return
                if (groupId == 0L) return
                mPresenter.joinGroup(groupId, content)
                b.dismiss()
            }
        })
        b.show(supportFragmentManager, "SearchGroupChatActivity")
    }

    override fun showKeywordHit(bean: ChatRoomItem, keyword: String, inChatroom: Boolean) {
        // An id of zero marks an empty result: the result card and the echo row are hidden and the
        // empty state names the keyword.
        if (bean.id.toInt() == 0) {
            binding.containView.visibility = View.GONE
            binding.searchLayout.visibility = View.GONE
            showEmpty(keyword)
        } else {
            groupId = bean.id
            permitRequired = bean.permit_required
            this.inChatroom = inChatroom
            // Members get a start-chat label and non-members get a join label; the click handler
            // in initEvent branches on the same flag.
            binding.joinView.text = getString(if(inChatroom) R.string.c_start_chat else R.string.c_join_group)
            binding.containView.visibility = View.VISIBLE
            binding.searchLayout.visibility = View.GONE
            ImageLoader.loadAvatarFromView(bean.roomAvatar, binding.ivAvatar, true)
            binding.tvName.text = bean.showName()
            binding.numberView.text = bean.id.toString()
            binding.descView.visibility = if(TextUtils.isEmpty(bean.desc)) View.GONE else View.VISIBLE
            binding.descView.text = "群简介：${bean.desc}"

            RoomManager.setRoomIcon(bean.identity_type, binding.tvName)

            hideEmpty()
        }
        // The keyboard is hidden for both hits and misses.
        KeyboardUtils2.hideKeyboard(this)
    }

    override fun showWord(word: String?) {
        etSearch.setText(word)
        // Moves the cursor to the end of the restored word.
        etSearch.setSelection(etSearch.text.length)
    }

    override fun createPresenter(): GroupSearchPresenter {
        return GroupSearchPresenter()
    }

    override fun initEvent() {
        // 输入文字变化
        TextChangeObservables.changes(etSearch).observe { u ->
            binding.searchLayout.visibility = if (u.changedText().isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.searchNameView.text = "${u.changedText()}"

            // Hides the result card once the typed text no longer equals the found group's id; for
            // example, with groupId 12345, typing "1234" hides it.
            if ("$groupId" != "${u.changedText()}") {
                binding.containView.visibility = View.GONE
            }
        }
        // 返回
        ivBack.setOnClickListener { finish() }
        binding.searchLayout.setOnClickListener {
            mPresenter.searchGroup(binding.searchNameView.text.toString())
        }
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mPresenter.searchGroup(v.text.toString())
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        // Members open the chat; otherwise a group that needs permission goes through the
        // presenter's permit notice, and any other group is joined at once with an empty message.
        binding.joinView.setOnClickListener {
            if (inChatroom){
                mPresenter.openSingleChat(groupId)
            }else{
                if (permitRequired){
                    mPresenter.showPermitNotice()
                }else{
                    mPresenter.joinGroup(groupId, "")
                }
            }
        }
    }

    override fun initView(view: View) {
        hideToolBar()
        ivBack = view.findViewById(R.id.iv_back)
        etSearch = view.findViewById(R.id.et_search)
        etSearch.hint = getString(R.string.search_group_hint)
        KeyboardUtils2.showKeyboard(etSearch)
    }

    override fun setLayout(): Int {
        return R.layout.c_activity_search_group_chat
    }
}

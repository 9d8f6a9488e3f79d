/*
 * Lists CreateRoomInfo rows for selecting members to remove. Tapping a row calls updateSelect. The
 * presenter then calls updateProgress, which refreshes that row and enables or disables the
 * top-right confirm button, whose label carries the count. Confirming calls create, and onFinish
 * closes the screen. Search stays hidden behind the footer until the footer is tapped.
 */
package com.fennoza.chat

import android.app.Activity
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.BaseMvpActivity
import app.chat.CreateRoomPresenter
import app.room.callback.MemberListener
import app.model.CreateRoomInfo
import app.recycler.BaseRecyclerAdapter
import chat.adapter.ContactChildAdapter
import chat.databinding.RoomMemberActivityBinding
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import app.chat.span.EmptyTextWatcher

class RoomRemoveMemberActivity : BaseMvpActivity<CreateRoomPresenter, RoomMemberActivityBinding>(), MemberListener {

    private val adapterLazy = lazy {
        val adapter = BaseRecyclerAdapter<CreateRoomInfo>(this)
        adapter
    }
    val mAdapter: BaseRecyclerAdapter<CreateRoomInfo> by adapterLazy


    override fun createPresenter(): CreateRoomPresenter {
        return CreateRoomPresenter()
    }

    /**
     * An empty result shows the empty state along with the current search text.
     */
    override fun showMembers(mateList: List<CreateRoomInfo>) {
        mAdapter.items = mateList
        mAdapter.notifyDataSetChanged()
        if (mateList.size > 0) {
            hideEmpty()
        } else {
            showEmpty(binding.editText.text.toString())
        }
    }

    override fun initEvent() {
        mAdapter.setItemClickListener { parent, view, position, id ->
            mPresenter.updateSelect(position)
        }
        binding.footerView.setOnClickListener {
            binding.footerView.visibility = View.GONE
            binding.editText.visibility = View.VISIBLE
            binding.editText.requestFocus()
            KeyboardUtils2.showKeyboard(it.context as Activity)
        }
        // A blank keyword only shows a toast. Returning false leaves the IME's default handling in
        // place.
        binding.editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = view.text.toString()
                if (EmptyUtils.isBlank(keyword)) {
                    ErrorToast.showErrorToast("请输入搜索关键字")
                } else {
                    mPresenter.searchUser(keyword)
                }
            }
            false
        }
        // Runs after every edit, but only reloads the initial data once the field becomes blank.
        // Typing on its own never starts a search.
        binding.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (EmptyUtils.isBlank(binding.editText.text.toString())) {
                    mPresenter.initDatas()
                }
            }
        })
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.title_room_remove))
        // Starts disabled because nothing is selected yet.
        getTopRightView().isEnabled = false
        getTopRightView().text = "确定"
        getTopRightView().setOnClickListener {
            mPresenter.create()
        }
        mAdapter.registerItemType(ContactChildAdapter())
        binding.recyclerView.adapter = mAdapter
    }


    override fun setLayout(): Int {
        return R.layout.h_activity_room_member
    }

    override fun onFinish() {
        finish()
    }

    /**
     * For example, size 3 enables the button with the label "确定(3)", while size 0 disables it and
     * restores the plain "确定" label.
     */
    override fun updateProgress(position: Int, size: Int) {
        mAdapter.notifyItemChanged(position)
        if (size == 0) {
            getTopRightView().isEnabled = false
            getTopRightView().text = "确定"
        } else {
            getTopRightView().text = "确定($size)"
            getTopRightView().isEnabled = true
        }
    }

}

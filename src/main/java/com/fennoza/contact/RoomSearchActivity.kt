/*
 * Searches rooms from a text field, lists the matches and opens a private chat when one is tapped.
 * initView finds the views and creates an empty adapter, and initEvent then attaches listeners to
 * them. The presenter answers through showContacts with results or refreshData when there are
 * none.
 */
package com.fennoza.contact

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseMvpActivity
import app.chat.callback.ContactListView
import contact.databinding.RoomSearchBinding
import app.chat6.ChatRoomItem
import contact.adapter.RoomSearchAdapter
import app.contact.select.RoomSearchPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration
import app.chat.span.EmptyTextWatcher
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2

/**
 * description ： 去搜索界面
 */
class RoomSearchActivity :
    BaseMvpActivity<RoomSearchPresenter, RoomSearchBinding>(),
    ContactListView {
    /**
     * Looked up by id in initView rather than through binding. initEvent uses them, so initView
     * must run first.
     */
    private lateinit var etSearch: EditText
    private lateinit var ivBack: ImageView
    private lateinit var mAdapter: BaseRecyclerAdapter<ChatRoomItem>

    override fun createPresenter(): RoomSearchPresenter {
        return RoomSearchPresenter()
    }

    override fun initEvent() {
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView: TextView, id: Int, keyEvent: KeyEvent? ->
            if (id == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(textView.text)) {
                mPresenter.search(textView.text.toString())
            }
            false
        })

        etSearch.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Emptying the box clears the old results locally, without asking the presenter.
                if(EmptyUtils.isBlank(etSearch.text.toString())){
                    mAdapter.getData().clear()
                    mAdapter.notifyDataSetChanged()
                    hideEmpty()
                }
            }
        })

        ivBack.setOnClickListener {
            finish()
        }
        // The tapped row's id is read from the adapter's items by position.
        mAdapter.setItemClickListener { _, _, position, _ ->
            mPresenter.openPrivateChat(
                mAdapter.items[position].id
            )
        }
    }

    override fun initView(view: View) {
        // With the toolbar hidden, ivBack is the on-screen way to leave besides system back.
        hideToolBar()
        etSearch = view.findViewById(R.id.et_search)
        ivBack = view.findViewById(R.id.iv_back)
        etSearch.hint = getString(R.string.search)
        KeyboardUtils2.showKeyboard(etSearch)
        mAdapter = BaseRecyclerAdapter(this)
        mAdapter.registerItemType(RoomSearchAdapter())
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                resources.getDimension(R.dimen.margin_68).toInt()
            )
        )
    }

    override fun showContacts(t1: List<ChatRoomItem>) {
        binding.recyclerView.setVisibility(View.VISIBLE)
        hideEmpty()
        // Results replace the previous list in place rather than being appended.
        mAdapter.getData().clear()
        mAdapter.getData().addAll(t1)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Nothing is reloaded here: the list is hidden and the empty state shows the current query.
     */
    override fun refreshData() {
        binding.recyclerView.setVisibility(View.GONE)
        showEmpty(etSearch.text.toString())
    }

    override fun setLayout(): Int {
        return R.layout.c_activity_room_search
    }
}

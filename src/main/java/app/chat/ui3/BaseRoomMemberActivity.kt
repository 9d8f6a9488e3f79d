/*
 * Provides a shared room-member list screen. Subclasses supply the title, item options, search
 * type, data loading, search and click handlers. This class wires the RecyclerView adapter,
 * pull-to-refresh, and a footer that reveals a search box. Results arrive through showMembers,
 * which swaps the adapter's items and shows or hides the empty state using the current search
 * text.
 */
package app.chat.ui3

import android.app.Activity
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base.BaseMvpActivity
import app.base.BasePresenter
import app.chat.span.EmptyTextWatcher
import app.recycler.BaseRecyclerAdapter
import app.room.callback.MateListView
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import chat.adapter.RoomMemberItem
import chat.databinding.RoomMemberActivityBinding
import com.fennoza.chat.R

abstract class BaseRoomMemberActivity<P : BasePresenter<*, *>, T : ViewDataBinding?> : BaseMvpActivity<P, RoomMemberActivityBinding>(), MateListView {
    /**
     * Created on first use. Every member row goes through this one adapter, whose single item type
     * is registered in initView.
     */
    val mAdapter by lazy { BaseRecyclerAdapter<Any>(this) }

    override fun showMembers(mateList: List<Any?>) {
        // Replaces the whole list rather than merging, so each call shows exactly the list passed
        // in. notifyDataSetChanged then redraws every row.
        mAdapter.items = mateList as List<Any>
        mAdapter.notifyDataSetChanged()
        DebugLog.debug("ChatRemindPresenter updateView")
        if (mAdapter.items.size > 0) {
            hideEmpty()
        } else {
            // The current search text is passed so the empty state can reflect the keyword that
            // matched nothing; it is empty when nothing has been typed.
            showEmpty(binding.editText.text.toString())
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(getToolbarTitle())
        // The item type captures the two option flags and the search type once, at setup, so later
        // changes in what these methods return are not picked up.
        mAdapter.registerItemType(RoomMemberItem(isFirstOptionEnabled(), isSecondOptionEnabled(), getSearchType()))
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.text_primary))
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is cleared straight away rather than when loadData finishes, so the pull
            // gesture shows no lasting progress.
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
            loadData()
        }
    }

    override fun initEvent() {
        mAdapter.setItemClickListener { parent, view, position, id ->
            onItemSelected(position)
        }
        mAdapter.setItemLongClickListener { parent, view, position, id ->
            onItemAction(position, view)
        }

        // Tapping the footer swaps it for the search box, focuses the box and opens the keyboard.
        binding.footerView.setOnClickListener { v: View ->
            binding.footerView.visibility = View.GONE
            binding.editText.visibility = View.VISIBLE
            binding.editText.requestFocus()
            KeyboardUtils2.showKeyboard(v.context as Activity)
        }

        binding.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Clearing the box, including deleting back to whitespace only, restores the full
                // list through clearSearch without pressing search.
                if (EmptyUtils.isBlank(binding.editText.text.toString())) {
                    clearSearch()
                }
            }
        })

        binding.editText.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.toString()
                if (EmptyUtils.isBlank(keyword)) {
                    ErrorToast.showErrorToast("请输入搜索关键字")
                } else {
                    search(keyword)
                }
            }
            false
        })

        // Search type 0 gets the short hint. Any other value gets the longer hint listing the
        // extra fields that are searched.
        binding.editText.hint = if (getSearchType() == 0) "搜索" else "搜索备注/群昵称/昵称/姓名/单位/部门"
    }

    abstract fun getToolbarTitle(): String

    abstract fun isFirstOptionEnabled(): Boolean

    abstract fun isSecondOptionEnabled(): Boolean

    abstract fun getSearchType(): Int

    abstract fun loadData()

    abstract fun onItemSelected(position: Int)

    abstract fun onItemAction(position: Int, v: View)

    abstract fun search(keyword: String)

    abstract fun clearSearch()

    override fun setLayout(): Int {
        return R.layout.h_activity_room_member
    }
}

/*
 * Screen for picking which unread members a DING goes to. The presenter fills the list through
 * showMemberList, and each row tap, select-all tap and search edit goes back to the presenter.
 * After such changes the presenter calls updateSelectState to redraw the rows and the select-all
 * icon and label. A global layout listener compares the window's visible height between passes to
 * detect the soft keyboard. It pads the root layout by the lost height, and that padding also
 * changes how updateSelectState labels the selection.
 */
package com.fennoza.message

import android.graphics.Rect
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpActivity
import app.chat.listener.MemberSelectView
import app.chat.span.DividerItemDecoration
import app.chat.span.EmptyTextWatcher
import app.chat6.UserProfile
import app.contact.DingMemberPresenter
import app.prirato.DingCheckAdapter
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import kotlin.math.abs
import message.databinding.ActivityDingMsgCheckBinding

/**
 * 选择成员界面
 */
class DingMsgCheckActivity : BaseMvpActivity<DingMemberPresenter, ActivityDingMsgCheckBinding>(), MemberSelectView {

    /**
     * Assigned only in showMemberList, so showMemberList must run before updateSelectState, or
     * notifyDataSetChanged throws on the uninitialized property.
     */
    lateinit var adapter: BaseRecyclerAdapter<UserProfile>

    override fun initView(view: View) {
        setToolbarTitle("选择未读成员")
        binding.rvMate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Closes the keyboard once a scroll settles, which in turn clears the bottom
                // padding through the layout listener below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils2.hideKeyboard(this@DingMsgCheckActivity)
                }
            }
        })
        // The rect is reused on every layout pass; preVisibleHeight lives in the closure and stays
        // 0 until the first pass, so the first pass only records a baseline.
        val rect = Rect()
        var preVisibleHeight = 0

        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rect.set(0, 0, 0, 0)
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.bottom - rect.top

            // The height must shrink by more than 100 px. For example, going from 1800 to 1000
            // sets a bottom padding of 800 so the content sits above the keyboard; changes of 100
            // px or less are ignored.
            if (preVisibleHeight > 0 && preVisibleHeight - visibleHeight > 100) {
                // 键盘弹出
                binding.rootLayout.setPadding(0, 0, 0, abs(preVisibleHeight - visibleHeight))
                // A count refresh is requested because the tvAll label depends on whether
                // paddingBottom is above 0 (see updateSelectState).
                mPresenter.updateSelectionCount()
            } else if (preVisibleHeight > 0 && preVisibleHeight - visibleHeight < -100) {
                // 键盘收起
                binding.rootLayout.setPadding(0, 0, 0, 0)
                mPresenter.updateSelectionCount()
            }

            // Updated on every pass, so each comparison is only against the previous layout, not
            // the first one.
            preVisibleHeight = visibleHeight
        }
        // 注册监听器
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun initEvent() {
        binding.tvAll.setOnClickListener {
            toggleSelectAll()
        }
        binding.ivAll.setOnClickListener {
            toggleSelectAll()
        }
        binding.tvCheck.setOnClickListener {
            mPresenter.sendDing()
        }
        binding.etSearch.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Select-all controls are hidden while a search query is typed and shown again
                // when the query is blank.
                if (EmptyUtils.isBlank(binding.etSearch.text.toString())) {
                    binding.ivAll.visibility = View.VISIBLE
                    binding.tvAll.visibility = View.VISIBLE
                } else {
                    binding.ivAll.visibility = View.GONE
                    binding.tvAll.visibility = View.GONE
                }
                mPresenter.filterMembers(binding.etSearch.text.toString())
            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils2.hideKeyboard(this)
                mPresenter.filterMembers(binding.etSearch.text.toString())
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
    }

    fun toggleSelectAll() {
        // The tag is set only when updateSelectState reports that everything is selected. A null
        // tag therefore asks the presenter to select all, and a set tag asks it to clear all.
        mPresenter.selectAll(binding.ivAll.tag == null)
    }

    override fun showMemberList(showList: MutableList<UserProfile>) {
        // The click position indexes the showList passed here, so the presenter's toggleMember
        // must use that same list order.
        adapter = BaseRecyclerAdapter(getContext(), showList)
        adapter.registerItemType(DingCheckAdapter())
        adapter.setItemClickListener { parent, view, position, id ->
            mPresenter.toggleMember(position)
        }

        binding.rvMate.adapter = adapter
        binding.rvMate.addItemDecoration(
            DividerItemDecoration(
                this, 1, R.drawable.v_rv_divider,
                false, false, DimensionUtils.dpToPx(68f)
            )
        )
    }

    /**
     * The whole list is redrawn, and the tag and icon on ivAll mirror selectAll for the next
     * toggleSelectAll.
     */
    override fun updateSelectState(selectAll: Boolean, selectNum: Int) {
        adapter.notifyDataSetChanged()
        if (selectAll) {
            binding.ivAll.tag = "selectAll"
            binding.ivAll.setImageResource(R.drawable.ic_select_selected)
        } else {
            binding.ivAll.tag = null
            binding.ivAll.setImageResource(R.drawable.ic_select_normal)
        }
        // Bottom padding is only set while the keyboard is up, and then the label is always
        // "已选(n)". With the keyboard hidden, selectAll true and 5 members the label reads "全选(5)".
        if (binding.rootLayout.paddingBottom > 0) {
            binding.tvAll.text = "已选($selectNum)"
        } else {
            binding.tvAll.text = if (selectAll) "全选($selectNum)" else "已选($selectNum)"
        }
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_ding_msg_check
    }

    override fun createPresenter(): DingMemberPresenter {
        return DingMemberPresenter()
    }
}

/*
 * Lets the user pick members from a list, with a search field, a select-all toggle and a confirm
 * button. The presenter drives the screen through showReceived, showRetList, showSelected and
 * updateCheckState, and initEvent's listeners send user actions back to it. A global layout
 * listener watches the window's visible height to detect the soft keyboard. It resizes a bottom
 * spacer view to match and stores the keyboard height in DimensionUtils.
 */
package com.fennoza.contact

import android.graphics.Rect
import android.text.Editable
import android.view.View
import app.base.BaseMvpActivity
import com.fennoza.contact.widget.SelectRetView
import app.chat.callback.SelectableListView
import contact.databinding.PacketReceiveBinding
import contact.adapter.ContactChildAdapter
import app.model.SelectInfo
import app.contact.select.RoomMemberSelectPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.span.EmptyTextWatcher
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2

class PacketReceiveActivity :
    BaseMvpActivity<RoomMemberSelectPresenter, PacketReceiveBinding>(),
    SelectableListView {
    private lateinit var adapter: BaseRecyclerAdapter<SelectInfo>

    /**
     * A pixel margin with two uses. It separates a keyboard change from small layout shifts, and a
     * stored keyboard height below it counts as not yet known.
     */
    private val keyboardThreshold = 100

    override fun createPresenter(): RoomMemberSelectPresenter {
        return RoomMemberSelectPresenter()
    }

    override fun showSelected(infoList: List<SelectInfo>?) {
        binding.crvRet.showSearchList(infoList)
    }

    override fun refreshSelection() {
        binding.crvRet.refreshRetList()
    }

    override fun showRetList(retList: List<SelectInfo>) {
        binding.crvRet.setRetList(retList)
    }

    /**
     * With 3 checked, the confirm button is enabled and its label ends in "(3)". With 0 it is
     * disabled and select-all is cleared, whatever selectAll says. The "selectAll" tag set on
     * ivAll is the state its click handler toggles.
     */
    override fun updateCheckState(checkSize: Int, selectAll: Boolean) {
        if (checkSize > 0) {
            binding.tvSure.isEnabled = true
            binding.tvSure.setBackgroundResource(R.drawable.v_shape_menu_sure)
            binding.tvSure.text = "确认($checkSize)"
            if (selectAll) {
                binding.ivAll.tag = "selectAll"
                binding.ivAll.setImageResource(R.drawable.ic_select_selected)
            } else {
                binding.ivAll.tag = null
                binding.ivAll.setImageResource(R.drawable.ic_select_normal)
            }
        } else {
            binding.tvSure.isEnabled = false
            binding.tvSure.setBackgroundResource(R.drawable.v_shape_menu_sure_gray)
            binding.tvSure.text = getString(R.string.c_check)
            binding.ivAll.tag = null
            binding.ivAll.setImageResource(R.drawable.ic_select_normal)
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.packet_receive))
    }

    /**
     * Called when the keyboard closes. The argument is the positive growth of the visible area,
     * stored only if no usable height is known yet, and the spacer shrinks back to 0.
     */
    private fun resetKeyboardSpace(keyBoardHeight: Int) {
        if (DimensionUtils.getKeyboardHeight() < keyboardThreshold) {
            DimensionUtils.setKeyboardHeight(keyBoardHeight)
        }
        val layoutParams = binding.viewBottom.layoutParams
        layoutParams.height = 0
        binding.viewBottom.layoutParams = layoutParams
    }

    private fun registerKeyboardListener() {
        // Both values are captured by the listener and persist across layout passes. The first
        // pass only records the height, because preVisibleHeight starts at 0.
        var preVisibleHeight = 0
        val rect = Rect()
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener {
                rect[0, 0, 0] = 0
                window.decorView.getWindowVisibleDisplayFrame(rect)
                val visibleHeight = rect.bottom - rect.top
                // Visible height 1800 dropping to 1100 is a 700 px fall, above the threshold, so
                // the spacer gets 700. Rising back by 700 resets it. Changes of 100 px or less
                // only update the recorded height.
                if (preVisibleHeight > 0 && preVisibleHeight - visibleHeight > keyboardThreshold) {//键盘弹起
                    setKeyboardSpace(preVisibleHeight - visibleHeight)
                } else if (preVisibleHeight > 0 && preVisibleHeight - visibleHeight < -keyboardThreshold) {//键盘收起
                    resetKeyboardSpace(visibleHeight - preVisibleHeight)
                }
                preVisibleHeight = visibleHeight
            }
    }

    /**
     * After both checks the stored height always equals keyBoardHeight, and the bottom spacer is
     * given that same height.
     */
    private fun setKeyboardSpace(keyBoardHeight: Int) {
        if (DimensionUtils.getKeyboardHeight() < keyboardThreshold) {
            DimensionUtils.setKeyboardHeight(keyBoardHeight)
        }
        if (DimensionUtils.getKeyboardHeight() != keyBoardHeight) {
            DimensionUtils.setKeyboardHeight(keyBoardHeight)
        }
        val layoutParams = binding.viewBottom.layoutParams
        layoutParams.height = keyBoardHeight
        binding.viewBottom.layoutParams = layoutParams
    }

    override fun initEvent() {
        registerKeyboardListener()
        binding.ivAll.setOnClickListener {
            // The tag is toggled before the call, so the presenter receives the new state read
            // back from the tag.
            it.tag = if (it.tag != null) null else "selectAll"
            mPresenter.selectAllMembers(!EmptyUtils.isBlank(if (it.tag != null) it.tag.toString() else null))
        }
        binding.tvSure.setOnClickListener { mPresenter.submitSelection() }
        binding.crvRet.etSearch.addTextChangedListener(object :
            EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The select-all row shows only while the query is blank. Blanking the text here
                // does not reset the filter; that happens through onSearchCleared.
                if (EmptyUtils.isBlank(binding.crvRet.etSearch.text.toString())) {
                    binding.llAll.setVisibility(android.view.View.VISIBLE)
                } else {
                    binding.llAll.setVisibility(android.view.View.GONE)
                    mPresenter.filterMembers(binding.crvRet.etSearch.text.toString())
                }
            }
        })
        binding.crvRet.searchListener = (object :
            SelectRetView.SearchListener {
            override fun onSearchCleared() {
                mPresenter.resetFilter()
            }

            override fun onRoomMemberRemoved(info: SelectInfo) {
                mPresenter.unselectMember(info)
            }

            override fun onCreateRoomInfoSelected(info: SelectInfo) {
                mPresenter.toggleMemberSelection(info)
            }

            override fun onKeywordSubmit(keyword: String) {
                mPresenter.filterMembers(keyword)
                KeyboardUtils2.hideKeyboard(this@PacketReceiveActivity)
            }
        })
    }

    override fun showReceived(receiveList: List<SelectInfo>) {
        // The adapter is created here, so calling hideList before the first showReceived would hit
        // the uninitialized lateinit property.
        adapter = BaseRecyclerAdapter(this, receiveList)
        adapter.setItemClickListener { _, _, position, _ -> mPresenter.toggleMemberAt(position) }
        adapter.registerItemType(ContactChildAdapter())
        binding.rvUser.adapter = adapter
    }

    override fun hideList() {
        adapter.notifyDataSetChanged()
    }

    /**
     * The first back press clears a non-blank search. Only with a blank query does the presenter
     * finish with the selection, and super is never called.
     */
    override fun onBackPressed() {
        if (!EmptyUtils.isBlank(binding.crvRet.etSearch.text.toString())) {
            binding.crvRet.etSearch.setText(null)
        } else {
            mPresenter.finishWithSelection()
        }
    }

    override fun setLayout(): Int {
        return R.layout.c_activity_packet_receive
    }
}

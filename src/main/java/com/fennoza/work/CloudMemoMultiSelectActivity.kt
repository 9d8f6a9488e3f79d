/*
 * Lets the user pick several cloud memos from a list and delete them, acting only as the view for
 * a SelectMemberPresenter that holds the selection. The presenter pushes the list in through
 * showList, which builds the adapter and then calls initEvent to attach paging and the button
 * listeners. Row taps, the select-all label and the delete button all go to the presenter. The
 * presenter reports back through updateDeleteButton, onItemRemoved and setSelectAll, and the
 * delete confirmation dialog calls deleteSelected.
 */
package com.fennoza.work

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import app.adapter.CloudMemoMultiAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import app.databinding.ActivityCloudMemoMultiSelectBinding
import app.model.CloudMemoBean
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import app.view.CloudMemoMultiView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.SelectMemberPresenter

/**
 * 云备忘多选界面
 */
class CloudMemoMultiSelectActivity : BaseMvpActivity<SelectMemberPresenter,
    ActivityCloudMemoMultiSelectBinding>(), CloudMemoMultiView {

    /**
     * Tracks whether the last request was to select every memo; it is kept in step with the left
     * toolbar label.
     */
    private var selectAll = false

    /**
     * Stays null until showList runs, so the adapter refreshes in the update callbacks do nothing
     * before then.
     */
    private var adapter: BaseRecyclerAdapter<CloudMemoBean>? = null

    // 加载更多
    private fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        // The Enabled handle is passed on so the presenter can turn paging off once no more data
        // is available.
        mPresenter.loadMembers(loadMore)
    }


    /**
     * 点击删除
     */
    private fun onDeleteClick(view: View) {
        // A tap here does not delete anything itself; deletion only happens when the dialog from
        // showDeleteDialog is confirmed.
        mPresenter.refreshView()
    }

    /**
     * 全选
     */
    private fun onSelectAllClick(view: View) {
        // The label's current text sets the new state: if it reads w_all_select, selectAll becomes
        // true and the label below switches to w_all_select_false, so each tap flips between the
        // two.
        selectAll = (leftView.text.toString() == getString(R.string.w_all_select))
        mPresenter.selectAll(selectAll)
        leftView.text = getString(if (selectAll) R.string.w_all_select_false else R.string.w_all_select)
    }

    /**
     * 点击取消
     */
    private fun onCancelClick(view: View) {
        onBackPressed()
    }

    /**
     * 设置删除数量
     */
    override fun updateDeleteButton(size: Int) {
        adapter?.notifyDataSetChanged()
        // With 3 memos selected the button reads "删除(3)"; with 0 it shows the plain label and is
        // disabled.
        binding.tvDelete.text = if (size == 0) "删除" else "删除(${size})"
        binding.tvDelete.isEnabled = size != 0
    }

    override fun showList(list: List<CloudMemoBean>) {
        // Each call builds a fresh adapter around the given list and replaces any earlier one.
        adapter = BaseRecyclerAdapter(this, list).apply {
            registerItemType(CloudMemoMultiAdapter())
            itemClickListener = AdapterViewClick(this@CloudMemoMultiSelectActivity::onItemClick)
        }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(
                    this@CloudMemoMultiSelectActivity, 1, R.drawable.v_rv_divider,
                    true, false,
                    this@CloudMemoMultiSelectActivity.resources.getDimension(R.dimen.margin_14).toInt()
                )
            )
            adapter = this@CloudMemoMultiSelectActivity.adapter
        }

        // Listeners are attached here because the load-more wrapper needs the adapter that was
        // just created.
        initEvent()
    }

    private fun onItemClick(
        view: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        // The presenter flips the selection for this row and reports the new count back through
        // updateDeleteButton or onItemRemoved.
        mPresenter.toggleSelect(position)
    }

    override fun createPresenter(): SelectMemberPresenter {
        return SelectMemberPresenter()
    }


    /**
     * Uses the same state-to-label mapping as onSelectAllClick but does not call the presenter
     * back.
     */
    override fun setSelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        leftView.text =
            getString(if (selectAll) R.string.w_all_select_false else R.string.w_all_select)

    }

    override fun initEvent() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener(::onLoadMore)
                .into(binding.recyclerView)
        }

        binding.tvDelete.setOnClickListener(::onDeleteClick)
        leftView.setOnClickListener(::onSelectAllClick)
        topRightView.setOnClickListener(::onCancelClick)
    }

    override fun initView(view: View) {
        setToolbarTitle("云备忘")
        leftView.text = getString(R.string.w_all_select)
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        topRightView.text =  getString(R.string.cancel)
        topRightView.background = null
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
    }

    override fun showDeleteDialog() {
        // If a dialog with this tag is already attached, it is removed and no new one is shown, so
        // a second request dismisses the first.
        supportFragmentManager.findFragmentByTag("showDeleteCollectDialog")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            return
        }
        WarnDialog(
            this,
            "删除",
            "确定删除吗？",
        )
            .apply {
                setValidatedCallback(object: WarnDialog.ConfirmCallback{
                    override fun onInput(content: String?) {
                        // Deletion runs only from the confirm callback.
                        mPresenter.deleteSelected()
                    }
                })
            }
            .let{
                supportFragmentManager.beginTransaction()
                    .add(it, "showDeleteCollectDialog").commit()
            }
    }


    override fun setLayout() = R.layout.w_activity_cloud_memo_multi_select

    override fun onItemRemoved(itemPosition: Int, size: Int) {
        // Only the changed row is redrawn, not the whole list; the button label follows the same
        // count rule as updateDeleteButton.
        adapter?.notifyItemChanged(itemPosition)
        binding.tvDelete.text = if (size == 0) "删除" else "删除(${size})"
        binding.tvDelete.isEnabled = size != 0
    }
}

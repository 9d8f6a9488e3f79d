/*
 * Runs a multi-select screen over a list of CloudSpaceBean items, with ItemManagePresenter holding
 * the selection. showFileList builds the adapter, where each tap toggles one position. It then
 * calls initEvent to wrap that adapter with LoadMoreWrapper, so reaching the end of the list asks
 * the presenter for more data. updateSelectionState chooses which bottom bar is visible and which
 * actions are enabled, and the delete dialog later reads that visibility to pick its wording. The
 * select-all toggle keeps allSelected and the leftView label in step, whether the change comes
 * from a tap or from the presenter through setSelectAllChecked.
 */
package com.fennoza.work

import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.CloudStorageMoreSelectAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import app.databinding.ActivityCloudStorageMoreBinding
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.recycler.BaseRecyclerAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.ItemManagePresenter
import contract.CloudStorageMoreView

class CloudStorageMoreActivity : BaseMvpActivity<ItemManagePresenter, ActivityCloudStorageMoreBinding>(),
    CloudStorageMoreView {
    /**
     * Mirrors the leftView label: it is true while the label offers to clear the selection.
     */
    private var allSelected = false
    /**
     * Stays null until showFileList runs, so notifyDataChanged and initEvent do nothing before
     * then.
     */
    private var mAdapter: BaseRecyclerAdapter<CloudSpaceBean>? = null
    
    override fun updateSelectionState(fromType: Int, accessLevel: Int, size: Int) {
        // Exactly one bar shows: fromType -2 shows rlTop, -1 shows llSecond, and any other value
        // shows llFirst.
        binding.rlTop.setVisibility(if (fromType == -2) View.VISIBLE else View.GONE)
        binding.llSecond.setVisibility(if (fromType == -1) View.VISIBLE else View.GONE)
        binding.llFirst.setVisibility(if (fromType == -2 || fromType == -1) View.GONE else View.VISIBLE)

        binding.tvAction.setText(getString(if (fromType == 3) R.string.w_cloud_share else R.string.w_cloud_save))
        // These three actions are enabled only when size <= 0 and accessLevel is not 0; size 0
        // with accessLevel 2 enables them, while size 3 disables them.
        binding.tvSubtitle.setEnabled(size <= 0 && accessLevel != 0)
        binding.tvCount.setEnabled(size <= 0 && accessLevel != 0)
        binding.tvLabel.setEnabled(size <= 0 && accessLevel != 0)
    }

    override fun setSelectAllChecked(isAll: Boolean) {
        // Keeps the flag and the label in step when the presenter decides the state; for example,
        // true shows the w_all_select_false text.
        allSelected = isAll
        leftView.setText(getString(if (isAll) R.string.w_all_select_false else R.string.w_all_select))
    }

    override fun showMoreMenu(moreItemList: List<DrawableItem>, item: CloudSpaceBean) {
    }

    override fun showDeleteDialog(item: CloudSpaceBean?) {
        // llSecond is visible only after updateSelectionState ran with fromType -1, and that state
        // selects the permanent-deletion title and warning.
        val delete: Boolean = binding.llSecond.getVisibility() == View.VISIBLE
        val dialog = WarnDialog(this@CloudStorageMoreActivity,
            if (delete) "彻底删除" else "删除",
            if (delete) "删除后文件将不可恢复，确认要删除吗？" else "确定删除吗？"
        )
        dialog.setValidatedCallback(
            object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    // The same flag that chose the dialog wording is passed to the presenter.
                    mPresenter.deleteSelectedPermanently(delete)
                }
        })

        dialog.show(getSupportFragmentManager(), "showDeleteFileDialog")
    }

    override fun showFileList(type: Int, title: String, mList: List<CloudSpaceBean>, accessLevel: Int) {
        mAdapter = BaseRecyclerAdapter(this, mList)
        mAdapter!!.registerItemType(CloudStorageMoreSelectAdapter(type))
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                this@CloudStorageMoreActivity,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                0
            )
        )
        // The position indexes mList, and the presenter toggles that item's selection.
        mAdapter?.setItemClickListener { _, _, position, _ ->
            mPresenter.toggleSelect(position)
        }

        binding.rvList.setAdapter(mAdapter)

        // Attaches the load-more wrapper now that mAdapter exists; a call to initEvent while
        // mAdapter is null attaches nothing.
        initEvent()
    }

    override fun notifyDataChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun createPresenter(): ItemManagePresenter {
        return ItemManagePresenter()
    }

    override fun initEvent() {
        if (mAdapter != null) {
            // The no-more footer is turned off, each load-more trigger hands its callback argument
            // to mPresenter.loadData, and the wrapper is then attached to rvList.
            LoadMoreWrapper.with(mAdapter!!)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.loadData(loadMore) }
                .into(binding.rvList)
        }
    }

    override fun initView(view: View) {
        setToolbarTitle("多选")

        leftView.setText(getString(R.string.w_all_select))
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        topRightView.setText(getString(R.string.cancel))
        topRightView.setBackground(null)
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_primary))

        leftView.setOnClickListener {
            val all = leftView.getText().toString()
            // A label reading w_all_select means select all: allSelected becomes true,
            // selectAll(true) runs and the label flips to w_all_select_false. The next tap
            // reverses all three.
            allSelected = all == getString(R.string.w_all_select)
            mPresenter.selectAll(allSelected)
            leftView.setText(getString(if (allSelected) R.string.w_all_select_false else R.string.w_all_select))
        }

        // Cancel leaves the screen the same way the back button does.
        topRightView.setOnClickListener { onBackPressed() }


        binding.tvTitle.setOnClickListener { mPresenter.applySelected() }
        // Each of these three views passes its own displayed text to moveSelected, and that text
        // is the only thing that distinguishes the three calls.
        binding.tvAction.setOnClickListener { mPresenter.moveSelected(binding.tvAction.text.toString()) }
        binding.tvSubtitle.setOnClickListener { mPresenter.moveSelected(binding.tvSubtitle.text.toString()) }
        binding.tvLabel.setOnClickListener { mPresenter.moveSelected(binding.tvLabel.text.toString()) }
        // tvCount and tvHint both reset the list.
        binding.tvCount.setOnClickListener { mPresenter.resetList() }
        binding.tvValue.setOnClickListener { mPresenter.deleteSelected() }
        binding.tvHint.setOnClickListener { mPresenter.resetList() }
    }

    override fun setLayout(): Int {
        return R.layout.w_activity_cloud_storage_more
    }

    override fun onItemSelected(item: CloudSpaceBean) {
    }
}

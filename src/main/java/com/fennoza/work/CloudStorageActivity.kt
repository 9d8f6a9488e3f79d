/*
 * Shows the cloud storage screen as two lists that the presenter fills through view callbacks:
 * showSpaces builds a four-column grid of CloudStorageDisk entries in recyclerFiles, and
 * showFileList builds a divider-separated list of CloudSpaceBean entries in recyclerFolders. Taps
 * on either list and on the header views are forwarded to the presenter as positions or actions.
 * The presenter later asks for refreshes through onLoadFinished and notifyDataChanged. Both
 * adapters are lateinit, so each refresh callback relies on the matching show call having run
 * first. Choices made in the more-menu popup come back through onMoreTypeSelected.
 */
package com.fennoza.work

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CloudStorageHeadAdapter
import app.adapter.NearStorageAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import app.databinding.CloudStorageBinding
import app.model.CloudSpaceBean
import app.model.CloudStorageDisk
import app.model.DrawableItem
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import com.fennoza.work.widget.CloudStorageMorePopWindow
import com.lxj.xpopup.XPopup
import presenter.CloudStorageListPresenter
import contract.CloudStorageView
import contract.MoreTypeListener

class CloudStorageActivity : BaseMvpActivity<CloudStorageListPresenter, CloudStorageBinding>(),
    CloudStorageView, MoreTypeListener {
    /**
     * Assigned only in showSpaces; calling onLoadFinished before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headAdapter: BaseRecyclerAdapter<CloudStorageDisk>
    /**
     * Assigned only in showFileList, and notifyDataChanged depends on it in the same way.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<CloudSpaceBean>
    /**
     * Row type registered on mAdapter, kept as a field so its click listeners can be set; it is
     * replaced on every showFileList call.
     */
    lateinit var item: NearStorageAdapter
    override fun showMoreMenu(moreItemList: List<DrawableItem>, item: CloudSpaceBean) {
        // This activity is passed as the popup's listener, so the picked entry returns through
        // onMoreTypeSelected.
        XPopup.Builder(this@CloudStorageActivity).asCustom(CloudStorageMorePopWindow(this@CloudStorageActivity, moreItemList, item, this)).show()
    }

    override fun onLoadFinished() {
        // Refreshes only the disk grid; the file list is refreshed separately by
        // notifyDataChanged.
        headAdapter.notifyDataSetChanged()
    }

    override fun showDeleteDialog(item: CloudSpaceBean?) {
        val deleteFileDialog =
            WarnDialog(this@CloudStorageActivity, "清除记录", "文件已删除，是否清除这条记录？")
        deleteFileDialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                // The item given to showDeleteDialog, which may be null, is handed to the
                // presenter unchanged once the user confirms.
                mPresenter.deleteItem(item)
            }
        })
        deleteFileDialog.show(supportFragmentManager, "showDeleteFileDialog")
    }

    override fun showSpaces(list: List<CloudStorageDisk>) {
        // Each call builds a new adapter over the given list and replaces the one on
        // recyclerFiles.
        headAdapter = BaseRecyclerAdapter(this, list)
        headAdapter.registerItemType(CloudStorageHeadAdapter())
        // The position i indexes the list passed to this call.
        headAdapter.setItemClickListener { _, _, i, _ ->
            mPresenter.openListItem(i)
        }
        // With four columns, six disks lay out as one row of four and one row of two.
        binding.recyclerFiles.setLayoutManager(GridLayoutManager(this@CloudStorageActivity, 4))
        binding.recyclerFiles.setAdapter(headAdapter)
        binding.recyclerFiles.setNestedScrollingEnabled(false)
    }

    override fun showFileList(type: Int, title: String, mList: List<CloudSpaceBean>, accessLevel: Int) {
        setToolbarTitle("云盘")
        mAdapter = BaseRecyclerAdapter(this, mList)
        item = NearStorageAdapter(type, "")

        mAdapter.registerItemType(item)
        // The action view shows the file's more menu, while a tap on the row opens the file at
        // that position (a deleted one asks to clear its record). Both positions index mList.
        item.onActionClickListener = AdapterViewClick { _, _, i, _ -> mPresenter.selectFolder(i) }

        item.onItemClickListener = AdapterViewClick { _, _, i, _ -> mPresenter.deleteFileAt(i) }

        // The inset comes from the margin_68 dimension, which getDimension returns in pixels,
        // truncated to an int.
        val itemDecoration = DividerItemDecoration(
            this,
            1,
            R.drawable.v_rv_divider, true, false,
            resources.getDimension(R.dimen.margin_68).toInt()
        )

        binding.recyclerFolders.addItemDecoration(itemDecoration)
        binding.recyclerFolders.setAdapter(mAdapter)
        binding.recyclerFolders.setNestedScrollingEnabled(false)
    }

    override fun onMoreTypeSelected(bean: DrawableItem) {
        mPresenter.onMoreItemSelected(bean)
    }

    override fun notifyDataChanged() {
        // Rebinds every row of the file list after the presenter changes its data.
        mAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): CloudStorageListPresenter {
        return CloudStorageListPresenter()
    }


    /**
     * The divider view opens search, and the background image opens creation of a new space.
     */
    override fun initEvent() {
        binding.divider.setOnClickListener {
            mPresenter.openSearch()

        }
        binding.ivBackground.setOnClickListener {
            mPresenter.openNewSpace()
        }
    }


    override fun initView(view: View) {
        // Turns the toolbar's right-hand view into plain black text that opens the upload list.
        topRightView.setText("上传列表")
        topRightView.setBackground(null)
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        topRightView.setOnClickListener {
            mPresenter.openUploading()
        }

    }

    override fun setLayout(): Int {
        return R.layout.w_activity_cloud_storage
    }

    override fun onItemSelected(item: CloudSpaceBean) {
    }
}

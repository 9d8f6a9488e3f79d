/*
 * Shows a cloud file list from which the user confirms a share action, acting as the view for
 * CloudFilePresenter. The presenter calls showFileList, which builds the adapter over the given
 * list, adds a divider and then calls initEvent, so paging and the button listeners only attach
 * once a list has been shown. Row taps, paging, folder creation and the confirm button all go back
 * to the presenter, by position or by name. refreshList redraws the rows, and finishWithOk closes
 * the screen with RESULT_OK.
 */
package com.fennoza.work

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.ShareFileAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.databinding.ActivityCloudStorageShareFileBinding
import app.model.CloudSpaceBean
import app.recycler.BaseRecyclerAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.CloudFilePresenter
import contract.CloudFileView2

class CloudStorageShareFileActivity : BaseMvpActivity<CloudFilePresenter, ActivityCloudStorageShareFileBinding>(),
    CloudFileView2 {

    /**
     * Stays null until showFileList runs; every use goes through ?., so calls made before then do
     * nothing.
     */
    private var adapter: BaseRecyclerAdapter<CloudSpaceBean>? = null

    // 防止重复提交
    private var loading = false

    override fun showFileList(title: String, mList: MutableList<CloudSpaceBean>, spaceType: Int) {
        setToolbarTitle(title)
        adapter = BaseRecyclerAdapter(this@CloudStorageShareFileActivity, mList)
        adapter?.registerItemType(ShareFileAdapter(spaceType))
        // Only the row position reaches the presenter, which must resolve the item from its own
        // list.
        adapter?.setItemClickListener { holder, view, position, item ->
            mPresenter.openShareFile(position)
        }
        // The inset comes from margin_68: getDimension returns pixels as a float and toInt drops
        // the fraction, so 68.75 becomes 68.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, 1,
                R.drawable.v_rv_divider, true, false, resources.getDimension(
                    R.dimen.margin_68
                ).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
        initEvent()
    }

    override fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showContent() = showContentView()

    override fun createPresenter() = CloudFilePresenter()

    override fun refreshList() {
        adapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        // The wrapper is installed into the RecyclerView in place of the plain adapter set in
        // showFileList. Its callback argument goes unchanged to requestFileList, and the "no more"
        // footer is turned off.
        adapter?.let { LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { after -> mPresenter.requestFileList(after) }.into(binding.recyclerView) }
        // 新建
        binding.tvText1.setOnClickListener {
            // The title means "new folder" and the hint asks for a folder name. The input starts
            // empty and is capped at 32 characters.
            val createFolderDialog = EditDialogFragment(this@CloudStorageShareFileActivity, "新建文件夹", "",
                "请输入文件夹名称", maxLength = 32
            )
            createFolderDialog.setListener(CreateFolderListener())
            createFolderDialog.show(supportFragmentManager, "showCreateContactGroupDialog")
        }
        binding.tvText2.setOnClickListener {
            // Returning here before the loading view and executeAction keeps a double tap from
            // sending the action twice.
            if (loading) return@setOnClickListener
            loading = true
            showLoadingView()
            mPresenter.executeAction()
        }
        // Acts as the cancel button that initView styles, and closes the screen without setting a
        // result.
        getTopRightView().setOnClickListener {
            onBackPressed()
        }
    }

    private inner class CreateFolderListener : EditDialogFragment.OnConfirmListener {
        // 添加文件夹
        override fun onConfirm(name: String?) {
            // The confirmed name, which may be null, goes straight to renameFile; nothing checks
            // it beyond the dialog's 32-character cap.
            mPresenter.renameFile(name)
        }

    }

    override fun initView(view: View) {
        // Turns the top-right toolbar view into a plain text "cancel" button by removing its
        // background and tinting it with text_7f.
        getTopRightView().text = getString(R.string.cancel)
        getTopRightView().background = null
        getTopRightView().setTextColor(ContextCompat.getColor(this, R.color.text_7f))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        // Cancelled results are dropped; only RESULT_OK passes the request code and data on.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.onActivityResult(requestCode, result)
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default RESULT_CANCELED.
     */
    override fun onBackPressed() = finish()

    override fun setLayout() = R.layout.w_activity_cloud_storage_share_file

}

/*
 * Lists the cloud uploads in progress, with per-item cancel and re-upload actions. The presenter
 * supplies the list once through setUploadList and later calls notifyDataChanged to redraw it and
 * refresh the item count. Both row actions pass only the clicked position back to the presenter,
 * and re-upload first asks for write-storage permission.
 */
package com.fennoza.work

import app.adapter.CloudUploadAdapter
import android.Manifest
import android.view.View
import app.base.BaseMvpActivity
import contract.CloudStorageSpaceView
import app.databinding.CloudUploadingActivityBinding
import presenter.CloudStorageSpacePresenter
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import app.chat6.CloudUploadItem

/**
 *
 * @des 云盘上传列表
 */
class CloudStorageUploadingActivity : BaseMvpActivity<CloudStorageSpacePresenter,
        CloudUploadingActivityBinding>(), CloudStorageSpaceView {
    /**
     * Stays null until setUploadList runs; notifyDataChanged depends on that null to do nothing
     * before then.
     */
    var adapter: BaseRecyclerAdapter<CloudUploadItem>? = null
    lateinit var mItem: CloudUploadAdapter

    override fun notifyDataChanged() {
        // Returns early while no list has been set, so an early notification neither touches the
        // count text nor throws.
        val currentAdapter = adapter?:return
        // Reads the size from the adapter's items rather than a saved count, so it follows items
        // the presenter added or removed; for 3 items it shows "3项上传".
        binding.countText.text = "${currentAdapter.items.size}项上传"
        currentAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): CloudStorageSpacePresenter = CloudStorageSpacePresenter()
    override fun setUploadList(list: List<CloudUploadItem>) {
        adapter = BaseRecyclerAdapter(this, list)
        // mItem is captured here because the two click listeners below must be set on this exact
        // row adapter instance.
        adapter?.registerItemType( CloudUploadAdapter().also{ mItem = it })
        binding.recyclerView.adapter = adapter
        binding.countText.text = "${list.size}项上传"
        mItem.onUploadClickListener = AdapterViewClick { parent, _, position, _ ->
            mPresenter.cancelUploadItemClick(position)
        }
        mItem.onReuploadClickListener = AdapterViewClick { parent, _, position, _ ->
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) {
                    mPresenter.reUploadItemClick(position)
                } else {
                    toastMsg(getString(com.fennoza.work.R.string.permission_prompt))
                }
            }
        }
    }

    override fun initEvent() {
    }

    override fun setLayout() = com.fennoza.work.R.layout.w_activity_cloud_uploading

    override fun initView(
        view: View
    ) {
        tvTitle.text = "上传列表"
    }


}

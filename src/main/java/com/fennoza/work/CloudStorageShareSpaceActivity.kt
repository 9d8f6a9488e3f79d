/*
 * Lists storage disks so the user can pick a destination for a file action, acting as the view for
 * CloudSpacePresenter2. The presenter calls setup with an action code and the disk list. A row tap
 * sends its position back through openSpace, and notifyDataChanged redraws the rows.
 */
package com.fennoza.work

import android.view.View
import app.adapter.ShareSpaceAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.databinding.ActivityCloudStorageShareBinding
import app.model.CloudStorageDisk
import app.recycler.BaseRecyclerAdapter
import presenter.CloudSpacePresenter2
import contract.ShareSpaceView

class CloudStorageShareSpaceActivity : BaseMvpActivity<CloudSpacePresenter2, ActivityCloudStorageShareBinding>(),
    ShareSpaceView {

    /**
     * Set only in setup. Calling notifyDataChanged before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<CloudStorageDisk>

    override fun notifyDataChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun setup(fromType: Int, diskList: MutableList<CloudStorageDisk>) {

        // Picks the toolbar title from the action code: 0 gives "share to", 1 "copy to" and 3
        // "send to". Any other value, 2 included, gives "move to".
        fun getFileActionTitle(action: Int): String = when (action) {
            0 -> "共享到"
            1 -> "复制到"
            3 -> "分享到"
            else -> "移动到"
        }

        setToolbarTitle(getFileActionTitle(fromType))
        mAdapter = BaseRecyclerAdapter(this, diskList)
        mAdapter.registerItemType(ShareSpaceAdapter())
        mAdapter.setItemClickListener { holder, view, position, item ->
            mPresenter.openSpace(position)
        }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, 1,
                R.drawable.v_rv_divider, true, false, resources.getDimension(
                    R.dimen.margin_68
                ).toInt()
            )
        )
        binding.recyclerView.adapter = mAdapter
    }

    override fun createPresenter() = CloudSpacePresenter2()

    override fun initEvent() {
    }

    override fun initView(view: View) {
    }

    override fun setLayout() = R.layout.w_activity_cloud_storage_share

}

/*
 * Shows a read-only detail page for one cloud storage space: the presenter pushes the space's
 * avatar, name and description into showSpace and its member list into showScopes. refreshView
 * only redraws the adapter that showScopes created, so it must come after at least one showScopes
 * call. The edit button hands control back to the presenter through openEditSpace.
 */
package com.fennoza.work

import app.adapter.CloudSpaceMemberAdapter
import android.annotation.SuppressLint
import android.view.View
import app.base.BaseMvpActivity
import contract.CloudSpaceEditView
import app.databinding.CloudStorageSpaceDetailBinding
import app.image.loadAvatar
import app.model.CloudStorageDisk
import app.model.StaffScope
import presenter.CloudSpaceEditActivity
import app.recycler.BaseRecyclerAdapter

class CloudStorageSpaceDetailActivity : BaseMvpActivity<CloudSpaceEditActivity, CloudStorageSpaceDetailBinding>(), CloudSpaceEditView {
    /**
     * Assigned only in showScopes; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: BaseRecyclerAdapter<StaffScope>
    override fun createPresenter(): CloudSpaceEditActivity = CloudSpaceEditActivity()

    @SuppressLint("NotifyDataSetChanged")
    override fun showScopes(
        list: List<StaffScope>
    ) {
        // A fresh adapter is built around the given list on every call, replacing any earlier one,
        // so refreshView afterwards redraws this newest list.
        adapter = BaseRecyclerAdapter(this, list)
        adapter.registerItemType(CloudSpaceMemberAdapter())
        binding.recyclerView.adapter = adapter
    }

    override fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    override fun showSpace(bean: CloudStorageDisk, accessLevel: Int, type: Int) {
        binding.run {
            ivAvatar.loadAvatar(bean.name, bean.avatar)
            ivAvatar.visibility = View.VISIBLE
            nameText.text = bean.name
            descriptionText.text = bean.desc
            // Only accessLevel 2 reveals the edit button and rootView; any other value, such as 0
            // or 1, hides both with GONE so they take no space.
            editButton.visibility = if (accessLevel == 2) View.VISIBLE else View.GONE
            rootView.visibility = if (accessLevel == 2) View.VISIBLE else View.GONE
        }
    }

    override fun initEvent() {
        binding.editButton.setOnClickListener {
            mPresenter.openEditSpace()
        }
    }

    override fun initView(
        view: View
    ) {
        setToolbarTitle("查看")
    }

    override fun setLayout() = com.fennoza.work.R.layout.w_activity_cloud_storage_space_detail


}

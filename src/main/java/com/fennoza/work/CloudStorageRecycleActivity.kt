/*
 * Recycle bin screen listing CloudSpaceBean entries, driven by RecycleBinPresenter through
 * CloudStorageRecycleView. The list, its divider and paging are set up only when showRecycleFiles
 * delivers data. After that, taps on an item's action view, the sort label, the time popup and the
 * more popup each route to a presenter method. Permanent deletion goes through a confirm dialog
 * before permanentlyDelete runs.
 */
package com.fennoza.work

import android.view.View
import app.adapter.NearStorageAdapter
import app.base.BaseMvpActivity
import com.fennoza.mvp.widget.BottomCenterItemPop
import com.fennoza.work.widget.CloudStorageMorePopWindow
import contract.CloudStorageRecycleView
import contract.MoreTypeListener
import app.databinding.ActivityCloudStorageRecycleBinding
import app.model.CloudSpaceBean
import app.model.DrawableItem
import presenter.RecycleBinPresenter
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration
import app.chat.span.ItemClickListener
import app.chat.span.WarnDialog
import com.lxj.xpopup.XPopup

/**
 * 回收站
 */
class CloudStorageRecycleActivity : BaseMvpActivity<RecycleBinPresenter, ActivityCloudStorageRecycleBinding>(), CloudStorageRecycleView, ItemClickListener {

    override fun createPresenter(): RecycleBinPresenter {
        return RecycleBinPresenter()
    }

    /**
     * Null until showRecycleFiles runs, and notifyDataChanged and initEvent check it, so calls
     * before then leave the list alone.
     */
    var adapter: BaseRecyclerAdapter<CloudSpaceBean>? = null

    lateinit var item: NearStorageAdapter

    override fun setLayout(): Int {
        return R.layout.w_activity_cloud_storage_recycle
    }

    override fun showRecycleFiles(mList :List<CloudSpaceBean>) {
        setToolbarTitle("回收站")

        adapter = BaseRecyclerAdapter(this, mList)
        item = NearStorageAdapter(-1,"")
        adapter?.registerItemType(item)
        // Clicks on an item's action view go to the presenter's onItemClick. This is separate from
        // the activity's own onItemClick, which handles time popup choices.
        item.onActionClickListener = AdapterViewClick { _, _, position, _ -> mPresenter.onItemClick(position) }

        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, 1,
                R.drawable.v_rv_divider, true, false, resources.getDimension(R.dimen.margin_68).toInt()
            )
        )
        binding!!.recyclerView.setAdapter(adapter)

        // Called again here so the load-more wrapper gets attached now that the adapter exists.
        initEvent()

    }

    override fun notifyDataChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }


    override fun initEvent() {

        binding!!.tvSort.setOnClickListener { onClearClick() }
        if (adapter!= null){
            // Wraps the adapter for paging and asks the presenter for each further page, with the
            // no-more footer turned off.
            com.github.nukc.LoadMoreWrapper.LoadMoreWrapper.with(adapter!!).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { mPresenter.loadPage(it) }.into(binding!!.recyclerView)
        }

        binding!!.dividerView.setOnClickListener { onEmptyClick() }


    }


    override fun initView(view: View) {
    }

    private fun onEmptyClick() {
        mPresenter.openSearch()

    }

    /**
     * This activity is the listener passed to the time popup in showSortDialog, and the chosen
     * position goes to onTabSelected.
     */
    override fun onItemClick(position: Int) {
        mPresenter.onTabSelected(position)

    }

    /**
     * 弹出时间列表菜单
     */
    override fun showSortDialog(timeList: List<String>) {
        XPopup.Builder(this@CloudStorageRecycleActivity).asCustom(BottomCenterItemPop(this@CloudStorageRecycleActivity, timeList, this)).show()
    }

    override fun setSortText(timeContent: String) {
        binding!!.tvSort.text = timeContent
    }

    private fun onClearClick() {
        mPresenter.showSortDialog()

    }

    override fun showMorePopup(list: MutableList<DrawableItem>, cloudSpaceBean: CloudSpaceBean) {
        // A new popup is made on each call, and the chosen DrawableItem is handed to onMoreAction.
        XPopup.Builder(this@CloudStorageRecycleActivity).asCustom(CloudStorageMorePopWindow(this@CloudStorageRecycleActivity, list, cloudSpaceBean, object : MoreTypeListener {
            override fun onMoreTypeSelected(moreType: DrawableItem) {
                mPresenter.onMoreAction(moreType)
            }
        })).show()
    }

    /**
     * 彻底删除的对话框
     */

    override fun showDeleteForeverDialog() {
        val dialog = WarnDialog(getActivity(), "彻底删除", "删除后文件将不可恢复，确认要删除吗？")
        // The confirm callback ignores the entered text and always triggers permanentlyDelete.
        dialog.setConfirmCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                mPresenter.permanentlyDelete()
            }
        })
        dialog.show(supportFragmentManager, "deleteForeverConfirm")
    }

}

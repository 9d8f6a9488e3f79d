/*
 * Shows a bottom sheet for one CloudSpaceBean: its name, a cancel button and the list of
 * DrawableItem actions. Tapping an action whose canSelect is true closes the sheet and reports
 * that action to the listener.
 */
package com.fennoza.work.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CloudStorageMoreAdapter
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.recycler.BaseRecyclerAdapter
import com.fennoza.work.R
import com.lxj.xpopup.core.BottomPopupView
import contract.MoreTypeListener

/**
 * 文件的更多操作：底部弹出文件名和操作列表；点选可用的操作后交给 [listener] 并关闭。
 */
class CloudStorageMorePopWindow(
    context: Context,
    private val moreItemList: List<DrawableItem>,
    private val item: CloudSpaceBean,
    private val listener: MoreTypeListener
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.w_pop_cloud_storage_more

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_name).text = item.name
        // Cancel only closes the sheet; the listener is not called.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val adapter = BaseRecyclerAdapter(context, moreItemList)
        adapter.registerItemType(CloudStorageMoreAdapter())
        // position indexes moreItemList, the same list the adapter displays, so the tapped row and
        // moreType match.
        adapter.setItemClickListener { _, _, position, _ ->
            val moreType = moreItemList[position]
            // An action that is not available for this file (canSelect false) stays in the list.
            if (moreType.canSelect) {
                // The sheet is dismissed before the listener runs, so whatever the action opens
                // starts with the sheet already closing.
                dismiss()
                listener.onMoreTypeSelected(moreType)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }
}

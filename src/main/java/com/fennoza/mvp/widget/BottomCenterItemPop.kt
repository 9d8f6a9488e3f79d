/*
 * Shows a list of strings in a bottom sheet and reports which row was tapped. onCreate finds the
 * RecyclerView, then builds an adapter over list with one row type and a divider. A tap passes
 * only the row position to listener and then dismisses the popup.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.mvp.R
import app.util2.DimensionUtils
import app.chat.span.DividerItemDecoration
import app.chat.span.ItemClickListener
import app.recycler.BaseRecyclerAdapter
import app.recycler.PopupBottomItemType

/**
 * @ClassName: BottomCenterItemPop
 * @Description: 底部弹出文字列表
 */
class BottomCenterItemPop(
    context: Context,
    var list: List<String>,
    var listener: ItemClickListener
) : BottomPopupView(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: BaseRecyclerAdapter<String>

    private fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The parent, view and id arguments are ignored, so callers get only the index into list.
        listener.onItemClick(position)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        // Must come after findViewById, because initRecyclerView uses recyclerView.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = BaseRecyclerAdapter<String>(context, list)
        mAdapter.apply {
            registerItemType(PopupBottomItemType())
            setItemClickListener { adapterView, view, i, l ->
                onItemClick(adapterView, view, i, l)
            }
        }

        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1, R.drawable.v_rv_divider, true, false, 0
            )
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.v_pop_bottom_center
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the screen height, e.g. a 2000 px screen gives 1600 px.
        return (DimensionUtils.getScreenHeight(context) * .8f).toInt()
    }

}

/*
 * A wrap-content popup window that lists strings in a height-capped RecyclerView with a
 * SelectableItemType. The constructor builds everything only when an activity is given; otherwise
 * the window has no content. setHintText updates the selectable type's selection and refreshes,
 * setItems replaces the data, and contentHeight estimates the list height from the item count.
 */
package app.chat.span

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import app.recycler.BaseRecyclerAdapter
import app.recycler.SelectableItemType
import com.fennoza.mvp.R
import com.fennoza.mvp.widget.MaxHeightRecyclerView

/**
 * 简单列表
 */
class SimpleListPopup : PopupWindow {

    /**
     * Item count times the margin_40 dimension, for example 5 items at 120 px gives 600 px; it
     * ignores the recycler's max height and is 0 without an activity.
     */
    val contentHeight: Int
        get() = activity?.let {
            adapter.getData().size * it.resources.getDimensionPixelSize(R.dimen.margin_40)
        } ?: 0


    private val items: MutableList<String>
    private val selection = SelectableItemType()
    private var activity: Activity? = null
    private val adapterLazy = lazy { BaseRecyclerAdapter(activity, items) }
    private lateinit var recyclerView: MaxHeightRecyclerView

    val adapter: BaseRecyclerAdapter<String>
        get() = adapterLazy.value

    constructor(activity: Activity?, items: MutableList<String>) : super() {
        this.activity = activity
        this.items = items
        this.activity?.let {
            val contentView = it.layoutInflater.inflate(R.layout.v_view_popup_list, null)
            setContentView(contentView)
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            isSplitTouchEnabled = false
            // A transparent drawable gives the popup a background without any visible fill.
            setBackgroundDrawable(PaintDrawable(Color.TRANSPARENT))
            recyclerView = contentView.findViewById<MaxHeightRecyclerView>(R.id.rv)
            adapter.registerItemType(selection)
            recyclerView.adapter = adapter
            // Caps the list height so long lists scroll inside the popup instead of growing it.
            recyclerView.maxHeight = it.resources.getDimensionPixelSize(R.dimen.list_dialog_max_height)
            adapter.refresh()
        }
    }

    fun setHintText(text: String?, hintColor: Int = Color.TRANSPARENT) {
        // A null or empty text is passed as null, so an empty string and null behave the same.
        selection.select(if (text != null && text.length > 0) text else null, hintColor)
        adapter.refresh()
    }

    fun setItems(items: List<String>) {
        adapter.getData().clear()
        adapter.getData().addAll(items)
        adapter.refresh()
    }
}

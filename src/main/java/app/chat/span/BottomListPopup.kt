/*
 * A full-height popup window that lists strings through a lazily created BaseRecyclerAdapter built
 * from the caller's list. The constructor inflates the layout, installs a PopupBottomItemType, a
 * divider and the adapter on the RecyclerView, then does the first refresh. setItems swaps the
 * adapter's data and refreshes again, and a tap on the empty area dismisses the popup.
 */
package app.chat.span

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseRecyclerAdapter
import app.recycler.PopupBottomItemType
import com.fennoza.mvp.R

/**
 * 底部列表
 */
class BottomListPopup : PopupWindow {

    var listWidth: Int = 0

    private val items: MutableList<String>
    private var activity: Activity
    /**
     * Created on first access, which happens inside the constructor after activity and items are
     * assigned; any earlier access would read them before they are set.
     */
    private val adapterLazy = lazy { BaseRecyclerAdapter(activity, items) }
    private lateinit var recyclerView: RecyclerView

    fun getAdapter(): BaseRecyclerAdapter<String> {
        return adapterLazy.value
    }

    /**
     * The property getter would otherwise compile to getAdapter() and clash with the explicit
     * method of the same JVM signature.
     */
    @get:JvmName("adapter2")
    val adapter: BaseRecyclerAdapter<String> get() = getAdapter()

    /**
     * Width defaults to WRAP_CONTENT, while height is always MATCH_PARENT so the empty area can
     * catch outside taps.
     */
    constructor(activity: Activity, items: MutableList<String>, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT) : super() {
        this.activity = activity
        this.items = items
        this.listWidth = width
        this.activity?.let {
            val contentView = it.layoutInflater.inflate(R.layout.v_view_popup_list_bottom, null)
            setContentView(contentView)
            setWidth(listWidth)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            isSplitTouchEnabled = false
            recyclerView = contentView.findViewById(R.id.rv)
            // The empty view is optional in the layout; when present, tapping it closes the popup.
            contentView.findViewById<View?>(R.id.empty_view)?.setOnClickListener { v -> onEmptyViewClick(v) }
            getAdapter().registerItemType(PopupBottomItemType())
            recyclerView.addItemDecoration(DividerItemDecoration(this.activity, 1, R.drawable.v_rv_divider, true, false, 0))
            recyclerView.adapter = getAdapter()
            getAdapter().refresh()
        }
    }

    protected fun onEmptyViewClick(v: View) {
        dismiss()
    }

    fun setItems(items: List<String>) {
        getAdapter().getData().clear()
        getAdapter().getData().addAll(items)
        getAdapter().refresh()
    }
}

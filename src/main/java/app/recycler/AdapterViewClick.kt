package app.recycler

import android.view.View
import android.widget.AdapterView

/** A list row's click (or long click) handed to a function, as BaseRecyclerAdapter's listeners take it. */
class AdapterViewClick(private val onClick: (AdapterView<*>?, View?, Int, Long) -> Unit) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onClick(parent, view, position, id)
}

typealias AdapterViewLongClick = AdapterViewClick

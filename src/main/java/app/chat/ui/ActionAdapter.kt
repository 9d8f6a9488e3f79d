/*
 * Shows a list of multi-select actions as rows with an icon and a title, and reports which one was
 * tapped. setActions replaces the backing list and redraws every row. Each bound row passes that
 * action's keyText to the onActionClick callback supplied at construction.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.R

class ActionAdapter(
    val onActionClick: (String) -> Unit
) : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

    val actions = mutableListOf<MultiSelectAction>()

    class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_action)
        val title: TextView = itemView.findViewById(R.id.tv_action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.h_item_multi_select_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actions[position]
        holder.icon.setImageResource(action.iconResId)
        holder.title.setText(action.nameText)

        holder.itemView.setOnClickListener {
            onActionClick(action.keyText)
        }

    }

    override fun getItemCount(): Int = actions.size

    /**
     * Copies the given items into the adapter's own list. Later changes to the caller's list are
     * not shown until this is called again.
     */
    fun setActions(list: List<MultiSelectAction>) {
        actions.clear()
        actions.addAll(list)
        notifyDataSetChanged()
    }
}

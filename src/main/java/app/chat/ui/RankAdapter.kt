/*
 * Binds a list of PK group members into rows showing avatar, rank, name and a score. The score's
 * number format depends on the method of the PkTaskGroup supplied with the data. updateData
 * replaces both the list and that group in one call and refreshes every row. onBindViewHolder
 * reads both as each row is drawn, and row taps are forwarded to onItemClick.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadAvatar
import app.model.PkGroupMember
import app.model.PkTaskGroup
import app.recycler.BindingViewHolder
import chat.databinding.ChatRoomPkGroupMemberBinding
import com.fennoza.chat.R
import io.toDoubleOrZero

class RankAdapter : RecyclerView.Adapter<BindingViewHolder<ChatRoomPkGroupMemberBinding>>() {

    /**
     * Rows are held in display order, and updateData replaces the whole list.
     */
    private val items = mutableListOf<PkGroupMember>()

    /**
     * This stays null until the first updateData. While it is null, scores use the whole-number
     * format.
     */
    private var pkInfo: PkTaskGroup? = null

    // 点击 item 回调，由外部处理
    var onItemClick: ((PkGroupMember) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ChatRoomPkGroupMemberBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ChatRoomPkGroupMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder<ChatRoomPkGroupMemberBinding>(binding.root)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ChatRoomPkGroupMemberBinding>,
        position: Int
    ) {
        val binding: ChatRoomPkGroupMemberBinding = holder.binding
        val item = items[position]

        binding.ivAvatar.loadAvatar(item.staff_name, item.avatar)
        // 排名
        if (item.rank == 1) {
            binding.ivNo.setImageResource(R.mipmap.chat_ic_rank_01)
            binding.ivNo.visibility = View.VISIBLE
            binding.tvNo.visibility = View.GONE
            binding.textRank.setTextColor(Color.parseColor("#FE6D00"))
        } else if (item.rank == 2) {
            binding.ivNo.setImageResource(R.mipmap.chat_ic_rank_02)
            binding.ivNo.visibility = View.VISIBLE
            binding.tvNo.visibility = View.GONE
            binding.textRank.setTextColor(Color.parseColor("#FE6D00"))
        } else if (item.rank == 3) {
            binding.ivNo.setImageResource(R.mipmap.chat_ic_rank_03)
            binding.ivNo.visibility = View.VISIBLE
            binding.tvNo.visibility = View.GONE
            binding.textRank.setTextColor(Color.parseColor("#FE6D00"))
        } else {
            binding.tvNo.text = item.rank.toString()
            binding.ivNo.visibility = View.GONE
            binding.tvNo.visibility = View.VISIBLE
            binding.textRank.setTextColor(Color.parseColor("#00C8C8"))
        }
        // Staff and entity names are joined with a single space.
        binding.textName.text = item.staff_name + " " + item.entity_name


        // 方式 1 / 2 / 4 保留两位小数，其余取整显示
        if (pkInfo?.method == 1 || pkInfo?.method == 2 || pkInfo?.method == 4) {
            // For example, a value of 12.345 shows as "12.35".
            binding.textRank.text = "%.2f".format(item.value.toDoubleOrZero())
        } else {
            // toInt truncates toward zero, so 12.9 shows as "12" and -3.7 shows as "-3".
            binding.textRank.text = item.value.toDoubleOrZero().toInt().toString()
        }


        // The listener captures the item bound at this moment, so a click reports the member
        // currently shown in this row.
        binding.root.setOnClickListener {
            // 点击 item 回调
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<PkGroupMember>?, achievePkData: PkTaskGroup) {
        items.clear()
        // A null list leaves the adapter empty.
        items.addAll(data ?: emptyList())
        // This is stored before notifyDataSetChanged so every rebind formats scores with the new
        // method.
        this.pkInfo = achievePkData
        notifyDataSetChanged()
    }
}

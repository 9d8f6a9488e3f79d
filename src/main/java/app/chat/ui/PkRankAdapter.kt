/*
 * Binds a ranked list of AchieveGroup rows, each showing its 1-based position, name, score and a
 * bar split by the row's share of a caller-supplied total. setData replaces the rows, the total
 * and the AchievePkData together and redraws every row. onBindViewHolder derives the bar weights
 * and picks the score format from the data's method.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BindingViewHolder
import app.model.AchieveGroup
import app.model.AchievePkData
import chat.databinding.RoomPkAchievementItemBinding
import io.toDoubleOrZero

class PkRankAdapter : RecyclerView.Adapter<BindingViewHolder<RoomPkAchievementItemBinding>>() {
    var onItemClick: ((AchieveGroup) -> Unit)? = null
    private val items = mutableListOf<AchieveGroup>()
    /**
     * Denominator for every row's bar share; only setData changes it.
     */
    private var sum = 0.0
    private var achieveData: AchievePkData? = null
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<RoomPkAchievementItemBinding> {
        val binding = RoomPkAchievementItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<RoomPkAchievementItemBinding>, position: Int
    ) {
        val binding = holder.binding
        val item = items[position]

        binding.root.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
        // Split the bar between this item's share of the total and the rest
        val left: Double
        val right: Double
        // For example, value 30 with sum 120 gives left 0.25 and right 0.75; a value of zero or
        // below gives the whole bar to the right side.
        if (item.value.toDoubleOrZero() <= 0.0) {
            left = 0.0;
            right = 1.0
        } else {
            left = item.value.toDoubleOrZero() / sum
            right = 1.0 - left
        }
        binding.nameText.text = (holder.adapterPosition + 1).toString()
        binding.rankText.text = item.name
        // Methods 1, 2 and 4 show two decimals, so 12.5 becomes "12.50"; any other method, or no
        // data, truncates to an integer, so 12.9 becomes "12". String.format uses the default
        // locale, so the decimal separator can vary.
        when (achieveData?.method) {
            1, 2, 4 -> binding.scoreText.text =
                "%.2f".format(item.value.toDoubleOrZero())

            else -> binding.scoreText.text =
                item.value.toDoubleOrZero().toInt().toString()
        }
        // A colour string that parseColor rejects is logged, and the views' backgrounds are
        // cleared.
        try {
            binding.leftBadge.delegate.setBackgroundColor(Color.parseColor(item.color))
            binding.backgroundView.setBackgroundColor(Color.parseColor(item.color))
        } catch (e: Exception) {
            e.printStackTrace()
            binding.leftBadge.delegate.setBackgroundColor(Color.TRANSPARENT)
            binding.backgroundView.setBackgroundColor(Color.TRANSPARENT)
        }
        (binding.leftBadge.layoutParams as LinearLayout.LayoutParams).also {
            it.weight = left.toFloat();
            binding.leftBadge.layoutParams = it
        }
        (binding.rightBadge.layoutParams as LinearLayout.LayoutParams).also {
            it.weight = right.toFloat();
            binding.rightBadge.layoutParams = it
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<AchieveGroup>, sum: Double, achievePkData: AchievePkData?) {
        this.sum = sum
        items.clear()
        items.addAll(data)
        this.achieveData = achievePkData
        notifyDataSetChanged()
    }
}

/*
 * Binds one YearMedals row: a year label whose colour and background depend on whether the year is
 * owned, above a flow of medal tags. An anonymous TagAdapter inflates each tag view from the medal
 * layout when the flow asks for it. Each tag is styled by whether that medal is owned, and the
 * current login's avatar is shown over preview medals. A tag tap is forwarded to
 * onItemClickListener with the row position and the tag index.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.chat5.LoginManager
import app.image.loadAvatar
import app.model.MedalInfo
import app.model.YearMedals
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.ImageLoader
import com.fennoza.mine.R
import com.fennoza.mvp.widget.tag.FlowLayout
import com.fennoza.mvp.widget.tag.TagAdapter
import mine.databinding.ItemMedalRealBinding
import mine.databinding.MedalItemBinding

/**
 * layoutInflater is used to inflate each tag view at the moment the flow requests it, not during
 * bindItem.
 */
class MedalRealAdapter(var layoutInflater: LayoutInflater) : BaseItemType<YearMedals, BindingViewHolder<ItemMedalRealBinding>>() {
    /**
     * Receives tag taps as onItemClick(null, tag view, row position, tag index as id).
     */
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.m_item_medal_real
    }

    override fun matches(position: Int, item: YearMedals): Boolean {
        return true
    }

    override fun newHolder(itemView: View): BindingViewHolder<ItemMedalRealBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(holder: BindingViewHolder<ItemMedalRealBinding>, position: Int, item: YearMedals) {
        holder.binding.tvYear.text = item.year
        holder.binding.tvYear.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvYear.context,
                if (item.isOwn) R.color.text_black else R.color.text_bf
            )
        )
        holder.binding.ivBg.setImageResource(if (item.isOwn) R.drawable.bg_medal_year_green else R.drawable.bg_medal_year_gray)
        // A null or empty medalList hides tagFlow, whose adapter and click listener stay as this
        // holder last had them.
        holder.binding.tagFlow.visibility = if (item.medalList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        if (item.medalList?.isNotEmpty() == true) {
            // Inside getView, item and position shadow the row's values and refer to the medal and
            // its index in the tag list.
            val tagAdapter = object : TagAdapter<MedalInfo>(item.medalList) {
                override fun getView(parent: FlowLayout?, position: Int, item: MedalInfo): View {
                    val medalBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.m_item_mine_medal, parent, false) as MedalItemBinding
                    if (item.own) {
                        ImageLoader.loadAvatarPlain(item.image, medalBinding.ivPicture)
                        medalBinding.tvMedal.setTextColor(
                            ContextCompat.getColor(medalBinding.tvMedal.context,
                                R.color.text_black))
                        medalBinding.tvTime.visibility = View.VISIBLE
                        // A medal counts as new, and gets the new badge after its name, when
                        // DateFormatter.exceedsThreeDays is false for created_at against the
                        // current time.
                        var isNew = !DateFormatter.exceedsThreeDays(item.created_at, System.currentTimeMillis())
                        medalBinding.tvMedal.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, if (isNew) R.drawable.ic_medal_new else 0, 0)
                    } else {
                        // Locked medals show their background image in grey text, with no date and
                        // no badge.
                        ImageLoader
                            .loadAvatarPlain(item.background, medalBinding.ivPicture)
                        medalBinding.tvMedal.setTextColor(
                            ContextCompat.getColor(medalBinding.tvMedal.context,
                                R.color.text_bf))
                        medalBinding.tvTime.visibility = View.GONE
                        medalBinding.tvMedal.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, 0, 0)
                    }
                    ImageLoader.loadAvatarPlain(item.icon, medalBinding.ivMedal)
                    medalBinding.ivAvatar.visibility = if (item.preview) View.VISIBLE else View.GONE
                    medalBinding.ivMedal.visibility = if (item.preview) View.VISIBLE else View.GONE
                    medalBinding.tvMedal.text = item.name
                    // The date is written even when tvTime is hidden, so it appears only for owned
                    // medals.
                    medalBinding.tvTime.text = DateFormatter.formatTimestamp(item.created_at, "MM/dd")
                    val loginInfo = LoginManager.loginInfo
                    var customImage = false
                    // offline organisations of group type 1 or 2 use a custom avatar
                    loginInfo.organizational?.run {
                        if (!is_online) {
                            customImage = group_type == 1 || group_type == 2
                        }
                    }
                    // Every tag loads the logged-in user's avatar, but it is visible only on
                    // preview medals.
                    loadAvatar(medalBinding.ivAvatar, loginInfo.oaName, loginInfo.avatar, customImage)
                    return medalBinding.root
                }
            }
            // Here position is the row's, captured from bindItem, and p is the tag index.
            // Returning true marks the tap as handled.
            holder.binding.tagFlow.setOnTagClickListener { view, p, parent -> onItemClickListener?.onItemClick(null, view, position, p.toLong()); true }
            holder.binding.tagFlow.adapter = tagAdapter
        }
    }
}

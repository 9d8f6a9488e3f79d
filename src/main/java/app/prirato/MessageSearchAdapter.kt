/*
 * Binds a conversation_type 2 row that acts as a search header. Its visibility comes from three
 * adapter-wide fields: showAction hides the network-error bar, and a zero delayCount hides the
 * waiting label. Tapping the error bar opens system settings. Tapping the waiting label goes to
 * itemClickListener, and tapping the search area starts the search activity by class name.
 */
package app.prirato

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import app.chat.navigation.ChatNavigator
import app.chat6.Conversation
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import com.fennoza.message.R
import message.databinding.MessageSearchItemBinding
import mvp.MvpView

/**
 * 消息搜索内容列表
 */
class MessageSearchAdapter : BaseItemType<Conversation, BindingViewHolder<MessageSearchItemBinding>>() {

    companion object {
        /**
         * The view's context is cast to MvpView, so it must implement MvpView or the cast throws.
         * The NEW_TASK flag lets the settings activity start from that context.
         */
        private fun openSettings(netErrorLayout: View) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ChatNavigator.instance.startActivityNoResult(netErrorLayout.context as MvpView, intent)
        }
    }

    var itemClickListener: AdapterView.OnItemClickListener? = null
    var delayCount: Long = 0L //需要延迟处理的消息数
    var showAction: Boolean = true
    var highlighted: Boolean = false
    override fun getLayoutRes(): Int = R.layout.e_item_message_search

    override fun newHolder(itemView: View): BindingViewHolder<MessageSearchItemBinding> =
        BindingViewHolder(itemView)

    override fun bindItem(
        holder: BindingViewHolder<MessageSearchItemBinding>,
        position: Int,
        item: Conversation
    ) {
        holder.binding.run {
            // The error bar shows only when showAction is false.
            netErrorLayout.visibility = if (showAction) View.GONE else View.VISIBLE
            dividerView.visibility = View.GONE
            // These fields are shared by the whole adapter, so after changing delayCount the row
            // must be rebound to update.
            moreLayout.visibility = if (delayCount == 0L) View.GONE else View.VISIBLE
            holder.binding.waitingText.visibility = if (delayCount == 0L) View.GONE else View.VISIBLE
            holder.binding.waitingText.text = "\u7a0d\u540e\u5904\u7406($delayCount)"
        }
        // Attached once per holder; openSettings needs nothing from the bound item.
        if (!holder.binding.netErrorLayout.hasOnClickListeners()) {
            holder.binding.netErrorLayout.setOnClickListener {
                openSettings(it)
            }
        }
        holder.binding.waitingText.setOnClickListener {
            // Passes a null parent and id 0; only the view and the current adapter position carry
            // information.
            itemClickListener?.onItemClick(null, it, holder.adapterPosition, 0L)
        }
        holder.binding.searchLayout.setOnClickListener {
            // The context is cast to MvpView here too.
            ChatNavigator.instance.startActivityByNameThrottled(it.context as MvpView, "com.fennoza.message.PriraTo2Activity")
        }
    }

    /**
     * Only conversations with conversation_type 2 get this row; other types are left to other item
     * types.
     */
    override fun matches(position: Int, item: Conversation): Boolean =
        item.conversation_type == 2

}

/*
 * Binds link messages (type 18) into the forwarded-link layout and reports taps through
 * AdapterView listeners supplied by the caller. bindViewHolder fills the sender avatar, name,
 * time, highlighted text and link icon, then attaches click handlers once per holder. The handlers
 * read bindingAdapterPosition when they fire, so a recycled holder reports the row it currently
 * shows, not the one it was first bound to.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.chat6.ChatMsgItem
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import chat.databinding.ForwardMsgLinkBinding
import com.fennoza.chat.R

/**
 * 链接消息适配器
 */
class LinkMessageAdapter(
	/**
	 * Item点击事件
	 */
	private val itemClickListener: AdapterView.OnItemClickListener,

	/**
	 * Item长按事件
	 */
	var itemLongClickListener: AdapterView.OnItemLongClickListener

) : BaseItemType<ChatMsgItem, BindingViewHolder<ForwardMsgLinkBinding>>() {

	/**
	 * 获取Item布局资源文件
	 *
	 * @return 返回Item布局资源文件
	 */
	override fun getLayoutRes(): Int {
		return R.layout.h_item_forward_msg_link
	}

	/**
	 * 创建ViewHolder对象
	 *
	 * @param itemView itemView容器
	 * @return 返回ViewHolder实例
	 */
	override fun newHolder(itemView: View): BindingViewHolder<ForwardMsgLinkBinding> {
		return BindingViewHolder(itemView)
	}

	/**
	 * 绑定ViewHolder
	 *
	 * @param holder ViewHolder实例对象
	 * @param position 当前item的位置
	 * @param item 当前的数据实例
	 */
	override fun bindViewHolder(holder: BindingViewHolder<ForwardMsgLinkBinding>, position: Int, item: ChatMsgItem) {
		holder.binding.ivIcon.loadAvatar(item.fromItem?.oaName, item.fromItem?.avatar)
		holder.binding.subtitleText.text = "${item.fromItem?.showName} (${item.fromItem?.oaName})"
		holder.binding.timeText.text = DateFormatter.formatSessionTime(item.created_at)

		// detailText takes the meta title and titleText takes the meta desc; either falls back to
		// content when its meta value is empty, and both are highlighted against item.keyword.
		holder.binding.detailText.text = KeywordHighlighter.highlightKeyword(if (EmptyUtils.isEmpty(item.msgMeta?.title)) item.content else item.msgMeta?.title, item.keyword)
		holder.binding.titleText.text = KeywordHighlighter.highlightKeyword(if (EmptyUtils.isEmpty(item.msgMeta?.desc)) item.content else item.msgMeta?.desc, item.keyword)
		holder.binding.detailText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

		val link = item.msgMeta?.link
		ImageLoader.loadLinkIcon(link, holder.binding.ivImg, R.drawable.h_ic_chat_link_icon)

		// The listeners are set only on the first bind of a holder and reused on later binds,
		// which is why they look up the position at click time instead of capturing position.
		if (!holder.binding.contentLayout.hasOnClickListeners()) {
			holder.binding.contentLayout.setOnClickListener { view ->
				this@LinkMessageAdapter.itemClickListener?.onItemClick(null, view, holder.bindingAdapterPosition, 0L)
			}

			holder.binding.contentLayout.setOnLongClickListener { view ->
				this@LinkMessageAdapter.itemLongClickListener.onItemLongClick(null, view, holder.bindingAdapterPosition, 0L)
			}

			// A tap on the avatar is reported exactly like a tap on the content area, with a null
			// parent and id 0.
			holder.binding.ivIcon.setOnClickListener { view ->
				this@LinkMessageAdapter.itemClickListener?.onItemClick(null, view, holder.bindingAdapterPosition, 0L)
			}
		}
	}

	/**
	 * 判断是否为可处理的item数据
	 *
	 * @param position item的位置索引
	 * @param item item的数据实例
	 * @return 可处理返回true,否则false
	 */
	override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
		return item.type == 18
	}
}

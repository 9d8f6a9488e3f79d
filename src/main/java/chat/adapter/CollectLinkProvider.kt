/*
 * Binds collected link messages (message type 18) into a row showing avatar, sender label, time,
 * title, description, link icon, selection mark, an optional remark and a "more" icon. Each text
 * goes through KeywordHighlighter with the mutable keyword, so changing keyword and rebinding
 * updates the highlights.
 */
package chat.adapter

import android.view.View
import app.model.CollectMsgItem
import chat.databinding.CollectMsgLinkBinding
import com.fennoza.chat.R
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ImageLoader
import app.util2.KeywordHighlighter

class CollectLinkProvider(isDotVisible: Boolean = false) :
    BaseItemType<CollectMsgItem, BindingViewHolder<CollectMsgLinkBinding>>() {

    /**
     * Fixed at construction; decides whether imageThird is shown on every row.
     */
    val visibleMore = isDotVisible

    var keyword: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_collect_msg_link
    }

    override fun newHolder(itemView: View): BindingViewHolder<CollectMsgLinkBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<CollectMsgLinkBinding>,
        position: Int,
        item: CollectMsgItem
    ) {

        loadAvatar(
            holder.binding.imageFirst,
            item.fromItem?.oaName,
            item.fromItem?.avatar
        );
        // Room messages show the raw from field; others show "showName (oaName)", where a null
        // fromItem renders as the text "null" inside the template.
        holder.binding.textSecond.text = KeywordHighlighter.highlightKeyword(
            if (item.msg?.is_room == true) item.from
            else "${item.fromItem?.showName} (${item.fromItem?.oaName})", keyword
        )
        holder.binding.textFourth.text = DateFormatter.formatChatTime(item.created_at)
        // Title falls back to the message content when blank, and the description below does the
        // same, so both lines may show the content.
        holder.binding.textFifth.text = KeywordHighlighter.highlightKeyword(
            if (EmptyUtils.isBlank(item.msgMeta?.title))
                item.msg?.content
            else
                item.msgMeta?.title, keyword
        )
        // -1 is MATCH_PARENT, stretching the title across the row.
        holder.binding.textFifth.layoutParams.width = -1
        holder.binding.textFirst.text = KeywordHighlighter.highlightKeyword(
            if (EmptyUtils.isBlank(item.msgMeta?.desc))
                item.msg?.content
            else
                item.msgMeta?.desc, keyword
        )
        ImageLoader.loadLinkIcon(
            item.msgMeta?.link,
            holder.binding.imageSecond,
            R.drawable.h_ic_chat_link_icon
        )

        holder.binding.imageFourth.visibility = if (item.isShow) View.VISIBLE else View.GONE
        holder.binding.imageFourth.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
        // A blank remark hides its whole container rather than showing empty text.
        if (EmptyUtils.isBlank(item.remark)) {
            holder.binding.linearLayout.visibility = View.GONE
        } else {
            holder.binding.linearLayout.visibility = View.VISIBLE
            holder.binding.textThird.text = KeywordHighlighter.highlightKeyword("${item.remark}", keyword)
        }

        holder.binding.imageThird.visibility = if(visibleMore) View.VISIBLE else View.GONE
    }

    override fun isForViewType(position: Int, item: CollectMsgItem): Boolean {
        // A null msg gives null, which is not 18, so such items are rejected.
        return item.msg?.type == 18;
    }

}

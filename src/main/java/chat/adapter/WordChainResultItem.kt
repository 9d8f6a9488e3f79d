package chat.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import java.util.WeakHashMap
import core.AppContext
import app.chat5.LoginManager
import app.model.WordChain
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.DimensionUtils
import chat.databinding.WordChainResultThemeBinding
import com.fennoza.chat.R

/**
 * Binds a type 0 WordChain as a theme header whose title EditText can be edited only by the item's
 * own user or when user_id is 0. Edits are written back into item.title and update a length
 * counter. One watcher is kept per EditText so that a rebind can detach the previous item's
 * watcher before replacing the text.
 */
class WordChainResultItem : BaseItemType<WordChain, BindingViewHolder<WordChainResultThemeBinding>>() {

    /**
     * The weak keys let a recycled-away view be collected together with its watcher.
     */
    private val watchers = WeakHashMap<View, TextWatcher>()

    override fun getLayoutRes(): Int {
        return R.layout.h_item_word_chain_result_theme
    }

    override fun newHolder(itemView: View): BindingViewHolder<WordChainResultThemeBinding> {
        return BindingViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BindingViewHolder<WordChainResultThemeBinding>,
        position: Int, item: WordChain
    ) {
        val edit = DimensionUtils.dp2px(10f)
        val paddingBottom = DimensionUtils.dp2px(30f)
        val textHint: String?
        val isSelfEdit = (item.user_id == LoginManager.getUserId() || item.user_id == 0L)
        // A nickname longer than 6 characters is cut, so "abcdefgh" becomes "abcdef...". A null
        // nickname makes textHint null, and the template prints it as "null".
        if ((item.nick_name?.length ?: 0) > 6) {
            textHint = "${item.nick_name?.substring(0, 6)}..."
        } else {
            textHint = item.nick_name
        }
        // The author row is hidden for an id of 0 or below.
        holder.binding.llAuthor.isGone = item.id <= 0
        holder.binding.etContent.isEnabled = isSelfEdit
        // The old watcher is removed before setText, so the previous item bound to this view is
        // not overwritten with this title. The new watcher is added only after setText, so binding
        // itself writes nothing back.
        watchers.remove(holder.binding.etContent)?.let { holder.binding.etContent.removeTextChangedListener(it) }
        holder.binding.etContent.setText(item.title)
        // Padding is set inside the colour choice. An editable field gets 10dp on the sides and
        // top and 30dp at the bottom; a read-only field gets only 15dp at the bottom.
        holder.binding.etContent.delegate.setBackgroundColor(
            if (isSelfEdit) {
                holder.binding.etContent.setPadding(edit, edit, edit, paddingBottom)
                AppContext.getContext().getColor(R.color.bg_7f)
            } else {
                holder.binding.etContent.setPadding(
                    0,
                    0,
                    0,
                    paddingBottom / 2
                )
                AppContext.getContext().getColor(R.color.white)
            }
        )
        holder.binding.tvLength.isGone = !isSelfEdit
        holder.binding.textSubmit.text = "接龙数：${item.total}"
        holder.binding.textHint.text =
            "发起者：$textHint ${
                DateFormatter.formatTimestamp(
                    item.created_at,
                    "yyyy/MM/dd HH:mm"
                )
            }"

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 12 characters shows "12/30". The 30 is only text here.
                holder.binding.tvLength.text = "${s?.length ?: 0}/30"
                // A null Editable would be stored as the string "null".
                item.title = s.toString()
            }

        }
        watchers[holder.binding.etContent] = watcher
        holder.binding.etContent.addTextChangedListener(watcher)
    }

    override fun matches(position: Int, item: WordChain): Boolean {
        return item.type == 0
    }

}

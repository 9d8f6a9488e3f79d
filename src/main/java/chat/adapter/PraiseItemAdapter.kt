/*
 * Binds the bubble of an incoming praise message, that is type 30, not sent by the logged-in user
 * and not a reply. bindBubble renders the message content, then either a praise count with one tag
 * per praising user or an empty-state prompt, and wires both views to requestPraise. requestPraise
 * calls the message service on an IO thread and, on the main thread after success, stores the
 * current user in the message meta, saves it through ChatRepository, appends the login info to
 * praiseList and rebinds the praise views. Click handlers find the bound message through view tags
 * set in bindBubble.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.ui.FlexRenderer
import app.chat5.LoginManager
import app.core.ServiceLocator
import app.model.FlexElement
import app.model.PraiseUser
import app.payment.ChatRepository
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import com.fennoza.chat.R
import chat.databinding.ChatOtherPraiseBinding
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.ItemChatOtherTaskBinding
import chat.databinding.OrderPraiseBinding
import app.recycler.BindingViewHolder
import mvp.MvpView
import com.fennoza.mvp.widget.tag.FlowLayout
import com.fennoza.mvp.widget.tag.TagAdapter
import com.fennoza.mvp.widget.tag.TagFlowLayout
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PraiseItemAdapter(
    pList: List<ChatMsgItem>,
    pIsRoom: Boolean
) : BaseChatMessageAdapter<ItemChatOtherTaskBinding>(
    pList,
    pIsRoom
) {
    /**
     * Exposes the same list that was passed to the constructor.
     */
    val items: List<ChatMsgItem> = pList

    override fun getBubbleLayoutId():Int
    {
        return R.layout.h_item_chat_other_praise
    }
    /**
     * Empties parentView first and returns a new view without adding it; if content does not parse
     * into a FlexElement, a wrap-content TextView shows the raw content, otherwise FlexRenderer
     * builds the text view.
     */
    fun buildContentView(parentView: ViewGroup, content: String):View
    {
        parentView.removeAllViews()
        val element = GsonUtils.parseObject(
            content,
            FlexElement::class.java
        )
        if (element == null) {
            val textView = TextView(parentView.context)
            textView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            textView.text = content
            return textView
        } else {
            return FlexRenderer.instance.createTextView(
                parentView.context,
                element, 2
            )
        }
    }

    /**
     * Its update is called at the start of each click on the count or the empty prompt, before any
     * request.
     */
    var listener: ChatItemBinding? = null
    /**
     * The progress dialog uses the TextView's context, so that context must be an MvpView or the
     * cast throws.
     */
    fun requestPraise(
        tItem: ChatMsgItem,
        tFlTag: TagFlowLayout,
        textView: TextView,
        tvPraiseEmpty: TextView
    ) {
        TipDialogHelper.show(textView.context as MvpView)
        ServiceLocator.getMessageService().praiseMessage(
            tItem.id,
            tItem.from_id, tItem.to_id, tItem.is_room
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe { o, e1 ->
                TipDialogHelper.dismiss(textView.context as MvpView)
                // A null result or any error counts as failure: an error toast is shown and no
                // local state changes.
                if(o == null || e1 != null)
                {
                    ErrorToast.showErrorToast("点赞失败")
                    return@subscribe
                }
                // The meta is updated and saved before praiseList gains the login info, and only
                // then are the views rebound from praiseList.
                addCurrentUserPraise(tItem)
                tItem.praiseList.add(
                    LoginManager.getLoginInfo()
                )
                bindPraiseViews(tItem,tFlTag,textView,tvPraiseEmpty)
            }
    }

    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        // Claims only incoming, non-reply messages of type 30.
        return !LoginManager.isSelf(item.from_id)
                && item.replyMsgItem == null && item.type == 30
    }

    /**
     * With an empty praiseList the prompt is shown and enabled while the tags and count are
     * hidden; otherwise the reverse, with the count text and tags filled in.
     */
    private fun bindPraiseViews(
        item: ChatMsgItem,
        flTag: TagFlowLayout,
        tvPraise: TextView,
        tvPraiseEmpty: TextView
    ) {
        tvPraiseEmpty.visibility =
            if (EmptyUtils.isEmpty(
                    item.praiseList
                )
            ) View.VISIBLE else View.GONE
        tvPraiseEmpty.isEnabled = EmptyUtils.isEmpty(item.praiseList)
        flTag.visibility =
            if (EmptyUtils.isEmpty(item.praiseList)
            ) View.GONE else View.VISIBLE

        tvPraise.visibility =
            if (EmptyUtils.isEmpty(item.praiseList)
            ) View.GONE else View.VISIBLE
        // The count stays enabled in both cases, because its click handler checks for an existing
        // praise itself.
        tvPraise.isEnabled = true

        tvPraise.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.h_ic_order_praise,
            0,
            0,
            0
        )
        if (!EmptyUtils.isEmpty(
                item.praiseList
            )
        ) {
            // Three praising users give the text +3.
            tvPraise.text = "+" + item.praiseList?.size
            setupPraiseTags(flTag, item.praiseList)
        }
    }
    fun setupPraiseTags(
        flTag: TagFlowLayout,
        data: List<UserProfile>
    ) {
        // A new tag adapter is set on every call, so the tags are rebuilt from data each time.
        flTag.adapter = PraiseTagAdapter(data, flTag)
    }

    /**
     * Inflates one label per user showing its showName, using the flow layout's context for the
     * inflater.
     */
    class PraiseTagAdapter(
        data: List<UserProfile>,
        private val flowLayout: TagFlowLayout
    ) : TagAdapter<UserProfile>(data) {
        override fun getView(
            parent: FlowLayout,
            position: Int,
            tag: UserProfile
        ): View {
            val ui =
                DataBindingUtil.inflate<OrderPraiseBinding>(
                    LayoutInflater.from(flowLayout.getContext()),
                    R.layout.h_view_order_praise, parent, false
                )
            ui.label.text =
                tag.showName.toString()
            return ui.getRoot()
        }
    }
    fun addCurrentUserPraise(tItem: ChatMsgItem) {
        // The praise list in the meta is created on first use.
        if (tItem.msgMeta.praiseUser == null) {
            tItem.msgMeta.praiseUser =
                ArrayList()
        }
        val j6 = PraiseUser(
            LoginManager.getUserId()
        )
        // Removing an equal entry before adding means that, when PraiseUser compares by value, the
        // current user is listed once and at the end.
        tItem.msgMeta.praiseUser?.remove(j6)
        tItem.msgMeta.praiseUser?.add(j6)
        // The meta is serialized back into the message's meta string so that updateMsg saves the
        // new praise.
        tItem.meta = GsonUtils.toJson2(tItem.msgMeta)
        ChatRepository.updateMsg(tItem)
    }
    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // layoutOne.tag must hold an ChatOtherPraiseBinding, or this cast throws.
        val contentBinding =
            holder.binding.layoutOne.tag as ChatOtherPraiseBinding
        // Only type 30 gets its content and praise views filled here.
        if (item.type == 30) {
            // buildContentView has just emptied flContent, so a rebound view shows one content
            // view, not a growing stack.
            contentBinding.flContent.addView(
                buildContentView(
                    contentBinding.flContent,item.content
                )
            )
            val tFlTag = contentBinding.flTag
            val textView = contentBinding.tvPraise
            val tvPraiseEmpty = contentBinding.tvPraiseEmpty
            bindPraiseViews(item, tFlTag, textView, tvPraiseEmpty)
        }
        // flTag holds the message and tvPraise holds flTag, and the click handlers read both back
        // through these tags.
        contentBinding.flTag.tag = item
        contentBinding.tvPraise.tag = contentBinding.flTag
        contentBinding.tvPraise.setOnClickListener { view ->
            listener?.update()
            val tFlTag =
                contentBinding.tvPraise.tag as TagFlowLayout
            val tItem = tFlTag.tag as ChatMsgItem
            val data = item.praiseList
            // Only request a praise if the current user has not praised yet
            val isExist = !data.isNullOrEmpty() && data.any { userProfile ->
                userProfile.id == LoginManager.getUserId()
            }
            // If the user already praised, the click only notifies the listener and sends no
            // request.
            if(!isExist) {
                view as TextView
                val tvPraiseEmpty = contentBinding.tvPraiseEmpty
                requestPraise(tItem,tFlTag,view,tvPraiseEmpty)
            }
        }

        // The empty prompt requests a praise without the duplicate check, passing tvPraise as the
        // count view and the clicked prompt as the empty view.
        contentBinding.tvPraiseEmpty.setOnClickListener { view ->
            listener?.update()
            val tFlTag = contentBinding.tvPraise.tag as TagFlowLayout
            val tItem = tFlTag.tag as ChatMsgItem
            view as TextView
            requestPraise(tItem,tFlTag,contentBinding.tvPraise,view)
        }
    }
}

/*
 * Builds the multi-type chat message adapter by registering one view delegate per message kind on
 * a caller-supplied adapter, and offers helpers to flash a message row and to decide which
 * messages can be selected. buildAdapter gives every delegate the same message list and either the
 * whole conversation or only its is_room value, attaches the caller's listeners, registers the
 * delegate and returns the adapter it was given. flashHighlight works on any row view through
 * timed posts to the shared app handler. isSystemMessage and isSelectableMessage test the same
 * status and type codes and are exact opposites apart from the isSelect flag.
 */
package app.chat.ui

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import core.AppContext
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.recycler.BaseRecyclerAdapter
import app.recycler.ItemType
import chat.adapter.AttendAdapter
import chat.adapter.CelebrationAdapter
import chat.adapter.CelebrationItem
import chat.adapter.ChatItemBinding
import chat.adapter.ChatLinkDelegate
import chat.adapter.ChatLocationDelegate
import chat.adapter.ChatMineFileAdapter
import chat.adapter.ChatMineFlexAdapter
import chat.adapter.ChatMineLocationItem
import chat.adapter.ChatMineTaskDelegate
import chat.adapter.ChatOtherTextProvider
import chat.adapter.ChatSignDelegate
import chat.adapter.FileAdapter
import chat.adapter.ForwardMineDelegate
import chat.adapter.MineCardAdapter
import chat.adapter.MineCardMsgAdapter
import chat.adapter.MineDefaultItem
import chat.adapter.MineFlexItemDelegate
import chat.adapter.MineForwardItemDelegate
import chat.adapter.MineLinkAdapter
import chat.adapter.MineReplyAdapter
import chat.adapter.MineTextItemDelegate
import chat.adapter.MineVideoMsgAdapter
import chat.adapter.MineVoiceMsgAdapter
import chat.adapter.MineVoteItem
import chat.adapter.OtherDefaultAdapter
import chat.adapter.OtherPkPostItemDelegate
import chat.adapter.OtherShareYimItemDelegate
import chat.adapter.OtherTaskItemDelegate
import chat.adapter.OtherTextItemDelegate
import chat.adapter.OtherVideoItem
import chat.adapter.OtherVoiceItem
import chat.adapter.OtherVoteResultAdapter
import chat.adapter.PkPostAdapter2
import chat.adapter.PraiseItemAdapter
import chat.adapter.QuantifySampleAdapter
import chat.adapter.QuantifySampleDelegate
import chat.adapter.RedPacketAdapter
import chat.adapter.RedPacketItem
import chat.adapter.ReplyMsgAdapter
import chat.adapter.ShareYimAdapter
import chat.adapter.SignAdapter
import chat.adapter.SurveyAdapter
import chat.adapter.SurveyAdapter2
import chat.adapter.SystemMessageAdapter
import chat.adapter.VoteItemAdapter
import chat.adapter.WordChainMineDelegate
import chat.adapter.WordChainOtherDelegate
import com.fennoza.chat.R

/**
 * Keeps no state of its own; each function works only on its arguments plus the application
 * context and handler from AppContext.
 */
object MessageListHelper {

/**
 * Returns tmpAdapter itself rather than a new adapter, so the caller keeps using the instance it
 * passed in. Every delegate receives the same msgList instance. Most delegates built from the
 * whole Conversation receive contentClickListener as bubbleClickListener, together with
 * resendListener. Those built from opItem.is_room receive it as contentClickListener, and many of
 * them also take remindClickListener as avatarTouchListener. Listener arguments are nullable and
 * are assigned exactly as passed, null included.
 */
fun buildAdapter(
    msgList: MutableList<ChatMsgItem>,
    opItem: Conversation,
    tmpAdapter: BaseRecyclerAdapter<ChatMsgItem>,
    isAl: Boolean,
    avatarListener: AdapterView.OnItemClickListener?,
    resendListener: AdapterView.OnItemClickListener?,
    itemPopListener: AdapterView.OnItemClickListener?,
    contentClickListener: AdapterView.OnItemClickListener?,
    remindClickListener: AdapterView.OnItemClickListener?,
    doubleClickListener: AdapterView.OnItemClickListener?,
    praiseListener: ChatItemBinding,
    clickMyQuantify: AdapterView.OnItemClickListener?,
    clickQuantifyDetail: AdapterView.OnItemClickListener?
) : BaseRecyclerAdapter<ChatMsgItem> {

    // 系统消息
    var adapter: ItemType<ChatMsgItem> =
        SystemMessageAdapter(msgList)
    // The system-message delegate is the only one built from msgList alone, with no conversation
    // data and no listeners attached.
    tmpAdapter.registerItemType(adapter)

    //我发送的消息
    //文本消息
    adapter = MineTextItemDelegate(msgList, opItem).apply {
        this.avatarClickListener = avatarListener
        // resendListener goes only to delegates built from the whole Conversation; no delegate
        // built from opItem.is_room receives it.
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //视频消息
    adapter = MineVideoMsgAdapter(msgList, opItem).apply {
        this.avatarClickListener = avatarListener
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //文件类型
    adapter = ChatMineFileAdapter(msgList, opItem).apply {
        this.avatarClickListener = avatarListener
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的消息
    //文本消息
    adapter = if (isAl) {//判断是否是企业易时才加载不同的Model
        ChatOtherTextProvider(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    } else {
        OtherTextItemDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //视频消息
    adapter = OtherVideoItem(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //文件消息
    adapter = FileAdapter(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //链接类型的消息
    adapter = MineLinkAdapter(msgList,opItem).apply {
        this.avatarClickListener = avatarListener
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    adapter = ChatLinkDelegate(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //回复类型
    //自己发送的回复类型
    adapter =
        MineReplyAdapter(msgList,opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
            // Only the two reply delegates receive doubleClickListener. It goes into
            // onItemClickListener here and into itemClickListener on ReplyMsgAdapter; no other
            // delegate gets it.
            this.onItemClickListener = doubleClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //别人发送的回复
    adapter = ReplyMsgAdapter(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
        this.itemClickListener = doubleClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //答到签署协议
    //我发送的消息
    adapter = ChatSignDelegate(msgList, opItem).apply {
        // Both sign delegates get only the avatar and long-press listeners, so no content or
        // bubble tap listener is passed from here.
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的消息
    adapter = SignAdapter(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //名片类型
    //自己的消息
    adapter = MineCardMsgAdapter(msgList, opItem).apply {
        this.avatarClickListener = avatarListener
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的消息
    adapter = MineCardAdapter(msgList, opItem.is_room).apply {
        // Although named Mine, MineCardAdapter is built from is_room and gets the other-side
        // listener set. MineForwardItemDelegate and MineFlexItemDelegate below do the same. The
        // constructor argument, not the class name, shows which listener set a delegate takes.
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //协作通知
    adapter =
        AttendAdapter(msgList, opItem.is_room).apply {
            // AttendAdapter receives nothing but the avatar listener, so long-press and content
            // taps are not wired for it from here.
            this.avatarClickListener = avatarListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //聊天内转发类型消息
    //我发送的消息
    adapter =
        ForwardMineDelegate(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的消息
    adapter = MineForwardItemDelegate(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //语音消息类型
    //我发送的语音消息
    adapter = MineVoiceMsgAdapter(msgList, opItem).apply {
        this.avatarClickListener = avatarListener
        this.resendClickListener = resendListener
        this.bubbleLongClickListener = itemPopListener
        this.bubbleClickListener = contentClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的语音消息
    adapter = OtherVoiceItem(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //红包消息类型
    //我发的红包消息
    adapter =
        RedPacketItem(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人发的红包消息
    adapter = RedPacketAdapter(msgList, opItem.is_room).apply {
        this.avatarClickListener = avatarListener
        this.bubbleLongClickListener = itemPopListener
        this.contentClickListener = contentClickListener
        this.avatarTouchListener = remindClickListener
    }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人发的任务
    adapter =
        OtherTaskItemDelegate(msgList, opItem.is_room).apply {
            // The task pair is registered other-side first. OtherTaskItemDelegate gets only the
            // avatar and long-press listeners, while ChatMineTaskDelegate gets four.
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //我发的任务消息
    adapter =
        ChatMineTaskDelegate(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //我发送的投票的消息
    adapter =
        MineVoteItem(msgList,opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人投票的消息
    adapter =
        VoteItemAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //投票结果的消息
    adapter =
        OtherVoteResultAdapter(msgList, opItem.is_room).apply {
            // This delegate is built from is_room but gets no remindClickListener, and the same is
            // true of the celebration, flex, praise and share delegates below. Avatar touch
            // therefore reaches only those other-side delegates that set avatarTouchListener.
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    adapter =
        CelebrationAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //贺喜红包消息
    adapter =
        CelebrationItem(msgList, opItem).apply {
            // CelebrationItem takes the whole Conversation but, unlike most own-side delegates,
            // gets no resendListener. ChatMineFlexAdapter, QuantifySampleAdapter and
            // SurveyAdapter2 below also leave it out.
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //一呼百应的通知消息
    adapter =
        MineFlexItemDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //我知道了回复的消息
    adapter =
        ChatMineFlexAdapter(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //点赞的消息
    adapter =
        PraiseItemAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            // PraiseItemAdapter is the only delegate given praiseListener, a ChatItemBinding
            // rather than an item-click listener, and it gets no content click listener.
            this.listener = praiseListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人分享的消息
    adapter =
        ShareYimAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    adapter =
        OtherShareYimItemDelegate(msgList, opItem).apply {
            // Despite its name, OtherShareYimItemDelegate is built from the whole Conversation and
            // gets the own-side listener set, resendListener included.
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人推送的群效率消息
    adapter =
        OtherPkPostItemDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //我的群效率推送消息
    adapter =
        PkPostAdapter2(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人共享的位置
    adapter =
        ChatLocationDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //我的位置
    adapter =
        ChatMineLocationItem(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //接龙的消息
    adapter =
        WordChainMineDelegate(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.resendClickListener = resendListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    adapter =
        WordChainOtherDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //我参与的快量化消息
    adapter =
        QuantifySampleAdapter(msgList, opItem).apply {
            // The two quantify delegates are the only users of clickMyQuantify and
            // clickQuantifyDetail. This one exposes them as primary and secondary listeners, and
            // QuantifySampleDelegate exposes them as left and right, so any change to the pairing
            // must be made in both.
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
            //跳转到我参与的问卷调查
            this.primaryClickListener = clickMyQuantify
            //跳转到问卷调查的详情
            this.secondaryClickListener = clickQuantifyDetail
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人发出快量化消息
    adapter =
        QuantifySampleDelegate(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
            //跳转到我参与的问卷调查
            this.onLeftClickListener = clickMyQuantify
            //跳转到问卷调查的详情
            this.onRightClickListener = clickQuantifyDetail
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //快量化消息
    //我的快量化消息
    adapter =
        SurveyAdapter2(msgList, opItem).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.bubbleClickListener = contentClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)

    //别人的快量化消息
    adapter =
        SurveyAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
            this.bubbleLongClickListener = itemPopListener
            this.contentClickListener = contentClickListener
            this.avatarTouchListener = remindClickListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //对应没有的消息类型
    //Mine
    adapter =
        MineDefaultItem(msgList, opItem).apply {
            // The two default delegates are registered last and carry only the avatar listener, so
            // messages they render get no long-press, resend or content tap from this setup.
            this.avatarClickListener = avatarListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    //Other
    adapter =
        OtherDefaultAdapter(msgList, opItem.is_room).apply {
            this.avatarClickListener = avatarListener
        }
    tmpAdapter.registerItemType(adapter as ItemType<ChatMsgItem>)
    // Nothing in this function checks whether tmpAdapter already holds delegates, so each call
    // registers a full new set on it.
    return tmpAdapter
}

    /** 闪烁一次高亮效果 */
    fun flashHighlight(view: View?) {
        // A null view returns at once and nothing is posted.
        if (view == null) return
        // The highlight colour is applied immediately. The three posts below are all scheduled now
        // and timed from this call, not chained one after another.
        view.setBackgroundColor(
            ContextCompat.getColor(AppContext.context(), R.color.bg_msg_shine)
        )
        // Timeline: highlighted from 0 to 500 ms, transparent from 500 to 600 ms, highlighted from
        // 600 to 1000 ms, then transparent. The row flashes twice and ends transparent, whatever
        // background it had before.
        AppContext.handler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(AppContext.context(), android.R.color.transparent)
            )
        }, 500)

        AppContext.handler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(AppContext.context(), R.color.bg_msg_shine)
            )
        }, 600)
        // Nothing here cancels these posts. A second call made within 1000 ms of the first
        // interleaves both colour sequences on the view, and each lambda keeps its view referenced
        // until it runs.
        AppContext.handler().postDelayed({
            view.setBackgroundColor(
                ContextCompat.getColor(AppContext.context(), android.R.color.transparent)
            )
        }, 1000)
    }

    /** 不可选择的消息：状态非 0 或属于特殊消息类型 */
    fun isSystemMessage(it: ChatMsgItem): Boolean {
        // True when msgStatus is anything but 0, or when type is -3, 4, any value from 21 to 30,
        // or 32; type 31 is not in the set. Example: status 0 with type 31 gives false, status 0
        // with type 26 gives true, and status 1 with any type gives true.
        return it.msgStatus != 0
                || it.type == 4
                || it.type == -3
                || it.type == 25
                || it.type == 24
                || it.type == 22
                || it.type == 23
                || it.type == 27
                || it.type == 26
                || it.type == 28
                || it.type == 29
                || it.type == 21
                || it.type == 30
                || it.type == 32
    }

    /** 已选中且可选择的消息 */
    fun isSelectableMessage(it: ChatMsgItem): Boolean {
        // Equals isSelect && !isSystemMessage(it): the same status test and the same 13 type
        // codes, negated. Example: isSelect true, status 0 and type 31 gives true, while the same
        // item with type 22 gives false. A code added to one list must be added to the other, or
        // the two functions stop agreeing.
        return it.isSelect
                && it.msgStatus == 0
                && it.type != 4
                && it.type != -3
                && it.type != 25
                && it.type != 24
                && it.type != 22
                && it.type != 23
                && it.type != 27
                && it.type != 26
                && it.type != 28
                && it.type != 29
                && it.type != 21
                && it.type != 30
                && it.type != 32
    }
}

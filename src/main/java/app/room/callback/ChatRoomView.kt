/*
 * Display contract a chat room presenter uses to push state into its screen: titles, message
 * insertion and scrolling, input and keyboard, room data, achievements, tabs, loading and
 * connection status. Most calls carry data one way, into the view. getLastMsg and getTitleText run
 * the other way and let the presenter read back what the view holds.
 */
package app.room.callback

import android.view.View
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.model.AchievePkData
import app.model.AchievePkData2
import app.model.AiTools
import app.model.AppInfo
import app.model.CommonExpress
import app.model.CommonExpressWrap
import app.model.DrawableItem
import app.model.GifTab
import app.model.MsgTab
import app.model.QuantifySimpleWrap
import app.model.Trusteeship
import mvp.MvpView

interface ChatRoomView : MvpView {
    fun showTitle(title: String, isDelete: Boolean)

    fun showMsgMenu(view: View, list: List<DrawableItem>, fromMe: Boolean, chatMsgItem: ChatMsgItem)

    fun showBean(bean: Trusteeship)

    fun showPacked(isPacked: Boolean)

    fun showLoadingDone()

    fun showAiChat(aiChat: Boolean)

    /**
     * Uses the same default of -1 as scrollToPosition in the message list contract, so callers may
     * omit the position.
     */
    fun updateMsgList(scrollPosition: Int = -1)

    fun showUnionTaskState(unionTaskState: Int)

    fun setRefreshing(refreshing: Boolean)

    fun showEmptyHint()

    fun showRoomName(name: String?)

    fun showInfoItem(infoItem: UserProfile)

    fun showReplyAt(replyPosition: Int)

    fun clearInput()

    fun showKeyboard()

    /**
     * isRoomOwner defaults to false, so callers that pass only the first flag are treated as
     * non-owners.
     */
    fun updateMoreList(hideRebroadcast: Boolean, isRoomOwner: Boolean = false)

    fun showRoomData(data: QuantifySimpleWrap?)

    fun showRoomItem(roomItem: ChatRoomItem)

    /**
     * The room item is nullable, so implementers must handle a timestamp with no room attached.
     */
    fun showAvailableAt(available_at: Long, opChatRoomItem: ChatRoomItem?)

    fun showSubTitle(subTitle: String)

    fun showSelectList(selectList: List<ChatMsgItem>)

    fun showOpRoom(roomItem: ChatRoomItem?)

    fun insertMsgs(msgList: MutableList<ChatMsgItem>, opItem: Conversation, isAi: Boolean)

    fun showBeanDetail(bean: Trusteeship)

    /**
     * The result may be null, so presenters must check it before use.
     */
    fun getLastMsg(): ChatMsgItem?

    fun showMsgItem(item: ChatMsgItem)

    fun showDataList(data: MutableList<AppInfo>)

    /**
     * The message may be null, and isPush defaults to false when omitted.
     */
    fun insertMsgList(msgInfo: ChatMsgItem?, isPush: Boolean = false)

    fun showTaskShow(taskShow: AchievePkData)

    /**
     * The data object is nullable here, as it is for showPkData, and implementers must handle
     * null.
     */
    fun showAchievePk(achievePkData: AchievePkData?)

    fun showRecallContent(recallContent: String)

    fun hideLoading2()

    fun showFullText(fullText: String)

    fun showWrapAt(data: CommonExpress?, position: Int)

    fun showEmptyState()

    fun setConnected(connected: Boolean)

    fun showTabs(tabs: MutableList<GifTab>, room: Boolean, hidePacket: Boolean, isRoom: Boolean)

    fun showKList(list: List<AiTools>)

    fun showTopUpList(topUpList: List<MsgTab>)

    fun showWrapItem(wrap: CommonExpressWrap?, position: Int)

    fun showPkData(achievePkData: AchievePkData2?)

    fun showMsgAndKeyboard(isShow: Boolean, msgItem: ChatMsgItem, showKeyboard: Boolean)

    fun dismiss()

    fun showRoomItemDetail(roomItem: ChatRoomItem)

    fun showText(text: String?)

    /**
     * Returns a non-null String, so implementers must supply a value even when no title has been
     * set.
     */
    fun getTitleText(): String

    fun showStaffTools(show: Boolean)

    fun refreshAchievement()
}

/*
 * Loads and holds one chat screen's data by wrapping message-service calls in RxJava Singles,
 * keeping the current conversation and chat room in mutable fields. loadConversation and
 * loadChatRoomInfo fill those fields through setConversation and setChatRoom. loadHistoryMessages
 * and loadMessageExtra read the talk id from the stored conversation at call time, so a
 * conversation should be set before them. Room member lists and downloaded audio paths are written
 * back through DbManager, and later calls can fall back to them. The remaining methods build
 * long-press menus, launch activities by class name with Intent extras, and fire one-shot requests
 * whose outcome is reported by toast or callback.
 */
package app.chat7

import android.app.Activity
import android.content.Intent
import app.event.LoginEvent
import app.core.ServiceLocator
import com.fennoza.chat.R
import com.fennoza.net.socket.remote.MarsServiceProxy
import download.Downloader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import app.chat.navigation.ChatNavigator
import app.messages.MeasurementOuterClass
import app.net.NetRequest
import retrofit2.Response
import app.chat.ui.MessageTextFormatter
import app.model.DrawableItem
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.NetworkStatusUtils
import app.util2.RxBus
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.database.DbManager
import app.base.StringProvider
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import mvp.MvpView
import app.payment.AlipayHelper
import app.payment.ConversationMapper

/**
 * Extends StringProvider to get getString for menu labels and error messages. It holds no view, so
 * every method that navigates or authorizes takes an MvpView argument.
 */
class ChatPresenter : StringProvider() {
    /**
     * Replaced wholesale by setConversation, so talkId-based calls see whichever conversation was
     * set last.
     */
    private var conversation = Conversation()
    /**
     * Null until loadChatRoomInfo or setChatRoom runs. It goes back to null when the network load
     * fails and the database has no row for the room.
     */
    private var chatRoom: ChatRoomItem? = null
    /**
     * Content strings of audio messages whose download is in progress. downloadMessageAudio checks
     * this list to refuse a second download of the same content until the first one finishes.
     */
    private val downloadingContents: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    /**
     * Count of messages requested per history page.
     */
    val pageSize = 100

    fun getConversation(): Conversation {
        return conversation
    }

    fun getChatRoom(): ChatRoomItem? {
        return chatRoom
    }

    /**
     * parseTalkId yields a pair of key and room flag. The loaded conversation is mapped, stored as
     * the current one, and that stored instance is emitted.
     */
    fun loadConversation(talkId: String): Single<Conversation> {
        val talkParse = MessageUtils.instance.parseTalkId(talkId)
        val talkKey = talkParse.first
        val isRoom = talkParse.second
        return ServiceLocator.getMessageService()
            .getConversation(talkKey, isRoom)
            .flatMap { con ->
                setConversation(ConversationMapper.toConversation(con))
                Single.just(getConversation())
            }
    }

    /**
     * On success the server's room replaces the cached one, but its member list is overwritten
     * with the local row's list before being saved, or with null when no row exists. On any error
     * the local row alone is used, and the Single fails with IOException only when that row is
     * missing too.
     */
    fun loadChatRoomInfo(roomId: Long): Single<ChatRoomItem> {
        return ServiceLocator.getMessageService()
            .getChatRoom(roomId)
            .flatMap { chatRoomItem ->
                setChatRoom(chatRoomItem)
                val cacheRoom = getChatRoom()
                if (cacheRoom != null) {
                    val room = DbManager.getSession().getChatRoomDao().findById(roomId)
                    cacheRoom.memberList = room?.memberList
                }
                DbManager.getSession().getChatRoomDao().update(getChatRoom())
                Single.just(getChatRoom()!!)
            }
            .onErrorResumeNext {
                // falls back to the locally stored room
                setChatRoom(DbManager.getSession().getChatRoomDao().findById(roomId))
                if (getChatRoom() != null) {
                    Single.just(getChatRoom()!!)
                } else {
                    Single.error<ChatRoomItem>(IOException("load room error"))
                }
            }
    }

    fun loadMembers(room: ChatRoomItem): Single<List<UserProfile>> {
        // Refetches when no members are cached or the cached count differs from room.size. For
        // example, 40 stored profiles against size 42 triggers a request, while 42 against 42
        // reuses the cache. Every successful path sets deleted_at and saves the room.
        return if (EmptyUtils.instance.isEmpty(room.memberList) || room.memberList.size != room.size) {
            ServiceLocator.getMessageService().getChatRoomMemberList(room.id)
                .doOnSuccess { list ->
                    room.memberList = list
                    // size is reset to the fetched count, so the next call with the same list
                    // skips the network.
                    room.size = list.size
                    // 0 while the current user is still a member of the room
                    val deleteAt =
                        if (list.isNotEmpty() && list.any { it.id == LoginManager.instance.getUserId() }) 0L else MarsServiceProxy.currentTime()
                    room.deleted_at = deleteAt
                    DbManager.getSession().getChatRoomDao().update(room)
                }
                .onErrorResumeNext { e ->
                    // Only a stored member list stands in for the failed request.
                    if (room.memberList.isEmpty()) return@onErrorResumeNext Single.error<List<UserProfile>>(e)
                    Single.just(room.memberList)
                        .doOnSuccess { list ->
                            val deleteAt =
                                if (list.isNotEmpty() && list.any { it.id == LoginManager.instance.getUserId() }) 0L else MarsServiceProxy.currentTime()
                            room.deleted_at = deleteAt
                            DbManager.getSession().getChatRoomDao().update(room)
                        }
                }
        } else {
            // Complete cached list: no request is made, but membership is still rechecked and
            // deleted_at saved.
            Single.just(room.memberList)
                .doOnSuccess { list ->
                    val deleteAt =
                        if (list.isNotEmpty() && list.any { it.id == LoginManager.instance.getUserId() }) 0L else MarsServiceProxy.currentTime()
                    room.deleted_at = deleteAt
                    DbManager.getSession().getChatRoomDao().update(room)
                }
        }
    }

    fun loadFriendInfo(friendId: Long): Single<UserProfile> {
        // The lookup runs synchronously inside create, on the subscribing thread. An id of 0 or
        // less from findUserInfo counts as not found.
        return Single.create<UserProfile> {
            val friendItem =
                UserInfoHelper.findUserInfo(friendId, 0, null)
            if (friendItem.id > 0) {
                it.onSuccess(friendItem)
            } else {
                it.onError(IOException("no find friend item:$friendId"))
            }
        }
    }

    fun loadHistoryMessages(
        fromMessageId: Long,
        isMultiSelect: Boolean,
        isForward: Boolean
    ): Single<MutableList<ChatMsgItem>> {
        // execute() blocks, so the request runs on whatever thread subscribes. fromMessageId,
        // pageSize and isForward are passed through unchanged, with the room flag sent as 1 or 0.
        return Single.create<MutableList<ChatMsgItem>> {
            val talkParse = MessageUtils.instance.parseTalkId(getConversation().talkId)
            val talkKey = talkParse.first
            val isRoom = talkParse.second
            var response: Response<List<ChatMsgItem>>? = null
            try {
                response = ServiceLocator.getMessageService()
                    .getHistoryChatMsgInfoList(
                        talkKey,
                        fromMessageId,
                        if (isRoom) 1 else 0,
                        pageSize,
                        isForward
                    )
                    .execute()
            } catch (e: Exception) {
                // A thrown exception is only printed; response stays null, so the Single fails
                // below with an IOException instead.
                e.printStackTrace()
            }
            // Retrofit gives a null body for a non-2xx response, so that case also ends in the
            // error branch.
            val list = response?.body()?.toMutableList()
            if (list == null) {
                it.onError(IOException(""))
            } else {
                it.onSuccess(list)
            }
        }.doOnSuccess { list ->
            val removeList = mutableListOf<ChatMsgItem>()
            list.forEach {
                MarsServiceProxy.getInstance().messageStore.save(it)
                // Filled for the rows as the chat's own history is (type, meta, sender, shown text).
                MarsServiceProxy.getInstance().msgChatHandler.handleChatMsg(it)
                // isPlay becomes true for every type except 25, which depends on the current
                // user's at_user_ids entry.
                updatePlayState(it)
                it.audioTransform = 0
                it.multiSelect = isMultiSelect
                // Any nonzero status, such as 1 or 2, becomes -1, while 0 stays 0.
                if (it.msgStatus != 0) {
                    it.msgStatus = -1
                }
                if (MessageTextFormatter.isGroupDeleted(it)
                    || MessageTextFormatter.isDeletedByUser(it)
                ) {
                    removeList.add(it)
                }
            }
            list.removeAll(removeList)
        }
    }

    fun loadMessageRecord(message: ChatMsgItem): Single<ChatMsgItem> {
        // The talk is parsed from the message itself, not from the current conversation, and the
        // room flag is sent as 1 or 0.
        val talkParse = MessageUtils.instance.parseTalkId(message.talkId)
        val talkKey = talkParse.first
        val isRoom = talkParse.second
        return ServiceLocator.getMessageService()
            .getMessageDetail(talkKey, message.id, if (isRoom) 1 else 0)
    }

    fun loadMessageExtra(item: ChatMsgItem): Single<Any> {
        // Uses the current conversation's talk and the ali_user_id from the saved login info.
        val talkParse = MessageUtils.instance.parseTalkId(conversation.talkId)
        val talkKey = talkParse.first
        val isRoom = talkParse.second
        return ServiceLocator.getMessageService().openRedpack(
            talkKey, item.id,
            LoginManager.instance.getLoginInfo().ali_user_id, isRoom
        )
    }

    fun setAudioText(list: MutableList<ChatMsgItem>, id: Long, text: String?) {
        // Returns without change when no message in the list has this id. A null text shows a
        // failure toast and sets audioTransform to 0. Otherwise the text is stored and
        // audioTransform becomes 2, the same value transcribeAudio sets when text already exists.
        val item = list.firstOrNull {
            it.id == id
        } ?: return
        item.audioTransform = if (text == null) {
            ErrorToast.showErrorToast("转换失败")
            0
        } else {
            item.audio_text = text
            2
        }
    }

    fun setConversation(conversation: Conversation) {
        this.conversation = conversation
    }

    fun setChatRoom(room: ChatRoomItem?) {
        this.chatRoom = room
    }

    fun collectMessage(message: ChatMsgItem) {
        // The request runs on the IO scheduler and the toast shows on the main thread. Success
        // needs both a non-null response and no error.
        ServiceLocator.getMessageService()
            .forwardMessages(
                listOf(message.id),
                message.from_id,
                message.to_id,
                message.is_room
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                if (response != null && throwable == null) {
                    ErrorToast.showErrorToast("收藏成功")
                } else {
                    ErrorToast.showErrorToast("收藏失败")
                }
            }
    }

    fun buildMessageMenu(item: ChatMsgItem): List<DrawableItem> {
        // Entries are added in a fixed order: add_emoji, copy, redirect, choice, collect, audio.
        // Type 24 short-circuits to choice alone. With a nonzero msgStatus only copy for type 1 or
        // 18 can appear. With status 0, type 4 yields choice, collect and audio, and type 1 yields
        // copy, redirect, choice and collect.
        val list = ArrayList<DrawableItem>()
        if (item.type == 24) {
            list.add(
                DrawableItem(
                    R.drawable.ic_more_white,
                    getString(R.string.h_chat_msg_choice)
                )
            )
            return list
        }
        if (item.msgStatus == 0) {
            if (item.type == 3) {
                list.add(
                    DrawableItem(
                        R.drawable.ic_emoji_white,
                        getString(R.string.h_chat_msg_add_emoji)
                    )
                )
            }
        }
        if (item.type == 1 || item.type == 18) {
            list.add(
                DrawableItem(
                    R.drawable.ic_copy_white,
                    getString(R.string.h_chat_msg_copy)
                )
            )
        }
        if (item.msgStatus == 0) {
            if (item.type != 4 && item.type != 25
                && item.type != 26 && item.type != 28
            ) {
                list.add(
                    DrawableItem(
                        R.drawable.ic_transport_white,
                        getString(R.string.h_chat_msg_redirect)
                    )
                )
            }
        }
        if (item.msgStatus == 0) {
            list.add(
                DrawableItem(
                    R.drawable.ic_more_white,
                    getString(R.string.h_chat_msg_choice)
                )
            )
        }
        if (item.msgStatus == 0) {
            if (item.type != 3 && item.type != 20
                && item.type != 25 && item.type != 26
                && item.type != 28
            ) {
                list.add(
                    DrawableItem(
                        R.drawable.ic_collect_white,
                        getString(R.string.h_chat_msg_collect)
                    )
                )
            }
        }
        if (item.msgStatus == 0 && item.type == 4) {
            list.add(
                DrawableItem(
                    R.drawable.ic_audio_white,
                    getString(R.string.h_chat_msg_audio)
                )
            )
        }
        return list
    }

    fun forwardMessages(
        view: MvpView,
        talkId: String,
        selectList: List<ChatMsgItem>,
        isPack: Boolean
    ) {
        // The current screen is popped in both branches, and an empty selection stops there.
        if (EmptyUtils.instance.isEmpty(selectList)) {
            view.onBackPressed()
            return
        }
        view.onBackPressed()
        val intent = Intent()
        val talkKey = MessageUtils.instance.parseTalkId(talkId)
        val key = talkKey.first
        val roomKey = talkKey.second
        // Extras carry the parsed talk key and room flag, select level 5, the selected ids as a
        // JSON array, and isPack unchanged.
        intent.putExtra("key_is_room", roomKey)
        intent.putExtra("key_user_id", key)
        intent.putExtra("key_select_level", 5)
        val jsonIds = selectList.map {
            it.id
        }
        intent.putExtra("key_message_id_more", GsonUtils.instance.toJson2(jsonIds))
        intent.putExtra("key_forward_is_pack", isPack)
        ChatNavigator.instance.startActivityByNameThrottled(
            view,
            "com.fennoza.contact.SelectNearListActivity", intent
        )
    }

    fun openWebView(view: MvpView, title: String?, url: String?) {
        // title and url may be null and are passed as extras unchanged.
        val intent = Intent()
        intent.putExtra("key_title", title)
        intent.putExtra("key_url", url)
        ChatNavigator.instance.startActivityByNameThrottled(
            view,
            "com.fennoza.chat.ui.webview.WebView2Activity", intent
        )
    }

    fun authorizeAndLoad(view: MvpView): Single<Boolean> {
        // Fetches an authorization URL, then hands it to AlipayHelper.auth with the view cast to
        // Activity, so a view that is not an Activity throws ClassCastException. A positive
        // aliUserId updates and saves the login info, posts a LoginEvent, and starts a separate
        // binding request whose result is only logged.
        return ServiceLocator.getMessageService()
            .getAlipayAuthUrl()
            .flatMap {
                AlipayHelper.auth(view as Activity, it) { aliUserId, authCode ->
                    if (aliUserId > 0) {
                        val loginInfo = LoginManager.instance.getLoginInfo()
                        loginInfo.ali_user_id = aliUserId
                        loginInfo.auth_code = authCode
                        LoginManager.instance.saveLoginInfo(loginInfo)
                        RxBus.instance.post(LoginEvent())
                        ServiceLocator.getMessageService().bindAlipayAuth(
                            loginInfo.ali_user_id,
                            loginInfo.auth_code
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe { t1, t2 ->
                                DebugLog.debug("aliUserId,t1:$t1,t2:$t2")
                            }
                    } else {
                        ErrorToast.showErrorToast("支付授权失败")
                    }
                }
            }
    }

    fun transcribeAudio(msgItem: ChatMsgItem, result: (success: Boolean) -> Unit) {
        // Without network the callback gets false at once. When audio_text is already non-blank,
        // audioTransform becomes 2 and the callback gets true without a request.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            msgItem.audioTransform = 0
            result(false)
            return
        }
        if (!EmptyUtils.instance.isBlank(msgItem.audio_text)) {
            msgItem.audioTransform = 2
            result(true)
            return
        }
        val measureBuilder =
            MeasurementOuterClass.Measurement.newBuilder()
        measureBuilder.startMillis = msgItem.id
        measureBuilder.endMillis = msgItem.to_id
        measureBuilder.active = msgItem.is_room
        MarsServiceProxy.send(
            NetRequest
                .create(measureBuilder.build(), 16)
                .setCallback { response, error ->
                    if (response != null && error == null) {
                        result(true)
                    } else {
                        result(false)
                    }
                })
    }

    private fun updatePlayState(chatMsg: ChatMsgItem) {
        // For type 25, isPlay is true only when at_user_ids holds an entry for the current user
        // with a time above 0. A missing list or entry counts as 0.
        if (chatMsg.type == 25) {
            val time = chatMsg.msgMeta.at_user_ids?.firstOrNull {
                it.id == LoginManager.instance.getUserId()
            }?.time ?: 0L
            chatMsg.isPlay = time > 0
        } else {
            chatMsg.isPlay = true
        }
    }

    fun downloadMessageAudio(msgItem: ChatMsgItem): Single<String> {
        // The content is marked as downloading when this method is called, before any
        // subscription. downloadSync then blocks the subscribing thread, and the mark is removed
        // on both outcomes.
        if (downloadingContents.contains(msgItem.content)) {
            return Single.error(IOException(getString(R.string.h_audio_downloading)))
        }
        downloadingContents.add(msgItem.content)
        DebugLog.debug("downloadChatMsgAudio:${msgItem.content}")
        return Single.create<String> {
            val path = Downloader.instance.downloadSync(msgItem.content)
            // The path is written to the message row, so later loads of this message already carry
            // mediaPath.
            if (path != null) {
                msgItem.mediaPath = path
                DbManager.getSession().messageDao.update(msgItem)
                downloadingContents.remove(msgItem.content)
                it.onSuccess(msgItem.mediaPath)
            } else {
                downloadingContents.remove(msgItem.content)
                it.onError(IOException(getString(R.string.h_audio_download_fail)))
            }
        }
    }
}

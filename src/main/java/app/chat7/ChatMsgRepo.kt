/*
 * Gathers chat message operations behind the message, cache and profile services. Talk ids are
 * split by MessageUtils.parseTalkId into a target id and a room flag. createLinkMsg fetches or
 * creates a conversation and link metadata, then hands off to buildMsgItem, which assembles a
 * local, unsent ChatMsgItem. sendMixedMsg resolves each contact to a user or room id, turns the
 * text, images and video into typed MessageItems, and sends them all in one batch request.
 * forwardMsg sorts the chosen targets into friend, staff and room lists for a single forward call.
 */
package app.chat7

import android.graphics.Bitmap
import app.base.StringProvider
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.core.AppUrls
import app.core.ConsumerAdapterS
import app.core.ServiceLocator
import app.model.CircleForwardInfo
import app.model.ContactInfo
import app.model.MessageBatchSend
import app.model.MessageItem
import app.model.PermitFlag
import app.model.SelectInfo
import app.payment.ConversationMapper
import app.support.LinkPreviewFetcher
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.ImageLoader
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Message operations for chat. Methods return a Single for the caller to subscribe to, except
 * sendMixedMsg, which starts its own request.
 */
class ChatMsgRepo : StringProvider() {

    /**
     * The permission is looked up by the id taken from the talk id, together with the app key.
     */
    fun getGroupPkOrRankPermit(talkId: String, app: String): Single<PermitFlag> {
        val localPair = MessageUtils.instance.parseTalkId(talkId)
        val userId = localPair.first
        val isRoom = localPair.second
        return ServiceLocator.getMessageService().getChatRoomAppPermission(userId, app)
    }

    fun changeGroupPkOrRankPermit(talkId: String, app: String, is_permit: Boolean): Single<PermitFlag> {
        val localPair = MessageUtils.instance.parseTalkId(talkId)
        val userId = localPair.first
        val isRoom = localPair.second

        // Sends the new permit flag for the id parsed from the talk id and returns the service's
        // PermitFlag response.
        return ServiceLocator.getMessageService().updateChatRoomAppPermission(
            userId, app, is_permit
        )
    }

    fun getToken(): Single<Any> {
        return ServiceLocator.getProfileService()
            .getYbsToken()
    }

    fun createLinkMsg(
        first: SelectInfo, transferUrl: String,
        transferTitle: String?
    ): Single<ChatMsgItem> {
        // Everything here blocks on the subscribing thread: the synchronous conversation call and
        // the link metadata fetch. Any exception is caught and passed to onError.
        return Single.create { subscriber ->
            try {
                val user_id = first.user_id
                val staff_id = first.staff_id
                val is_room = first.isRoom
                val dataRp = ServiceLocator.getCacheService()
                    .createConversationSync(user_id, staff_id, is_room).execute()
                // body() is null for a non-success response. The !! below then throws, and the
                // catch turns that into onError.
                val conversation = dataRp.body()

                val conversationItem = ConversationMapper.toConversation(conversation!!)

                //发送消息之前先 尝试提取url 表情的title
                var localMeta = LinkPreviewFetcher.fetchLinkMeta(transferUrl)
                // When no metadata can be fetched, an empty MsgMeta is used so the message can
                // still be built.
                if (localMeta == null) {
                    localMeta = app.model.MsgMeta()
                }

                //如果指定了url的title,则也可以用来更新title
                if (!EmptyUtils.isBlank(transferTitle)) {
                    localMeta.title = transferTitle
                }

                //消息构建
                val chatMsgItem = buildMsgItem(conversationItem, transferUrl, localMeta)

                subscriber.onSuccess(chatMsgItem!!)
            } catch (e: Exception) {
                e.printStackTrace()
                subscriber.onError(e)
            }
        }
    }


    /**
     * Builds the item locally without sending or saving it. msgStatus is 0, and the target id and
     * room flag come from the conversation's talk id.
     */
    fun buildMsgItem(item: Conversation, content: String, msgMeta: app.model.MsgMeta): ChatMsgItem {
        val msgItem = ChatMsgItem()

        val pair = MessageUtils.instance.parseTalkId(item.talkId)
        val userId = pair.first
        val isRoom = pair.second

        val now =
            MarsServiceProxy.getServerTime()

        // The id comes from MessageUtils.serverTime, while the timestamps below come from
        // MarsServiceProxy.getServerTime().
        msgItem.id = MessageUtils.instance.serverTime
        msgItem.talkId = item.talkId
        msgItem.msgStatus = 0
        msgItem.content = content
        // Content that passes AppUrls.isHttpUrl gets type 18. Anything else gets 1, the same code
        // sendMixedMsg uses for text.
        msgItem.type = if (AppUrls.isHttpUrl(content)) 18 else 1
        msgItem.from_id = LoginManager.getInstance().userId
        msgItem.to_id = userId
        msgItem.is_room = isRoom
        msgItem.created_at = now
        msgItem.update_at = now
        msgItem.meta = GsonUtils.getInstance().toJson(msgMeta)
        msgItem.meta_title = msgMeta.title

        return msgItem
    }

    // 加载图片
    fun loadImage(imageURL: String?): Single<Bitmap> {
        // The bitmap is loaded synchronously on the subscribing thread. A null result becomes an
        // IOException that names the URL.
        return Single.create { subscriber ->
            val bitmap = ImageLoader.getInstance().loadBitmapSync(imageURL)
            if (bitmap != null) {
                subscriber.onSuccess(bitmap)
            } else {
                subscriber.onError(IOException("loadUrlToBitmap($imageURL) bitmap is null"))
            }
        }
    }

    /**
     * This has no suspension point of its own. Staff lookups block the current thread through
     * blockingGet, and the batch request is only subscribed here, so the function returns before
     * the send completes.
     */
    suspend fun sendMixedMsg(contactInfo: ContactInfo, msgInfo: CircleForwardInfo) {
        val userData = ArrayList<Long>()
        val roomData = ArrayList<Long>()
        val msgData = ArrayList<MessageItem>()
        val msg = MessageBatchSend(roomData, userData, msgData)

        for (info in contactInfo.data) {
            // A user_id of 0 is resolved through the staff id and written back into the caller's
            // ContactInfo entry. A null lookup result makes !! throw out of this function.
            if (info.user_id == 0L) {
                val rep = UserInfoHelper.loadStaffInfo(info.staff_id).blockingGet()
                info.user_id = rep!!.id
            }

            if (info.is_room) {
                roomData.add(info.user_id)
            } else {
                userData.add(info.user_id)
            }
        }

        val text = msgInfo.text
        val links = msgInfo.images
        val video = msgInfo.video

        // Items are added in a fixed order: text first (type 1), then each image (type 2), then
        // the video (type 5).
        if (!text.isNullOrEmpty()) {
            val meta = app.model.MsgMeta()
            val json = GsonUtils.getInstance().toJson(meta)
            msgData.add(MessageItem(text, 1, json))
        }
        if (links != null && links.isNotEmpty()) {
            for (imageInfo in links) {
                val meta = app.model.MsgMeta()
                // Images with a null or empty URL are skipped. A missing width or height is sent
                // as 0.
                if (!imageInfo.url.isNullOrEmpty()) {

                    meta.url = imageInfo.url!!
                    meta.width = imageInfo.width ?: 0;
                    meta.height = imageInfo.height ?: 0;

                    val json = GsonUtils.getInstance().toJson(meta)
                    msgData.add(MessageItem(imageInfo.url!!, 2, json))
                }
            }
        }
        // The video is added only when its URL is non-empty.
        if (video != null && !video.url.isNullOrEmpty()) {
            val meta = app.model.MsgMeta()
            meta.url = video.url
            meta.width = video.width;
            meta.height = video.height;
            meta.duration = video.duration.toLong();
            val json = GsonUtils.getInstance().toJson(meta)
            msgData.add(MessageItem(video.url ?: "", 5, json))
        }

        // The request runs on the IO scheduler, and its outcome is shown as a toast on the main
        // thread. A failure shows the throwable's message.
        ServiceLocator.getMessageService().sendBatchMessages(msg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapterS { t: Any?, e: Throwable? ->
                if (e == null) {
                    ErrorToast.showErrorToast("发送成功")
                } else {
                    ErrorToast.showErrorToast(e.message)
                }
            })
    }

    /**
     * An empty selection skips the request and emits "success" at once.
     */
    fun forwardMsg(id: Long, msgId: Long, isRoom: Boolean, retList: List<SelectInfo>): Single<Any> {
        if (EmptyUtils.isEmpty(retList)) {
            return Single.just("success")
        }

        val friendDes = ArrayList<Long>()
        val staffDes = ArrayList<Long>()
        val roomDes = ArrayList<Long>()
        for (info in retList) {
            if (info.isRoom) {
                roomDes.add(info.user_id)
            } else {
                // A non-room target goes into the friend list by user_id when that is positive,
                // otherwise into the staff list by staff_id. It is dropped when both are 0 or
                // less. For example, user_id 0 with staff_id 7 adds 7 to the staff list.
                if (info.user_id > 0) {
                    friendDes.add(info.user_id)
                } else if (info.staff_id > 0) {
                    staffDes.add(info.staff_id)
                }
            }
        }
        return ServiceLocator.getCacheService().tanspondSend(
            id,
            msgId,
            isRoom,
            friendDes,
            staffDes,
            roomDes
        )
    }
}

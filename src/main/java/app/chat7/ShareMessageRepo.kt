/*
 * Builds an outgoing one-to-one bless message from the logged-in user, attaching metadata taken
 * from that user's stored message font style. loadStaffCare fills the shared fileInfo field when
 * it is subscribed, and buildBlessMessage reads that field through buildFileMeta. Called before
 * that, the metadata has file_size 0 and a null file_type.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.MsgFontStyle
import app.model.MsgMeta
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single

class ShareMessageRepo : StringProvider() {
    @JvmField
    var fileInfo: MsgFontStyle? = null // 寄语样式
    fun buildFileMeta(): MsgMeta {
        val meta = MsgMeta()
        // A missing style or size gives 0.
        meta.file_size = fileInfo?.size?.toLong() ?: 0L
        meta.file_type = fileInfo?.colour
        return meta
    }

    fun buildBlessMessage(bless: String?, userId: Long): ChatMsgItem {
        val msg = ChatMsgItem()
        val meta = buildFileMeta()
        val now = MarsServiceProxy.getCurrentTime()
        // The message id is taken from the server time.
        msg.id = MessageUtils.getInstance().serverTime
        // The conversation key comes from the sender and receiver ids with the room flag false.
        msg.talkId = MessageUtils.getInstance().buildTalkId(LoginManager.getInstance().userId, userId, false)
        msg.msgStatus = -2
        msg.type = 1
        msg.content = bless
        msg.from_id = LoginManager.getInstance().userId
        msg.to_id = userId
        msg.is_room = false
        msg.created_at = now
        msg.update_at = now
        // The metadata is stored as a JSON string.
        msg.meta = GsonUtils.getInstance().toJson2(meta)
        msg.meta_title = meta.title
        return msg
    }

    /** 加载照护者信息  */
    fun loadStaffCare(type: Int, id: Long): Single<List<String>> {
        return ServiceLocator.getMessageService().getStaffCareContent(type, id)
            .doOnSubscribe { // 读取当前用户的寄语样式
                val userInfo = DbManager.getSession().userSettingItemDao.load(LoginManager.getInstance().userId)
                fileInfo = GsonUtils.getInstance().parseObject(userInfo?.msgFont, MsgFontStyle::class.java)
            }
    }
}

/*
 * Fills display fields of a collected-message page in place: sender info looked up by from_id,
 * parsed meta, and parsed content for two message types.
 */
package app.chat7

import app.chat5.UserInfoHelper
import app.model.CollectMsgResp
import app.model.MsgLocation
import app.model.MsgMeta
import app.model.MsgShare
import app.util2.GsonUtils

object PageEnricher {

    fun enrichMessages(resp: CollectMsgResp) {
        resp.data?.forEach {
            val msg = it.msg
            it.fromItem = UserInfoHelper.findUserInfo(msg?.from_id ?: 0, 0L, null)
            it.msgMeta = GsonUtils.instance.parseObject(msg?.meta, MsgMeta::class.java) ?: MsgMeta()
            // Type 31 content is parsed as MsgShare and type 34 content as MsgLocation. Failed
            // parses fall back to empty objects, and other types keep their content unparsed.
            if (it.msg?.type == 31) {
                val msgShare = GsonUtils.instance.parseObject(it.msg?.content, MsgShare::class.java) ?: MsgShare()
                it.msg?.msgShareYim = msgShare
            } else if (it.msg?.type == 34) {
                val msgLocation = GsonUtils.instance.parseObject(it.msg?.content, MsgLocation::class.java) ?: MsgLocation()
                it.msg?.msgLocation = msgLocation
            }
        }
    }
}

/*
 * Queries and deletes collected messages through the remote message service. searchMsgs requests
 * one page of up to 100 entries. Before subscribers receive the page, it fills in each entry's
 * sender profile, parsed file metadata and type-specific content in place, and it marks the entry
 * matching selectFirstId as selected.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.UserInfoHelper
import app.core.ServiceLocator
import app.model.CollectMsgItem
import app.model.CollectMsgResp
import app.model.FileMessageContent
import app.model.MsgLocation
import app.model.MsgShare
import app.util2.GsonUtils
import io.reactivex.Single
import java.util.LinkedList

class MsgSearchRepo : StringProvider() {

    /**
     * 删除收藏
     */
    fun deleteByIds(ids: LinkedList<CollectMsgItem>): Single<Any> {
        // Only the ids are sent, in the list's iteration order.
        val list = arrayListOf<Long>()
        ids.forEach { list.add(it.id) }
        return ServiceLocator.messageService.deleteCollections(list)
    }

    /**
     * 查询收藏
     */
    fun searchMsgs(
        pageNum: Int,
        msgType: Int,
        keyword: String?,
        selectFirstId: Long
    ): Single<CollectMsgResp> {
        val resp = ServiceLocator.messageService.getCollections(pageNum, 100, msgType, keyword)
        return resp.doOnSuccess {
            // A null data list skips all enrichment and passes the response through unchanged.
            it.data?.forEach { item ->
                val message = item.msg
                // A null message gives the lookup a from_id of 0.
                item.fromItem = UserInfoHelper.findUserInfo(
                    message?.from_id ?: 0, 0,
                    null
                )
                // Falls back to an empty FileMessageContent when parsing yields null, so msgMeta
                // is never null afterwards.
                item.msgMeta = GsonUtils.instance.parseObject(
                    message?.meta, FileMessageContent::class.java
                ) ?: FileMessageContent()
                // Content of type 31 is parsed as MsgShare and type 34 as MsgLocation, each with
                // an empty default. Other types keep their content unparsed.
                if (message?.type == 31) {
                    message.msgShareYim = GsonUtils.instance.parseObject(
                        message.content, MsgShare::class.java
                    ) ?: MsgShare()
                } else if (message?.type == 34) {
                    message.msgLocation = GsonUtils.instance.parseObject(
                        message.content, MsgLocation::class.java
                    ) ?: MsgLocation()
                }
                item.isShow = true // 此处默认全部处于显示。
                // No entry is selected if selectFirstId matches none, and no entry is deselected
                // here.
                if (item.id == selectFirstId) {
                    /* 选中 selectFirstId 对应的条目。 */
                    item.isSelect = true
                }
            }
        }
    }
}

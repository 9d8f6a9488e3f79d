/*
 * Builds chat message items and red-packet receiver lists. observeMsgItem wraps fetchMsgItem in a
 * Single. That Single asks the message service for the message detail, falls back to a locally
 * found message or an empty ChatMsgItem, fills the item through the Mars message helper, caches it
 * and emits it. sortReceiveList turns receiveList profiles into UserInfo2 entries through
 * buildReceiveItem, may flag one entry as lucky, and orders the entries newest claim first.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.model.UserInfo2
import app.util2.DateFormatter
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter

class ChatMsgItemRepository : StringProvider() {

    companion object {
        /**
         * Blocks the subscribing thread in blockingGet. A null detail or any exception falls back
         * to findMessage and then to an empty item, so lookup failures never reach the subscriber.
         */
        private fun fetchMsgItem(talkId: String, msgId: Long, it: SingleEmitter<ChatMsgItem>) {
            val msgItem = try {
                val (targetId, isGroup) = MessageUtils.parseTalkId(talkId)
                val proto = ServiceLocator.getMessageService()
                    .getMessageDetail(targetId, msgId, if (isGroup) 1 else 0).blockingGet()
                proto ?: MessageUtils.findMessage(talkId, msgId) ?: ChatMsgItem()
            } catch (e: Exception) {
                MessageUtils.findMessage(talkId, msgId) ?: ChatMsgItem()
            }
            MarsServiceProxy.getInstance().getMessageHelper().fillMsgItem(msgItem)
            MarsServiceProxy.getInstance().msgItemCache.insertOrReplace(msgItem)
            it.onSuccess(msgItem)
        }
    }

    fun observeMsgItem(talkId: String, msgId: Long): Single<ChatMsgItem> {
        // Nothing is fetched until subscription, and each subscriber triggers its own fetch and
        // cache write.
        return Single.create { e -> fetchMsgItem(talkId, msgId, e) }
    }

    // 领红包
    fun sortReceiveList(msgItem: ChatMsgItem): List<UserInfo2> {
        val receiveList = mutableListOf<UserInfo2>()
        for (profile in msgItem.receiveList.orEmpty()) {
            receiveList.add(buildReceiveItem(msgItem, profile))
        }
        // The luck flag is only set for rooms that isUnequalRoomRedPack accepts, and only once the
        // receiver count equals msgRedPack.count.
        if (MessageUtils.isUnequalRoomRedPack(msgItem) && receiveList.isNotEmpty()) {
            if (receiveList.size == msgItem.msgRedPack.count) {
                var maxValueItem = receiveList[0]
                for (i in 1 until receiveList.size) {
                    // 寻找最大金额
                    val item = receiveList[i]
                    // Strict less-than keeps the first maximum, and ties are collected below. For
                    // values 1.5, 3.0, 3.0 at times 10, 20, 15, the 3.0 claimed at time 15 gets
                    // isLuck.
                    maxValueItem = if (maxValueItem.value < item.value) {
                        item
                    } else {
                        maxValueItem
                    }
                }

                val valueItems = receiveList.filter { it.value == maxValueItem.value }
                if (valueItems.size == 1) {
                    maxValueItem.isLuck = true
                } else if (valueItems.size > 1){
                    // 寻找最早领取最大金额
                    var minTimeItem = valueItems[0]
                    for (i in 1 until valueItems.size) {
                        val item = valueItems[i]
                        minTimeItem = if (minTimeItem.time > item.time) {
                            item
                        } else {
                            minTimeItem
                        }
                    }
                    minTimeItem.isLuck = true
                }
            }
        }
        // The comparator swaps its arguments, so the example above comes back with times 20, 15,
        // 10.
        return receiveList.sortedWith(ReceiveTimeComparator())
    }

    class ReceiveTimeComparator : Comparator<UserInfo2> {
        override fun compare(o1: UserInfo2, o2: UserInfo2): Int =
            compareValues(o2.time, o1.time)
    }


    fun buildReceiveItem(msgItem: ChatMsgItem, item: UserProfile): UserInfo2 {
        val receive = UserInfo2().apply {
            avatar = item.avatar
            oaName = item.oaName
            showName = item.showName
        }
        // 获取领取时间，余额
        msgItem.msgMeta.at_user_ids?.firstOrNull { it.id == item.id }?.let {
            receive.time = it.time
            receive.status = "${
                DateFormatter.formatYuan(MessageUtils.centsToYuan(it.value?.toDouble()))
            }元"
            receive.value = MessageUtils.centsToYuan(it.value?.toDouble())
        }
        return receive
    }
}

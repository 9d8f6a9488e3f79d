/*
 * Thin wrappers over the login and message services. Fetched message lists are post-processed in
 * place before subscribers see them.
 */
package app.chat7

import androidx.annotation.NonNull
import app.base.StringProvider
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.model.CloudStorageDisk
import app.model.FlexElement
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single

class MessageApi : StringProvider() {

	@NonNull
	fun getConversations(): Single<List<CloudStorageDisk>> {
		// Comes from the login service's getSpaceList, not the message service.
		return ServiceLocator.getLoginService().getSpaceList()
	}

	@NonNull
	fun listMessages(toId: Long, msgId: Long, fromId: Long, isRoom: Boolean): Single<List<ChatMsgItem>> {
		// doOnSuccess runs formatMessages on the fetched list, so each item is already changed in
		// place when it reaches the subscriber.
		return ServiceLocator.getMessageService()
			.getPackMessages(toId, msgId, fromId, isRoom)
			.doOnSuccess { messages ->
				formatMessages(messages)
			}
	}

	/** 收藏一条消息 */
	fun deleteMessage(@NonNull item: ChatMsgItem): Single<Any> {
		// Sends a one-element id list to forwardMessages, together with the item's from_id, to_id
		// and is_room.
		return ServiceLocator.getMessageService().forwardMessages(
			listOf(item.id),
			item.from_id,
			item.to_id,
			item.is_room
		)
	}

	// Replaces the content of special message types with a short preview label
	private fun formatMessages(list: List<ChatMsgItem>) {
		// cancelled_by is reset to 0, and fillMsgItem runs before the type switch, so the switch
		// sees the filled item. Types not listed keep their content.
		list.forEach { item ->
			item.cancelled_by = 0L
			MarsServiceProxy.getInstance().getMessageHelper().fillMsgItem(item)
			when (item.type) {
				-3, 12 -> item.content = "[群公告]"
				4 -> item.content = "[语音]"
				24 -> item.content = "[语音通话]"
				25 -> item.content = "[红包]"
				26 -> item.content = "[群投票]"
				27 -> item.content = "[示例应用提醒]"
				28 -> item.content = "[群投票结果]"
				22, 23 -> item.content = "[考勤提醒]"
				30 -> item.content = "[激励订单]"
				32 -> item.content = MessageTextFormatter.getCareReminderText(item.msgStaffCare)
				// Content is parsed as a FlexElement JSON and its title is shown in brackets; if
				// parsing yields null or the title is null, the fixed fallback label is used.
				21 -> item.content = "[${GsonUtils.instance.parseObject(item.content, FlexElement::class.java)?.title ?: "助手提醒"}]"
				else -> {}
			}
		}
	}
}

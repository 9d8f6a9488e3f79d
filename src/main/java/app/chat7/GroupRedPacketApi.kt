/*
 * Mixes local database reads with message-service calls for red packets and the linked payment
 * authorization.
 */
package app.chat7

import androidx.annotation.NonNull
import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.util2.DebugLog
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GroupRedPacketApi : StringProvider() {

    @NonNull
    fun getMemberCount(id: Long): Single<Int> {
        // Reads the chat room from the local database; a missing room or member list counts as 0.
        return Single.create { emitter ->
            val fruit = DbManager.getSession().getChatRoomItemDao().load(id)
            val count = fruit?.memberList?.size ?: 0
            emitter.onSuccess(count)
        }
    }

    @NonNull
    fun fetchKey(): Single<String> {
        return ServiceLocator.getMessageService().getAlipayAuthUrl()
    }
    
    fun verifyAuthCode(aliUserId: Long, @NonNull autoCode: String) {
    	// Fire-and-forget: it subscribes on the io scheduler and only logs the result t1 or error
    	// t2, so callers get no outcome back.
    	ServiceLocator.getMessageService().bindAlipayAuth(aliUserId, autoCode)
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io()).subscribe { t1, t2 ->
			DebugLog.debug("aliUserId:$aliUserId,t1:$t1,t2:$t2")
		}
	}
	
	@NonNull
	fun sendRedPacket(@NonNull talkId: String, aliUid: Long, @NonNull name: String, amount: Int, count: Int, equally: Boolean, @NonNull packReceiveList: List<UserProfile>): Single<String> {
		// The talk id gives the target id and room flag. Receivers are reduced to their ids before
		// the call.
		val (toId, isRoom) = MessageUtils.instance.parseTalkId(talkId)
		val reverseList = packReceiveList.map { it.id }
		return ServiceLocator.getMessageService().redPacketUrl(toId, aliUid, isRoom, name, amount, count, equally, reverseList)
	}

	fun queryOrder(@NonNull orderId: String, @NonNull talkId: String): Single<Any> {
		// Sends the target id, the order id and the room flag from the talk id to the service's
		// createRedpack call.
		val (toId, isRoom) = MessageUtils.instance.parseTalkId(talkId)
		return ServiceLocator.getMessageService().createRedpack(toId, orderId, isRoom)
	}

}

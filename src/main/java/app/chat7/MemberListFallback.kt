/*
 * Recovers from a failed member-list load: if the room already holds members, they are applied to
 * the model, the room is saved and the cached list becomes the result; with no cached members the
 * original error is passed on.
 */
package app.chat7

import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.util2.EmptyUtils
import io.reactivex.Single
import io.reactivex.SingleSource

class MemberListFallback(
    private val room: ChatRoomItem,
    private val model: SingleChatModel,
) : Function1<Throwable, SingleSource<out List<UserProfile>>> {
    override fun invoke(error: Throwable): SingleSource<out List<UserProfile>> {
        val cachedMembers = room.memberList
        return if (!EmptyUtils.instance.isEmpty(cachedMembers)) {
            SingleChatModel.applyMembersToRoom(model, room, cachedMembers)
            SingleChatModel.saveChatRoom(model, room)
            Single.just(cachedMembers)
        } else {
            Single.error(error)
        }
    }
}

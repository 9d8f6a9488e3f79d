package app.chat7

import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.util2.EmptyUtils
import us.k0_2
import us.q0_2

class MemberListFallback(
    private val room: ChatRoomItem,
    private val model: SingleChatModel,
) : Function1<Throwable, q0_2<out List<UserProfile>>> {
    /**
     * On error, falls back to cached members if any, applying and saving them; with none, the
     * original error is passed on.
     */
    override fun invoke(error: Throwable): q0_2<out List<UserProfile>> {
        val cachedMembers = room.memberList
        return if (!EmptyUtils.instance.isEmpty(cachedMembers)) {
            SingleChatModel.applyMembersToRoom(model, room, cachedMembers)
            SingleChatModel.saveChatRoom(model, room)
            k0_2.q0(cachedMembers)
        } else {
            k0_2.X(error)
        }
    }
}

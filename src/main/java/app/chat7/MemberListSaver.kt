/*
 * Takes a loaded member list, assigns it to the room, sets the room size to its count, applies it
 * to the model and returns the same list.
 */
package app.chat7

import app.chat6.ChatRoomItem
import app.chat6.UserProfile

class MemberListSaver(
    private val room: ChatRoomItem,
    private val model: SingleChatModel,
) : Function1<List<UserProfile>, List<UserProfile>> {
    override fun invoke(members: List<UserProfile>): List<UserProfile> {
        room.assignMemberListInMemory(members)
        room.size = members.size
        SingleChatModel.applyMembersToRoom(model, room, members)
        return members
    }
}

/*
 * Serves contact search and conversation creation. createConversation calls the contact API,
 * stores the returned conversation and any attached user profile in the local database, and
 * announces that profile on RxBus. searchFriends and searchChatRooms read only local tables inside
 * Single.create. They turn each hit into a PriraToInfo through buildFriendResult or
 * buildChatRoomResult, which set type 2 for people and 5 for rooms and carry the search word as
 * keyword. Both searches report an empty result as an IOException rather than an empty list.
 */
package app.chat2

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.chat6.ConversationItem
import app.chat6.UserProfile
import app.core.NetClient
import app.database.DbManager
import app.event.UserInfoHolder
import app.payment.ConversationMapper
import app.model.PriraToInfo
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import app.util2.EmptyUtils
import app.util2.RxBus

class ContactSearchModel : StringProvider() {
    fun createConversation(userId: Long, staffId: Long, isRoom: Boolean): Single<ConversationItem> {
        return NetClient.contactApi().createConversation(userId, staffId, isRoom).flatMap { mqpConv ->
            val conversation: ConversationItem = ConversationMapper.toConversation(mqpConv)

            DbManager.getSession().getConversationDao().insertOrReplace(conversation)

            // The profile is saved and announced only when the server response carries one; the
            // conversation is stored either way and is the emitted value.
            val userProfile = mqpConv.getUser()
            if (userProfile != null) {
                DbManager.getSession().getUserInfoItemDao().insertOrReplace(userProfile)
                RxBus.post(UserInfoHolder(userProfile))
            }
            Single.just(conversation)
        }
    }

    fun searchFriends(word: String): Single<MutableList<PriraToInfo>> {
        return Single.create<MutableList<PriraToInfo>> {
            val qb = DbManager.getSession().getUserInfoItemDao().queryBuilder()
            // Only users with a friend record and an id above 1 are candidates.
            qb.where(qb.and(UserInfoItemDao.Properties.Friend.isNotNull(), UserInfoItemDao.Properties.Id.gt(1L)))
            val friendList: List<UserProfile> = qb.list()
            val searchList: MutableList<PriraToInfo> = ArrayList<PriraToInfo>()

            // Match on the remark first, then the nickname, then the staff name
            for (info in friendList) {
                val friend = info.getFriend()
                val letter = friend?.remark?.lowercase(Locale.getDefault())
                val nickName = info.nickname
                val staffName = info.getStaff()?.staff_name
                // Matching is a case-insensitive substring test in the default locale, and the
                // else-if chain lets one user give at most one result. Example: remark "Bob",
                // nickname "bobby", staff name "Robert Li", word "BO" matches the remark and is
                // labelled "Bob (Robert Li)"; the nickname goes in the brackets only when there is
                // no staff name.
                if (letter?.contains(word.lowercase(Locale.getDefault())) == true) {
                    val result = buildFriendResult(info, word)
                    val toName = friend?.remark ?: ""
                    val toName2 = staffName ?: nickName ?: ""
                    result.name = "$toName ($toName2)"
                    searchList.add(result)
                } else if (nickName != null && nickName.lowercase(Locale.getDefault()).contains(word.lowercase(Locale.getDefault()))) {
                    val result = buildFriendResult(info, word)
                    val toName = staffName ?: nickName
                    result.name = nickName + " (" + toName + ")"
                    searchList.add(result)
                } else if (staffName != null && staffName.lowercase(Locale.getDefault()).contains(word.lowercase(Locale.getDefault()))) {
                    val result = buildFriendResult(info, word)
                    // For a staff-name hit the label prefers the remark, then the nickname, as
                    // prefix; with neither, the plain staff name is used.
                    if (!EmptyUtils.isBlank(friend?.remark)) {
                        result.name = friend?.remark + " (" + staffName + ")"
                    } else if (!EmptyUtils.isBlank(nickName)) {
                        result.name = nickName + " (" + staffName + ")"
                    } else {
                        result.name = staffName
                    }
                    searchList.add(result)
                }
            }
            // No hits ends the Single with an error, so subscribers must treat onError as nothing
            // found.
            if (!EmptyUtils.isEmpty(searchList)) {
                it.onSuccess(searchList)
            } else {
                it.onError(IOException("search friendList null"))
            }
        }
    }

    fun searchChatRooms(word: String): Single<MutableList<PriraToInfo>> {
        return Single.create<MutableList<PriraToInfo>> {
            val qb = DbManager.getSession().getChatRoomItemDao().queryBuilder()
            // The word is placed inside SQL LIKE patterns, so it matches anywhere in the room
            // nickname or in the id.
            qb.where(
                qb.or(
                    ChatRoomItemDao.Properties.Nickname.like("%$word%"),
                    ChatRoomItemDao.Properties.Id.like("%$word%")
                )
            )
            val result: List<ChatRoomItem>? = qb.build().list()
            // Keep only rooms without a deletion time
            val backRemove = result?.filter { chatRoomItem ->
                return@filter chatRoomItem.getDeleted_at() <= 0
            }
            // A null query result and a list where every room was deleted both end in the same
            // error.
            if (backRemove == null || EmptyUtils.isEmpty(backRemove)) {
                it.onError(IOException("search chat room null"))
                return@create
            }
            val searchList: MutableList<PriraToInfo> = ArrayList<PriraToInfo>()
            for (room in backRemove) {
                searchList.add(buildChatRoomResult(room, word))
            }
            it.onSuccess(searchList)
        }
    }

    fun buildFriendResult(friend: UserProfile, word: String): PriraToInfo {
        val result = PriraToInfo()
        result.id = friend.id
        result.name = if (friend.nickname == null) "" else friend.nickname
        // The staff entity, group and position are joined with single spaces, and missing parts
        // become empty strings; trim drops only the outer spaces, so a profile with only the
        // position "Manager" gives "Manager".
        result.intro =
            "${friend.getStaff()?.entity_name ?: ""} ${friend.getStaff()?.group_name ?: ""} ${friend.getStaff()?.position_name ?: ""}".trim()
        result.avatar = friend.avatar
        result.type = 2
        result.keyword = word
        result.oaName = friend.oaName
        result.identity = friend.identity_type
        // Without organisational data the result gets group type 0 and shows as offline.
        result.group_type = friend.getOrganizational()?.group_type ?: 0;
        result.is_online = friend.getOrganizational()?.is_online ?: false
        return result
    }

    fun buildChatRoomResult(room: ChatRoomItem, word: String): PriraToInfo {
        val result = PriraToInfo()
        result.id = room.getId()
        result.name = if (room.showName() == null) "" else room.showName()
        // The room id doubles as the subtitle, matching the id side of the search filter.
        result.intro = room.getId().toString()
        result.avatar = room.getRoomAvatar()
        result.type = 5
        result.keyword = word
        result.identity = room.getIdentity_type()
        return result
    }
}

/*
 * Holds the member list of one chat room. loadRoomMembers reads the room from the local database,
 * converts each profile through toRoomUser, filters the result and keeps it in members.
 * searchRoomMembers then filters that stored list by name, so it finds nothing until a load has
 * completed. addMembers sends the chosen user ids to the cache service.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.model.CreateRoomInfo
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException
import java.util.Locale

class CreateRoomModel : StringProvider() {


    /**
     * The last filtered result of loadRoomMembers. Each load replaces it rather than merging into
     * it.
     */
    var members: List<CreateRoomInfo> = arrayListOf()

    /**
     * Removes the given users from the room.
     */
    fun addMembers(roomId: Long, list: List<CreateRoomInfo>): Single<Any?> {
        // Only user ids are sent, as a primitive LongArray.
        val newList = list.map { it.user_id }.toLongArray()
        return ServiceLocator.cacheService.removeRoomMembers(roomId, newList)
    }

    /**
     * Loads the room's members from the local database. With level 1 the current
     * user is left out, otherwise only members of level 0 are kept.
     */
    fun loadRoomMembers(roomId: Long, level: Int): Single<List<CreateRoomInfo>> {
        return Single.create<List<CreateRoomInfo>> { emitter ->
            val find = DbManager.session.chatRoomItemDao.queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId)).build().unique()

            // A room that is not found, or that has a null or empty member list, fails the Single
            // with an IOException. The unfiltered list is therefore never empty at this step.
            if (find != null && find.memberList != null && find.memberList.size > 0) {
                val membersFromDb = find.memberList
                val roomUsers = arrayListOf<CreateRoomInfo>()
                for (bean in membersFromDb) {
                    roomUsers.add(toRoomUser(bean))
                }
                emitter.onSuccess(roomUsers)
            } else {
                emitter.onError(IOException("dao query chatRoomItemDao by toUserId:${roomId} fail"))
            }
        }.flatMap { roomUsers ->
            val realList = arrayListOf<CreateRoomInfo>()
            // Example: with level 1 and members with ids 5 and 7, where 7 is the current user,
            // only 5 remains. With any other level, every member whose level is not 0 is dropped,
            // whatever its id.
            if (level == 1) {
                for (user in roomUsers) {
                    if (user.user_id != LoginManager.userId) {
                        realList.add(user)
                    }
                }
            } else {
                for (user in roomUsers) {
                    if (user.level == 0) {
                        realList.add(user)
                    }
                }
            }
            // This is a side effect inside the chain: members is set each time the Single runs, so
            // searchRoomMembers works on the latest load.
            members = realList
            Single.just(realList)
        }
    }
    /**
     * Filters the loaded members whose name contains the keyword, ignoring case.
     */
    fun searchRoomMembers(keyword:String): Single<List<CreateRoomInfo>> {
        return Single.create<List<CreateRoomInfo>> { emitter ->
            val filteredList = members.filter { member ->
                (member.name ?: "").uppercase(Locale.getDefault())
                    .contains(keyword.uppercase(Locale.getDefault()))
            } .map {
                // apply changes the stored member objects themselves, so the keyword stays set on
                // the entries of members after the search.
                it.apply {

                    this.keyword = keyword

                }
            }
            emitter.onSuccess(filteredList)
        }
    }
    /**
     * Converts a room member into a [CreateRoomInfo].
     */
    fun toRoomUser(bean: UserProfile): CreateRoomInfo {
        val info = CreateRoomInfo()
        info.avatar = bean.avatar
        info.staff_id = bean.staff_id
        info.name = bean.showName
        info.user_id = bean.id
        info.oaName = bean.oaName
        // A profile without member data counts as level 0, which the level-0 filter in
        // loadRoomMembers keeps.
        info.level = bean.member?.level ?: 0
        info.identity_type = bean.identity_type
        return info
    }
}

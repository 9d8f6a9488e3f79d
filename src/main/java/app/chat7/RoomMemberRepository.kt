/*
 * Builds the member lists of a chat room and keeps the cached ChatRoomItem row for that room in
 * step with them. Lists come either from the local chatRoomItemDao row or from the message
 * service. Both paths add leading Int markers and group members by member.level, then write the
 * grouped list back into the same row. The ban and remark calls go to the service first and then
 * re-fetch the member or patch the cache. All methods share the DbManager session, keyed by
 * roomId.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.talk.ChatRules
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException

class RoomMemberRepository : StringProvider() {

    fun getRoomMessages(
        roomId: Long,
        isAll: Boolean,
        userId: Long?,
        duration: Long
    ): Single<UserProfile> {
        // The ban response is dropped; getChatRoomMember runs only after the ban succeeds, and a
        // ban error skips it.
        return ServiceLocator.messageService.banChatRoom(roomId, isAll, userId, duration)
            .flatMap {
                ServiceLocator.messageService.getChatRoomMember(roomId, userId)
            }
    }

    fun getSortedMembers(
        roomId: Long,
        myLevel: Int,
        inviteable: Boolean
    ): Single<MutableList<Any>> {
        // A missing row or a null memberList ends in an IOException, so flatMap never gets a null
        // list.
        return Single.create { emitter ->
            val item = DbManager.getSession().chatRoomItemDao.queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                .build()
                .unique()
            if (item != null && item.memberList != null) {
                emitter.onSuccess(item.memberList)
            } else {
                emitter.onError(IOException("dao query ChatRoomItem fail"))
            }
        }.flatMap { members ->
            val datas = ArrayList<Any>()
            // non-member header entries
            if (myLevel == 0 && inviteable) {
                datas.add(0)
            } else if (myLevel != 0) {
                datas.add(0)
                datas.add(1)
            }

            val sets = ArrayList<UserProfile>()
            val leaders = ArrayList<UserProfile>()
            val partners = ArrayList<UserProfile>()
            for (item in members) {
                item.keyword = ""
                // members without member info are left out
                val member = item.member
                if (member != null) {
                    // Level 1 goes to sets, level 2 to leaders, any other level to partners; each
                    // group keeps its input order.
                    when (member.level) {
                        1 -> {
                            sets.add(item)
                        }
                        2 -> {
                            leaders.add(item)
                        }
                        else -> {
                            partners.add(item)
                        }
                    }
                }
            }
            datas.addAll(sets)
            datas.addAll(leaders)
            datas.addAll(partners)

            // The row is queried again and its memberList is rewritten in group order, so members
            // with a null member are dropped from the cache as well.
            val item = DbManager.getSession().chatRoomItemDao.queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                .build().unique()
            if (item != null) {
                item.memberList.clear()
                item.memberList.addAll(sets)
                item.memberList.addAll(leaders)
                item.memberList.addAll(partners)
                DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
            }
            // The result mixes Int markers and UserProfile entries, which is why the element type
            // is Any.
            Single.just(datas)
        }
    }

    fun refreshMembers(
        roomId: Long,
        myLevel: Int,
        inviteable: Boolean
    ): Single<MutableList<Any>> {
        // The raw server list is saved to the cache first; the flatMap below then reorders it and
        // saves it again.
        return ServiceLocator.messageService.getChatRoomMemberList(roomId)
            .doOnSuccess {
                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .unique()
                if (item != null) {
                    item.memberList = it
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                }
            }
            .flatMap { members ->
                val datas = ArrayList<Any>()
                // non-member header entries
                if (myLevel == 0 && inviteable) {
                    datas.add(0)
                } else if (myLevel != 0) {
                    datas.add(0)
                    datas.add(1)
                }
                val sets = ArrayList<UserProfile>()
                val leaders = ArrayList<UserProfile>()
                val partners = ArrayList<UserProfile>()
                for (item in members) {
                    item.keyword = ""
                    // members without member info are left out
                    val member = item.member
                    if (member != null) {
                        when (member.level) {
                            1 -> {
                                sets.add(item)
                            }
                            2 -> {
                                leaders.add(item)
                            }
                            else -> {
                                partners.add(item)
                            }
                        }
                    }
                }
                val systems = ArrayList<UserProfile>()
                val otherMembers = ArrayList<UserProfile>()
                // Partners with an id at or below ChatRules.getMaxUserId() are shown last. All others
                // are sorted.
                for (item in partners) {
                    // Both loops keep partner order. With a limit of 1000, ids 5 and 2000 put 5 in
                    // systems and 2000 in otherMembers.
                    if (item.id <= ChatRules.getMaxUserId()) {
                        systems.add(item)
                    }
                }
                for (item in partners) {
                    if (item.id > ChatRules.getMaxUserId()) {
                        otherMembers.add(item)
                    }
                }
                // compareValues treats null as smaller, so with the arguments reversed, members
                // whose liveness is null sort after all others; sortedWith is stable for ties.
                val sortedOtherMembers =
                    otherMembers.sortedWith(Comparator<UserProfile> { o1, o2 -> // highest liveness first
                        compareValues(o2.member?.liveness, o1.member?.liveness)
                    })
                // Returned order is markers, level 1, level 2, sorted partners, then partners at
                // or below the id limit.
                datas.addAll(sets)
                datas.addAll(leaders)
                datas.addAll(sortedOtherMembers)
                datas.addAll(systems)

                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build()
                    .unique()
                // The cache stores partners in their server order, not in the liveness-sorted
                // split, so the cached order can differ from the returned list.
                if (item != null) {
                    item.memberList.clear()
                    item.memberList.addAll(sets)
                    item.memberList.addAll(leaders)
                    item.memberList.addAll(partners)
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                }

                Single.just(datas)
            }
    }

    /**
     * After the remark is updated on the server, every cached member with the matching id is
     * replaced by the returned profile, and the row is written inside a transaction.
     */
    fun replaceMember(roomId: Long, id: Long, content: String?): Single<UserProfile> {
        return ServiceLocator.messageService.updateChatRoomMemberRemark(roomId, id, content)
            .doOnSuccess {
                val item = DbManager.getSession()
                    .chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build()
                    .unique()
                if (item != null && item.memberList != null) {
                    for ((index, member) in item.memberList.withIndex()) {
                        if (member.id == id) {
                            item.memberList[index] = it
                        }
                    }
                    DbManager.getSession().chatRoomItemDao.insertOrReplaceInTx(item)
                }
            }
    }

}

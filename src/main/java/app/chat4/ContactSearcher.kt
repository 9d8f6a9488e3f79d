/*
 * Builds the rows for contact pickers from local storage and the staff search of the cache
 * service, with selectLevel deciding what appears. Conversation lists and searches both drop group
 * chats at levels 0, 1, 7 and 9. Level 1 marks conversations that match friendItems, and level 9
 * drops rows by the ChatRules user-id limit. The companion helpers read the database inside
 * Single.create and emit their results, while the instance methods finish the lists in flatMap.
 * loadCardUser prefers the stored profile and falls back to the user service.
 */
package app.chat4

import app.chat6.Conversation
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.model.SelectInfo
import app.model.TopItemComparator
import app.talk.ChatRules
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.ConversationItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ContactSearcher : ContactRepository() {

    /**
     * Fails with an IOException when no conversation matches, because the helper emits an error
     * rather than an empty list.
     */
    fun loadConversationList(selectLevel: Int): Single<List<SelectInfo>> {

        return Single.create<List<SelectInfo>> { loadConversations(selectLevel, this, it) }
            .flatMap {
                val list = arrayListOf<SelectInfo>()

                it.forEach { item ->
                    var info = item

                    if (selectLevel == 1) {

                        // At level 1, a conversation row is marked selected = 2 when its user_id
                        // matches a friend item's id or its non-zero staff_id matches that
                        // friend's staff_id.
                        friendItems.forEach { f ->
                            if (f.id == info.user_id || (info.staff_id != 0L && f.staff_id == info.staff_id)) {
                                info.selected = 2
                            }
                        }
                    }
                    list.add(info)
                }

                // At level 9, every row for which ChatRules.isWithinMaxUserId returns true is
                // removed.
                if (selectLevel == 9) {
                    val temp = arrayListOf<SelectInfo>()

                    list.forEach { item ->
                        if (!ChatRules.isWithinMaxUserId(item.user_id)) {
                            temp.add(item)
                        }
                    }

                    // The list is emptied and refilled with the kept rows, so it keeps the same
                    // instance.
                    list.clear()
                    list.addAll(temp)
                }

                Single.just(list)
            }
    }

    fun loadCardUser(iCardUserId: Long): Single<UserProfile> {

        return Single.create<UserProfile> { loadUserInfo(iCardUserId, it) }
            .flatMap {
                // an empty local record is fetched from the server instead
                if (it.id == 0L) {
                    // The server result replaces the empty profile, and any failure from the
                    // service reaches the subscriber.
                    ServiceLocator.getUserService().getUserInfo(iCardUserId)

                } else {
                    Single.just(it)
                }
            }
    }

    fun filterInfoList(keyword: String, infoList: List<SelectInfo>): Single<List<SelectInfo>> {
        return Single.create<List<SelectInfo>> { filterByKeyword(infoList, keyword, it) }
    }

    /**
     * Sections appear in a fixed order of friends, then rooms, then staff, and each one is
     * preceded by a header row of type 4 only when it has entries.
     */
    fun searchByKey2(selectLevel: Int, word: String): Single<List<SelectInfo>> {
        return ServiceLocator.getCacheService()
            .searchStaff(word)
            .flatMap { oaList ->

                val list = arrayListOf<SelectInfo>()

                searchFriends(word).takeUnless { it.isEmpty() }?.let {
                    list.add(SelectInfo(name= "联系人", type = 4))
                    list.addAll(it)
                }

                // group chats are only searched for the other select levels
                if (selectLevel != 0
                    && selectLevel != 1
                    && selectLevel != 7
                    && selectLevel != 9) {

                    searchRooms(word).takeUnless { it.isEmpty() }?.let {
                        list.add(SelectInfo(name = "群聊", type = 4))
                        list.addAll(it)
                    }
                }

                if (oaList.isNotEmpty()) {
                    list.add(SelectInfo(name = "组织架构", type = 4))
                }
                oaList.forEach {
                    list.add(toListItemFromUser(it))
                }

                if (selectLevel == 9) {

                    val temp = arrayListOf<SelectInfo>()

                    list.forEach { item ->
                        if (!(item.user_id <= ChatRules.getMaxUserId() && item.user_id != 0L)) {
                            temp.add(item)
                        }
                    }
                    list.clear()
                    list.addAll(temp)
                }

                Single.just(list)
            }
    }

    private fun searchRooms(word: String): List<SelectInfo> {
        // Loads every room row and filters it in memory; rows with a non-zero deleted_at are
        // skipped, and matches are tagged as type 3.
        return arrayListOf<SelectInfo>().also { relative ->

            DbManager.getSession().getChatRoomItemDao().loadAll().forEach {
                if (it.deleted_at == 0L && it.showName().toString().uppercase().contains(word.uppercase())) {

                    relative.add(toRoomListItem(it).also {
                        it.keyword = word
                        it.type = 3
                    })
                }
            }
        }
    }

    private fun searchFriends(word: String): List<SelectInfo> {
        // Queries users who have a non-null friend, excluding id 1, and matches them in lowercase,
        // whereas the other filters use uppercase.
        return arrayListOf<SelectInfo>().also { relative ->

            val friends = DbManager.getSession().getUserInfoItemDao().queryBuilder().run {

                where(and(UserInfoItemDao.Properties.Friend.isNotNull(), UserInfoItemDao.Properties.Id.notEq(1L)))
                list()
            }

            friends.forEach { item ->
                when {
                    item.friend?.remark?.lowercase()?.contains(word.lowercase()) == true -> {
                        relative.add(toFriendListItem(item).also {
                            it.keyword = word
                            it.type = 1
                            // The display name is the remark followed by the staff name in
                            // parentheses, or by the nickname when there is no staff name.
                            it.name = (item.friend?.remark?: "") + " (" + (item.staff?.staff_name?: item.nickname?: "") + ")"
                        })
                    }
                    item.nickname?.lowercase()?.contains(word.lowercase()) == true -> {
                        relative.add(toFriendListItem(item).also {
                            it.keyword = word
                            it.type = 1
                            it.name = item.nickname + " (" + (item.staff?.staff_name?: item.nickname?: "") + ")"
                        })
                    }
                    // For example, with remark "Bob", no nickname, staff name "Robert" and word
                    // "rob", only this branch matches, and the name becomes "Bob (Robert)".
                    item.staff?.staff_name?.lowercase()?.contains(word.lowercase()) == true -> {
                        relative.add(toFriendListItem(item).also {
                            it.keyword = word
                            it.type = 1
                            if (!EmptyUtils.isBlank(item.friend?.remark)) {
                                it.name = (item.friend?.remark?: "") + " (" + (item.staff?.staff_name?: item.nickname?: "") + ")"

                            } else if (!EmptyUtils.isBlank(item.nickname)) {
                                it.name = item.nickname+ " (" + (item.staff?.staff_name?: item.nickname?: "") + ")"

                            } else {
                                // When both remark and nickname are blank, the bare staff name is
                                // shown without any parentheses.
                                it.name = item.staff?.staff_name?: ""
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {

        private fun loadConversations(selectLevel: Int, searcher: ContactSearcher, emitter: SingleEmitter<List<SelectInfo>>) {
            var temp = listOf<Conversation>()

            // Every level excludes conversations whose newest message is from or to id 1, and
            // levels 0, 1, 7 and 9 also exclude rooms.
            when (selectLevel) {
                // these levels leave out group chats
                0, 1, 7, 9 -> {

                    temp = DbManager.getSession().getConversationItemDao().queryBuilder().run {
                        where(and(
                            ConversationItemDao.Properties.Is_room.eq(false),
                            ConversationItemDao.Properties.Conversation_type.eq(0),
                            ConversationItemDao.Properties.Newest_msg_from_id.notEq(1L),
                            ConversationItemDao.Properties.Newest_msg_to_id.notEq(1L)
                        ))
                        build().list()
                    }
                }
                else -> {

                    temp = DbManager.getSession().getConversationItemDao().queryBuilder().run {
                        where(and(
                            ConversationItemDao.Properties.Conversation_type.eq(0),
                            ConversationItemDao.Properties.Newest_msg_from_id.notEq(1L),
                            ConversationItemDao.Properties.Newest_msg_to_id.notEq(1L)
                        ))
                        build().list()
                    }
                }
            }

            when {
                EmptyUtils.isEmpty(temp) -> {
                    // An empty result is reported as an error, so the subscriber gets onError
                    // instead of an empty list.
                    emitter.onError(IOException("create room load conversation fail"))
                }
                else -> {
                    emitter.onSuccess(
                        arrayListOf<SelectInfo>().apply {
                            temp.forEach {
                                add(searcher.toTalkListItem(it))
                            }
                            // The list is sorted with TopItemComparator only after every
                            // conversation has been mapped through toTalkListItem.
                            sortWith(TopItemComparator())
                        }
                    )
                }
            }
        }

        private fun loadUserInfo(userId: Long, emitter: SingleEmitter<UserProfile>) {
            val userInfo = DbManager.getSession().getUserInfoItemDao().queryBuilder().run {
                where(UserInfoItemDao.Properties.Id.eq(userId))
                unique()
            }
            // A missing row is passed on as an empty profile. loadCardUser treats an id of 0 as
            // "not stored locally".
            emitter.onSuccess(userInfo ?: UserProfile())
        }

        private fun filterByKeyword(infoList: List<SelectInfo>, keyword: String, emitter: SingleEmitter<List<SelectInfo>>) {
            // Unlike filterMembers, this filter keeps header rows whose name matches, and it sets
            // the keyword on the caller's items in place.
            val filterList = arrayListOf<SelectInfo>()

            infoList.forEach {
                if (it.name.toString().uppercase().contains(keyword.uppercase())) {
                    filterList.add(it.apply { it.keyword = keyword })
                }
            }

            emitter.onSuccess(filterList)
        }
    }
}

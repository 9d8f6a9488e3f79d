/*
 * Turns room member lists and one-to-one contact pairs from the local database into SelectInfo
 * lists wrapped in RxJava Singles, and filters such lists by keyword. Each load method wraps a
 * companion query that hands its result or error to the emitter, then maps every UserProfile
 * through toFriendListItem from the parent class. Search works on a list the caller already holds
 * and marks the entries that match.
 */
package app.chat4

import com.fennoza.net.data.db.gen.ChatRoomItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException
import java.util.Locale
import app.model.SelectInfo
import app.chat5.LoginManager
import app.database.DbManager
import app.chat6.ChatRoomItem
import app.chat6.UserProfile

/**
 * 通讯录加载器：负责成员列表/单聊列表/搜索。
 */
class ContactListLoader : ContactRepository() {

    fun loadRoomList(iCardUserId: Long): Single<List<SelectInfo>> {
        // The query runs only when the Single is subscribed. A missing room, or a room with a null
        // member list, ends the Single with an IOException, so flatMap is skipped.
        return Single.create<List<UserProfile>> { emitter: SingleEmitter<List<UserProfile>> -> ContactListLoader.Companion.queryRoomMembers2(iCardUserId, emitter) }
            .flatMap { `object`: List<UserProfile> ->
                val list: MutableList<SelectInfo> = ArrayList()
                for (profile in `object`) {
                    list.add(toFriendListItem(profile))
                }
                Single.just(list)
            }
    }

    fun loadSingleList(userId: Long): Single<List<SelectInfo>> {
        // The result always contains the logged-in user, so the list has one or two entries.
        return Single.create<List<UserProfile>> { emitter: SingleEmitter<List<UserProfile>> -> ContactListLoader.Companion.querySingleUserList(userId, emitter) }
            .flatMap { `object`: List<UserProfile> ->
                val list: MutableList<SelectInfo> = ArrayList()
                for (profile in `object`) {
                    list.add(toFriendListItem(profile))
                }
                Single.just(list)
            }
    }

    fun searchContacts(keyword: String, infoList: List<SelectInfo>): Single<List<SelectInfo>> {
        return Single.create { emitter: SingleEmitter<List<SelectInfo>> ->
            val list: MutableList<SelectInfo> = ArrayList()
            for (info in infoList) {
                // This is a case-insensitive substring match in the default locale. For example,
                // keyword "an" matches name "Andy" because "ANDY" contains "AN". An empty keyword
                // matches every entry.
                if (info.name.toString().uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()))) {
                    // The matched items are the caller's own objects, so the keyword is written
                    // into infoList itself.
                    info.keyword = keyword
                    list.add(info)
                }
            }
            emitter.onSuccess(list)
        }
    }

    companion object {
        private fun queryRoomMembers2(itemId: Long, emitter: SingleEmitter<List<UserProfile>>) {
            val chatRoomItem = DbManager.session.chatRoomItemDao.queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(itemId))
                .build()
                .unique() as ChatRoomItem?
            if (chatRoomItem == null || chatRoomItem.memberList == null) {
                emitter.onError(IOException("dao query ChatRoomItem fail"))
            } else {
                emitter.onSuccess(chatRoomItem.memberList)
            }
        }

        private fun querySingleUserList(userId: Long, emitter: SingleEmitter<List<UserProfile>>) {
            val list: MutableList<UserProfile> = ArrayList()
            val userInfoItem = DbManager.session.userInfoItemDao.queryBuilder()
                .where(UserInfoItemDao.Properties.Id.eq(userId))
                .build()
                .unique() as UserProfile?
            if (userInfoItem != null) {
                list.add(userInfoItem)
            }
            // The logged-in user is appended after the looked-up user, even when that lookup finds
            // no row.
            list.add(LoginManager.loginInfo)
            emitter.onSuccess(list)
        }
    }
}

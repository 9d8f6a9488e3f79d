/*
 * Loads the members of one friend group from the local database and caches them in members, which
 * searchMembers then filters by name. A group's stored friend list is used when it has entries.
 * Otherwise the members are rebuilt from all user profiles by category id and assigned back onto
 * the group object. Search only sees what the last successful load put in members, so a load must
 * come first.
 */
package app.chat4

import app.base.StringProvider
import app.chat6.UserProfile
import app.database.DbManager
import io.reactivex.Single
import java.util.Locale

class GroupMemberRepository : StringProvider() {

    var members: MutableList<UserProfile> = mutableListOf()

    /**
     * 加载分组下的用户列表
     */
    fun loadGroupMembers(id :Long): Single<List<UserProfile>> = Single.create<List<UserProfile>> { emitter ->
        val listAll = DbManager.getSession().getFriendGroupDao().loadAll()
        val userList = mutableListOf<UserProfile>()
        // Records whether any group matched, so the empty emission after the loop happens only
        // when none did.
        var found = false
        for (bean in listAll) {
            if (bean.id != null) {
                // Only groups whose id equals the argument emit, so if no stored group has this id
                // an empty list is emitted after the loop.
                if (bean.id == id) {
                    found = true

                    if (!bean.friendList.isNullOrEmpty()) {
                        bean.friendList.forEach {
                            // Clears selection and highlight state left from earlier use before
                            // the list is handed out.
                            it.selected = false
                            it.keyword = ""
                        }

                        userList.addAll(bean.friendList)
                        emitter.onSuccess(userList)
                    } else {
                        val listComm = DbManager.getSession().getUserProfileDao().loadAll()
                        if (!listComm.isNullOrEmpty()) {
                            for (user in listComm) {
                                user.selected = false
                                // Category 0 also takes users with no friend record: a user whose
                                // friend is null is listed when id is 0 but skipped when id is 5.
                                if (id == 0L) {
                                    if (user.friend != null) {
                                        if (user.friend.cate_id == id) {
                                            userList.add(user)
                                        }
                                    } else {
                                        userList.add(user)
                                    }
                                } else {
                                    if (user.friend != null) {
                                        if (user.friend.cate_id == id) {
                                            userList.add(user)
                                        }
                                    }
                                }
                            }
                        }
                        bean.friendList = userList
                        emitter.onSuccess(userList)
                    }
                }
            }
        }
        if (!found) emitter.onSuccess(userList)
    }.doOnSuccess { list ->  // 将结果缓存
        members.clear()
        members.addAll(list)
    }

    /**
     * 搜索成员（基于已加载的 members）
     */
    fun searchMembers(keyword: String): Single<List<UserProfile>> = Single.create<List<UserProfile>> { emitter ->
        val result = members.filter { user ->
            val name = user.getShowName().uppercase(Locale.getDefault())
            // Matching is case-insensitive under the default locale, and an empty keyword matches
            // every member. Each member's keyword is set on a match and cleared otherwise, so
            // earlier highlights do not linger.
            name.contains(keyword.uppercase(Locale.getDefault())).also {
                if (it) user.keyword = keyword else user.keyword = ""
            }
        }
        emitter.onSuccess(result)
    }
}

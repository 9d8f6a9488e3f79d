/*
 * Resolves a user id to a profile by trying, in order, the room's member list held in memory, the
 * local room-member table, the local user table, and a synchronous network request whose result is
 * written back to the user table. findUserInfo runs the whole chain and never returns null.
 * findUserInfoLocal stops before the network and records each id it could not resolve in
 * recentUserIds. loadStaffInfo does a table-then-network lookup by staff id as a Single. The
 * remaining helpers map numbers to drawables and build an HTML link.
 */
package app.chat5

import android.widget.TextView
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.util2.DebugLog
import app.util2.EmptyUtils
import com.fennoza.net.R
import com.fennoza.net.data.db.gen.RoomMemberItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import java.util.Vector

object UserInfoHelper {

    // Ids of users that could not be found locally, most recent last
    @get:JvmName("recentUserIdsValue")
    val recentUserIds by lazy { Vector<Long>() }

    /**
     * The property getter is renamed to recentUserIdsValue, which keeps it from clashing with this
     * function on the JVM. Both return the same shared Vector.
     */
    fun getRecentUserIds(): Vector<Long> = recentUserIds

    /**
     * Reads from pItem's member list when that list is loaded, and from the room-member table
     * otherwise. Returns null when the user is not found, when no positive room id exists, or on
     * any exception, which is only logged.
     */
    fun findMemberInfo(userId: Long, roomId: Long, pItem: ChatRoomItem?): UserProfile? {
        try {
            if (null != pItem && pItem.isMemberListLoaded()) {
                // Once the list is loaded, the table is not checked even if the user is absent
                // from the list.
                return pItem.memberList?.find { it.id == userId }
            } else {
                // A positive roomId wins; otherwise the item's id is used, and 0 skips the query.
                // For example, roomId 0 with pItem.id 42 queries room 42.
                val realRoomId = if (roomId > 0) roomId else pItem?.id ?: 0
                if (realRoomId > 0) {
                    // limit(1) ensures unique() sees at most one row, even if the room and user
                    // pair is stored twice.
                    val memberInfo = DbManager.session.roomMemberItemDao.queryBuilder()
                            .where(RoomMemberItemDao.Properties.Room_id.eq(realRoomId),
                                    RoomMemberItemDao.Properties.User_id.eq(userId))
                            .limit(1)
                            .unique()
                    return memberInfo?.userInfoItem
                }
            }
        } catch (e: Exception) {
            DebugLog.error("findMemberInfo error:${e.message}")
        }
        return null
    }

    /**
     * The table query runs when the Single is subscribed. A miss defers to the user service's
     * staff fetch, whose result is not stored here.
     */
    fun loadStaffInfo(staffId : Long) : Single<UserProfile>{
        return Single.create<List<UserProfile>> {
            val list = DbManager.session.userInfoItemDao.queryBuilder()
                .where(UserInfoItemDao.Properties.Staff_id.eq(staffId))
                .limit(1).list()
            it.onSuccess(list)
        }.flatMap {
            if(EmptyUtils.isEmpty(it)){
                ServiceLocator.userService.fetchStaffInfo(staffId)
            }else{
                Single.just(it[0])
            }
        }
    }

    /**
     * Blocks on a network request when both local sources miss. Every miss or exception ends in an
     * empty UserProfile.
     */
    fun findUserInfo(userId: Long, roomId: Long, roomItem: ChatRoomItem? = null): UserProfile {
        try {
            // Ids of 1 or less return an empty profile without any lookup.
            if (userId <= 1) {
                return UserProfile()
            }
            var memberInfo: UserProfile? = null
            if (roomId > 0 || roomItem != null) {
                memberInfo = findMemberInfo(userId, roomId, roomItem)
            }
            // A profile with id 0 or less counts as a miss and falls through to the user table.
            if (null != memberInfo && memberInfo!!.id > 0) {
                return memberInfo
            } else {
                var userInfo = DbManager.session.userInfoItemDao.load(userId)
                if (null != userInfo && userInfo!!.id > 0) {
                    return userInfo
                } else {
                    try {
                        // Request failures are swallowed here, so they end in an empty profile
                        // instead of the outer error log.
                        userInfo = ServiceLocator.userService.observeUserById(userId)
                                .execute()
                                .body()
                    } catch (e: Exception) {
                    }
                    if (null != userInfo && userInfo!!.id > 0) {
                        // Storing the fetched profile lets the next lookup be answered from the
                        // table.
                        DbManager.session.userInfoItemDao.insertOrReplace(userInfo)
                        return userInfo
                    } else {
                        return UserProfile()
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.error("findUserInfo error:${e.message}")
            app.chat3.XlogManager.verbose("findUserInfo", "findUserInfo error: ${e.message}")
            e.printStackTrace()
        }
        return UserProfile()
    }

    /**
     * Unlike findUserInfo, this returns null on a miss, lets exceptions propagate, and does not
     * check the id of a membership hit.
     */
    fun findUserInfoLocal(userId: Long, roomId: Long, roomItem: ChatRoomItem? = null): UserProfile? {
        if (userId <= 1) {
            return UserProfile()
        }
        var memberInfo: UserProfile? = null
        if (roomId > 0 || roomItem != null) {
            memberInfo = findMemberInfo(userId, roomId, roomItem)
        }
        var userInfo = memberInfo
        if (memberInfo == null) {
            userInfo = DbManager.session.userInfoItemDao.load(userId)
        }
        if (userInfo == null) {
            // Removing before adding keeps each id once and moves a repeated miss to the end. For
            // example, [5, 7] missing 5 again becomes [7, 5].
            recentUserIds.remove(userId)
            recentUserIds.add(userId)
        }
        return userInfo
    }

    /**
     * A credit of 600 or more gives blue, 551–599 gives yellow, 1–550 gives red, and 0 or less
     * gives 0, meaning no drawable. So 550 is red and 551 is yellow.
     */
    fun getCreditIcon(credit: Int): Int {
        return when {
            credit >= 600 -> R.drawable.ic_credit_blue
            credit > 550 -> R.drawable.ic_credit_yellow
            credit > 0 -> R.drawable.ic_credit_red
            else -> 0
        }
    }

    /**
     * Makes a network-only lookup with the same store-on-success rule as findUserInfo. roomId is
     * not read.
     */
    fun fetchUserInfo(userId: Long, roomId: Long): UserProfile {
        var userInfo: UserProfile? = null
        try {
            userInfo = ServiceLocator.userService.observeUserById(userId)
                .execute()
                .body()
        } catch (e: Exception) {
        }
        if (null != userInfo && userInfo.id > 0) {
            DbManager.session.userInfoItemDao.insertOrReplace(userInfo)
            return userInfo
        }
        return UserProfile()
    }

    fun formatUserLink(item: UserProfile?): String {
        // For id 42 and showName X, this yields <font><a href='42'>X</a></font>.
        return if (item == null) "" else String.format("<font><a href='%s'>%s</a></font>", item.id.toString(), item.showName)
    }

    /**
     * Types 1 to 9 place an icon at the text's end. Null or any other value clears all compound
     * drawables, including any icon set earlier on this view.
     */
    fun setPositionIcon(iType: Int?, textView: TextView) {
        when (iType) {
            1 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_manager, 0)
            2 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_head, 0)
            3 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_director, 0)
            4 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_boss, 0)
            5 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chairman, 0)
            6 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ceo, 0)
            7 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_president, 0)
            8 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vice_president, 0)
            9 -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_finance_directory, 0)
            else -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

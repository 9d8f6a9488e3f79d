/*
 * Reads contact groups and user profiles from the local database, and moves a friend into a group.
 * getContactGroups and getUserInfo wrap their DAO queries in Single.create, so each query runs
 * only when subscribed, on whatever scheduler the caller picks. getUserInfo falls back to the user
 * service when no local row matches. addFriendToGroup calls the cache service first. Only on
 * success does it update the profile, write it to the database and post a UserInfoHolder event on
 * RxBus.
 */
package app.chat2

import app.base.StringProvider
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.event.UserInfoHolder
import app.model.FriendInfo
import app.util2.EmptyUtils
import app.util2.RxBus
import com.fennoza.net.data.db.gen.ContactGroupItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ContactGroupRepository : StringProvider() {
    fun getContactGroups(): Single<List<FriendGroupItem>> {
        return Single.create { it: SingleEmitter<List<FriendGroupItem>> ->
            val listSource = DbManager.getSession().contactGroupItemDao.queryBuilder()
                .orderAsc(ContactGroupItemDao.Properties.Index).list()
            // An empty table is reported as an IOException error, not as an empty list, so
            // subscribers must handle onError for the no-groups case.
            if (EmptyUtils.isEmpty(listSource)) {
                it.onError(IOException("ContactGroupItem list==null"))
            } else {
                it.onSuccess(listSource)
            }
        }
    }

    fun getUserInfo(userId: Long): Single<UserProfile> {
        return Single.create { it: SingleEmitter<List<UserProfile>> ->
            val qb = DbManager.getSession().userInfoItemDao.queryBuilder()
            qb.where(UserInfoItemDao.Properties.Id.eq(userId))
            // Emits every matching row, possibly none; the flatMap below uses only it[0], so extra
            // rows with the same id are ignored.
            it.onSuccess(qb.list())
        }.flatMap {
            // Not cached locally: load the user from the server instead
            if (EmptyUtils.isEmpty(it))
                ServiceLocator.getUserService().getUserInfo(userId)
            else Single.just(it[0])
        }
    }

    fun addFriendToGroup(groupItem: FriendGroupItem, friendItem: UserProfile): Single<FriendGroupItem> {
        // The friend's id goes in a one-element array, with a matching one-element array holding
        // 0; null is passed as the second argument.
        return ServiceLocator.getCacheService().renameGroups(
            groupItem.id.toLong(),
            null,
            longArrayOf(friendItem.id),
            longArrayOf(0)
        ).doOnSuccess {
            // The profile passed in is mutated in place, and that same instance is then persisted
            // and broadcast. A missing friend record is created first so that cate_id and
            // created_at can be set on it.
            if (friendItem.friend == null) {
                friendItem.friend = FriendInfo()
            }
            friendItem.friend.cate_id = groupItem.id.toLong()
            friendItem.friend.created_at = MarsServiceProxy.getServerTime()
            // insertOrReplace overwrites any existing row with the same key, so later local reads
            // by getUserInfo return the profile with the new group.
            DbManager.getSession().userInfoItemDao.insertOrReplace(friendItem)
            RxBus.instance.post(UserInfoHolder(friendItem))
        }
    }
}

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
import com.fennoza.net.data.db.gen.UserInfoItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import us.k0_2
import us.m0_2
import java.io.IOException

class ContactGroupRepository : StringProvider() {
    fun getContactGroups(): k0_2<List<FriendGroupItem>> {
        return k0_2.A { it: m0_2<List<FriendGroupItem>> ->
            val listSource = DbManager.getSession().contactGroupItemDao.apply {
                orderAsc()
            }.list()
            // An empty table is reported as an IOException, not as an empty list, so subscribers
            // must handle "no groups" in their error path.
            if (EmptyUtils.isEmpty(listSource)) {
                it.onError(IOException("ContactGroupItem list==null"))
            } else {
                it.onSuccess(listSource)
            }
        }
    }

    fun getUserInfo(userId: Long): k0_2<UserProfile> {
        return k0_2.A { it: m0_2<List<UserProfile>> ->
            val qb = DbManager.getSession().userInfoItemDao.b0()
            qb.M(UserInfoItemDao.Properties.Id.b(userId))
            // The query result goes on even when empty; the next block decides between the local
            // row and a remote fetch.
            it.onSuccess(qb.v())
        }.a0 {
            // Not cached locally: load the user from the server instead
            if (EmptyUtils.isEmpty(it))
                // With no local row, the profile comes from the user service; otherwise the first
                // match is used.
                ServiceLocator.getUserService().fetchUser(userId)
            else k0_2.q0(it[0])
        }
    }

    fun addFriendToGroup(groupItem: FriendGroupItem, friendItem: UserProfile): k0_2<FriendGroupItem> {
        return ServiceLocator.getCacheService().renameGroups(
            groupItem.id.toLong(),
            null,
            longArrayOf(friendItem.id),
            longArrayOf(0)
        ).U {
            // A profile may have no FriendInfo yet; it is created here so setting cate_id cannot
            // fail on null.
            if (friendItem.friend == null) {
                friendItem.friend = FriendInfo()
            }
            friendItem.friend.cate_id = groupItem.id.toLong()
            // created_at takes the server clock, not the device clock.
            friendItem.friend.created_at = MarsServiceProxy.getServerTime()
            DbManager.getSession().userInfoItemDao.K(friendItem)
            // The event is posted only after the profile is written locally.
            RxBus.instance.post(UserInfoHolder(friendItem))
        }
    }
}

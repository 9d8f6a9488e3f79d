/*
 * Reads contact groups and friends from the local database and turns them into selection items
 * wrapped in RxJava Singles. Each public method builds a Single whose emitter is filled by a
 * companion helper. The helper queries a DAO, converts each row through this instance and emits
 * the list. When the query returns nothing, it emits an IOException instead. loadContacts then
 * adjusts the friend list according to selectLevel before emitting it again.
 */
package app.chat4

import app.chat6.FriendGroupItem
import app.database.DbManager
import app.model.SelectInfo
import app.model.SelectInfoGroup
import app.talk.ChatRules
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ContactLoader:ContactRepository() {
    companion object {

        /**
         * 联系人分组
         */
        private fun loadContactGroups(contactLoader: ContactLoader,
          singleEmitter: SingleEmitter<List<SelectInfoGroup>>) {
            val contactGroupDao = DbManager.session.groupDao()
            contactGroupDao.refresh()
            val list = contactGroupDao.loadAll()
            if (EmptyUtils.isEmpty(list)) {
                // An empty table is reported as an error, not as an empty list, so subscribers
                // must handle onError to cover the no-groups case.
                singleEmitter.onError(IOException("contact group null"))
            } else {
                val selectInfoGroups: MutableList<SelectInfoGroup> = ArrayList()
                for (group in list) {
                    val selectInfoGroup = contactLoader.convertGroup(group)
                    selectInfoGroups.add(selectInfoGroup)
                }
                singleEmitter.onSuccess(selectInfoGroups)
            }
        }

        private fun loadFriends(contactLoader: ContactLoader,
          singleEmitter: SingleEmitter<MutableList<SelectInfo>>) {
            val query = DbManager.session.userInfoDao().queryBuilder()
            // Only users whose Friend property is non-null count as friends; other stored users
            // are left out.
            query.where(UserInfoItemDao.Properties.Friend.isNotNull())
            val friends = query.list()
            if (EmptyUtils.isEmpty(friends)) {
                // As with groups, no friends means onError, so the flatMap in loadContacts never
                // runs for an empty result.
                singleEmitter.onError(IOException("ContactFriendItem list==null"))
            } else {
                val selectInfoList: MutableList<SelectInfo> = ArrayList()
                for (friendItem in friends) {
                    val convert = contactLoader.toFriendListItem(friendItem)
                    selectInfoList.add(convert)
                }
                singleEmitter.onSuccess(selectInfoList)
            }
        }
    }

    /**
     * 联系人分组
     */
    fun selectGroups(): Single<List<SelectInfoGroup>> {
        return Single.create<List<SelectInfoGroup>> { singleEmitter2 ->
            loadContactGroups(this@ContactLoader,
                    singleEmitter2)
        }
    }

    /**
     * 加载联系人
     */
    fun loadContacts(selectLevel: Int): Single<List<SelectInfo>> {
        return Single.create<MutableList<SelectInfo>> { singleEmitter ->
            loadFriends(this@ContactLoader, singleEmitter)
        }.flatMap<List<SelectInfo>> { selectInfoList ->
            val selectInfos: MutableList<SelectInfo> = ArrayList()
            for (selectInfo in selectInfoList) {
                // With selectLevel 1, an item gets selected = 2 when it matches any entry of
                // friendItems by user id, or by staff id when its staff_id is nonzero. Unmatched
                // items keep whatever selected value they already had. Any other level resets
                // selected to 0.
                if (selectLevel == 1) {
                    for (friendItem in friendItems) {
                        // A zero staff_id is treated as absent, so two items that both have
                        // staff_id 0 never match on that basis alone.
                        if (friendItem.id == selectInfo.user_id || (selectInfo.staff_id.toLong() != 0L && friendItem.staff_id == selectInfo.staff_id)) {
                            selectInfo.selected = 2
                        }
                    }
                } else {
                    selectInfo.selected = 0
                }
                selectInfos.add(selectInfo)
            }

            // Level 9 also keeps only the items for which ChatRules.isWithinMaxUserId returns
            // false. For example, if it returns true for user 7, that item is dropped, and the
            // rebuilt list replaces selectInfos in place.
            if (selectLevel == 9) {
                val infoListNew: MutableList<SelectInfo> = ArrayList()
                for (info in selectInfos) {
                    if (!ChatRules.isWithinMaxUserId(info.user_id)) {
                        infoListNew.add(info)
                    }
                }
                selectInfos.clear()
                selectInfos.addAll(infoListNew)
            }

            Single.just(selectInfos)
        }
    }

    /**
     * 格式化联系人分组
     * @param group FriendGroupItem
     * @return SelectInfoGroup
     */
    fun convertGroup(group: FriendGroupItem): SelectInfoGroup {
        // Only id and name are copied into the selection item.
        val selectInfoGroup = SelectInfoGroup()
        selectInfoGroup.id = group.id
        selectInfoGroup.name = group.name
        return selectInfoGroup
    }
}

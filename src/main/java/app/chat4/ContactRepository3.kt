/*
 * Keeps the local friend and friend-category tables in step with the contact API, exposing each
 * operation as an RxJava Single. Write calls go to the server first and copy the result into the
 * database in doOnSuccess, so a failed request leaves local data untouched. Load calls read the
 * local tables and fall back to the server only when the tables come back empty, then save what
 * the server returns. The nested Function1 classes hold the save and replace steps, and each is
 * reached through a lazy singleton instance.
 */
package app.chat4

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter

open class ContactRepository3:StringProvider() {

    /**
     * 创建联系人分组
     * @param content String
     * @return Single<FriendGroupItem>
     */
    fun createContact(content:String):Single<FriendGroupItem>{
        return ServiceLocator.ApiClient.contactApi().createFriendCate(content)
            .doOnSuccess{
             // The category returned by the server, carrying its server-side id, is inserted into
             // the local group table.
             ContactInsertAction.acceptContact(ContactInsertAction.instance,it)
            }
    }

    /**
     * 删除联系人分组
     * @param id long
     * @return Single<Any>
     */
    fun deleteContact(id:Long):Single<Any?>{
        return ServiceLocator.ApiClient.contactApi().deleteFriendCate(id)
            .doOnSuccess{
                // This runs only after the server confirms the deletion; the response value is
                // passed along but the cleanup does not use it.
                clearCategoryAndDelete(id,it)
            }
    }

    /**
     * 载入联系人
     * @return Single<List<UserProfile>>
     */
    fun loadFriendItems():Single<List<UserProfile>>{
        // Local friends are read first. The flatMap hands the list to ContactListRefresher, which
        // returns it as is, or, when it is empty, fetches from the server and rewrites the user
        // table.
        return Single.create<MutableList<UserProfile>>{
            loadFriendList(it)
        }.flatMap{
            ContactListRefresher.instance(it)
        }
    }

    /**
     * 从服务器加载联系人
     */
    fun loadGroupsFromServer(): Single<List<UserProfile>>{
        return ServiceLocator.ApiClient.contactApi().getFriends().doOnSuccess{
            // Replaces the whole user table with the server list plus the logged-in user's record.
            ContactListSaver.instance(it as MutableList<UserProfile>)
        }
    }

    /**
     * 联系人分组列表
     * @return Single<List<FriendGroupItem>>
     */
    fun loadContactGroupList():Single<List<FriendGroupItem>>{
        return Single.create<MutableList<FriendGroupItem>>{
            loadGroupList(it)
        }.flatMap{
            GroupListRefresher.instance(it)
        }
    }

    /**
     * 更新联系人分组列表
     * @return Single<List<FriendGroupItem>>
     */
    fun syncGroups():Single<List<FriendGroupItem>>{
        return ServiceLocator.ApiClient.contactApi().getFriendCates().doOnSuccess{
            GroupListSaver.instance(it as MutableList<FriendGroupItem>)
        }
    }

    /**
     * 修改分组内容
     * @param id long
     * @param content String
     * @param friendIds LongArray?
     * @param staffIds LongArray?
     * @return Single<FriendGroupItem>
     */
    fun shareContent(id:Long,content:String,friendIds:LongArray? = null,staffIds:LongArray? = null):Single<FriendGroupItem>{
        // This only calls the server; the local group table is not updated here.
        return ServiceLocator.ApiClient.contactApi().renameGroups(id,content,friendIds,staffIds)
    }

    /**
     * ContactInsertAction 主要用于创建新的分组后执行操作
     */
    class ContactInsertAction:Function1<FriendGroupItem,Unit>{
        override fun invoke(p1: FriendGroupItem) {
            DbManager.session.groupDao().insert(p1)
        }

        companion object{
            val instance:ContactInsertAction by lazy { ContactInsertAction() }

            fun acceptContact(p1:Function1<FriendGroupItem,Unit>,target: FriendGroupItem) = p1(target)
        }
    }

    companion object{
        /**
         * Example: with cateId 5, a friend whose cate_id is 5 is moved to category 0 and saved,
         * while one with cate_id 3 is left alone. The category row is deleted afterwards. Users
         * without a friend record fall back to -1, so they do not match a real id.
         */
        private fun clearCategoryAndDelete(cateId:Long,target:Any?){
            val query = DbManager.session.userInfoDao().queryBuilder()
            val friends = query.list()
            for (item in friends) {
                if ((item.friend?.cate_id ?: -1L) == cateId) {
                    item.friend?.cate_id = 0L
                    DbManager.session.userInfoDao().update(item)
                }
            }
            DbManager.session.groupDao().deleteByKey(cateId)
        }

        /**
         * 载入好友列表
         * @param it SingleEmitter<MutableList<UserProfile>>
         */
        private fun loadFriendList(it:SingleEmitter<MutableList<UserProfile>>){
            val userProfileDao  = DbManager.session.userInfoDao()
            // detachAll clears the DAO's cached entities, so the query returns rows as stored
            // rather than objects loaded earlier.
            userProfileDao.detachAll()
            val query = userProfileDao.queryBuilder()
            // Friends are users with a non-null Friend property, and the user with id 1 is
            // excluded.
            query.where(query.and(UserInfoItemDao.Properties.Friend.isNotNull(), UserInfoItemDao.Properties.Id.notEq(1L)))
            it.onSuccess(query.list())
        }

        /**
         * 载入分组列表
         * @param it SingleEmitter<MutableList<FriendGroupItem>>
         */
        private fun loadGroupList(it:SingleEmitter<MutableList<FriendGroupItem>>){
            // The cache is cleared for the same reason as in loadFriendList, then every group row
            // is loaded.
            DbManager.session.groupDao().detachAll()
            val list = DbManager.session.groupDao().loadAll()
            it.onSuccess(list)
        }
    }

    /**
     * GroupListRefresher 处理刷新
     */
    class GroupListRefresher:Function1<MutableList<FriendGroupItem>,Single<List<FriendGroupItem>>>{
        override fun invoke(p1: MutableList<FriendGroupItem>): Single<List<FriendGroupItem>> {
            // An empty local table triggers a server fetch, and the fetched list is sorted and
            // stored before it is emitted. A non-empty local list is emitted unchanged.
            return if (EmptyUtils.isEmpty(p1)) {
                ServiceLocator.ApiClient.contactApi().getFriendCates().doOnSuccess{
                    acceptGroupsWrite(GroupListSorter.instance,it as MutableList<FriendGroupItem>)
                }
            } else Single.just(p1)!!
        }

        /**
         * GroupListSorter 主要用于分组列表的排序
         */
        class GroupListSorter : Function1<MutableList<FriendGroupItem>, Unit> {

            override fun invoke(p1: MutableList<FriendGroupItem>) {
                if (p1.size > 1) {
                    // Sorts by ascending id; for example, ids 3, 1, 2 become 1, 2, 3.
                    // insertOrReplaceInTx then overwrites rows with matching keys in one
                    // transaction.
                    p1.sortWith { o1, o2 ->  compareValues(o1.id, o2.id) }
                }
                DbManager.session.groupDao().insertOrReplaceInTx(p1)
            }
            companion object{
                val instance:GroupListSorter by lazy { GroupListSorter() }
            }
        }

        companion object{
            val instance:GroupListRefresher by lazy{GroupListRefresher()}

            private fun acceptGroupsWrite(p1:Function1<MutableList<FriendGroupItem>, Unit>,param:MutableList<FriendGroupItem>) = p1(param)
        }

    }

    /**
     * GroupListSaver 处理分组的保存
     */
    class GroupListSaver:Function1<MutableList<FriendGroupItem>,Unit>{
        /**
         * Does the same sort and upsert as GroupListSorter; syncGroups uses it so existing
         * categories are overwritten rather than duplicated.
         */
        override fun invoke(p1: MutableList<FriendGroupItem>) {
            if (p1.size > 1) {
                p1.sortWith { o1, o2 ->  compareValues(o1.id, o2.id) }
            }
            DbManager.session.groupDao().insertOrReplaceInTx(p1)
        }
        companion object{
            val instance:GroupListSaver by lazy { GroupListSaver() }
        }
    }

    /**
     * ContactListRefresher 处理联系人列表刷新
     */
    class ContactListRefresher:Function1<MutableList<UserProfile>,Single<List<UserProfile>>>{
        override fun invoke(p1: MutableList<UserProfile>): Single<List<UserProfile>> {
            return if (EmptyUtils.isEmpty(p1)) {
                ServiceLocator.ApiClient.contactApi().getFriends().doOnSuccess{
                    acceptList(ContactListReplacer.instance,it as MutableList<UserProfile>)
                }
            } else Single.just(p1)!!
        }

        /**
         * ContactListReplacer 主要列表替换
         */
        class ContactListReplacer:Function1<MutableList<UserProfile>,Unit>{
            override fun invoke(p1: MutableList<UserProfile>) {
                // The table is cleared before the insert so that users absent from the server list
                // do not linger. The login user's record is added back last, so the current user
                // is still present after the replace.
                DbManager.session.userInfoDao().deleteAll()
                DbManager.session.userInfoDao().insertInTx(p1)
                DbManager.session.userInfoDao().insert(LoginManager.getLoginInfo())
            }
            companion object{
                val instance:ContactListReplacer by lazy { ContactListReplacer() }
            }
        }
        companion object{
            val instance:ContactListRefresher by lazy { ContactListRefresher() }

            private fun acceptList(p1:Function1<MutableList<UserProfile>, Unit>,param:MutableList<UserProfile>) = p1(param)
        }

    }

    /**
     * ContactListSaver 处理联系人列表内容的存储
     */
    class ContactListSaver:Function1<MutableList<UserProfile>,Unit>{
        override fun invoke(p1: MutableList<UserProfile>) {
            DbManager.session.userInfoDao().deleteAll()
            DbManager.session.userInfoDao().insertInTx(p1)
            DbManager.session.userInfoDao().insert(LoginManager.getLoginInfo())
        }
        companion object{
            val instance:ContactListSaver by lazy { ContactListSaver() }
        }
    }

}

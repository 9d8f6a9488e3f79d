/*
 * Gathers search results from several sources and turns them into PriraToInfo rows: work apps
 * cached in appList after one remote fetch, chat rooms and friends queried from the local greenDAO
 * database, staff from the cache service, and single users or rooms looked up by numeric id. Each
 * converter stamps a type code, the keyword and display fields, so callers can merge lists from
 * different sources. Room, friend and staff searches that find nothing fail with IOException,
 * while app and by-id searches can succeed with an empty list. History methods write on the io
 * scheduler and post SearchHistoryChangedEvent after each change so listeners reload.
 */
package app.chat2

import app.base.StringProvider
import app.chat.navigation.ChatNavigator
import core.AppContext
import app.core.ServiceLocator
import app.database.DBUtils
import app.event.SearchHistoryChangedEvent
import app.model.PriraToInfo
import app.model.SearchOaWorkerBean
import app.model.WorkChild
import app.model.WorkGroup
import app.chat6.ChatRoomItem
import app.chat6.SearchHistoryItem
import app.chat6.UserProfile
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.MiniProgramLauncher
import app.util2.RxBus
import com.fennoza.message.R
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import mvp.MvpView
import org.greenrobot.greendao.query.QueryBuilder
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class PriraToSearch : StringProvider() {

    /**
     * Orders history newest first by comparing o2 to o1, so create_at 200 sorts before 100.
     */
    private class CreateTimeComparator : Comparator<SearchHistoryItem> {
        override fun compare(o1: SearchHistoryItem, o2: SearchHistoryItem): Int = o2.create_at.compareTo(o1.create_at)
    }

    /**
     * In-memory app cache shared by searchApp; it is refilled only while empty, so a remote call
     * that returns no groups makes the next search fetch again.
     */
    val appList: MutableList<WorkGroup> by lazy { ArrayList<WorkGroup>() }

    /**
     * Fetches text through the login service from an endpoint formed by appending platform to a
     * fixed base path.
     */
    fun fetchPlatformUrl(platform: String) : Single<String> {
        return ServiceLocator.getLoginService().fetchText("https://api.example/$platform")
    }

    /**
     * Fire-and-forget: the write runs on the io scheduler and both the value and the error of the
     * subscription are ignored, so other code learns of the change only through the posted event.
     */
    fun saveToHistory(item : PriraToInfo) {
        Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
            val historyItem = SearchHistoryItem()
            historyItem.id       = item.id
            historyItem.type     = item.type
            historyItem.avatar   = item.avatar
            historyItem.name     = item.name
            historyItem.oaName   = item.oaName
            historyItem.origin_id = item.origin_id
            historyItem.path     = item.path
            historyItem.platform = item.platform
            historyItem.route    = item.route
            historyItem.url      = item.url
            // The save time becomes create_at, which loadSearchHistory sorts on, so re-saving a
            // result moves it to the top.
            historyItem.create_at = Calendar.getInstance().timeInMillis
            // insertOrReplace overwrites a row with the same key instead of adding a duplicate.
            DBUtils.getDao().searchHistoryItemDao.insertOrReplace(historyItem)
            // Posted only after the write, so a listener that reloads sees the new row.
            RxBus.instance.post(SearchHistoryChangedEvent())
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ -> }
    }

    /**
     * The first call downloads the app groups and caches them; later calls filter the cached
     * groups without a network request.
     */
    fun searchApp(word: String): Single<List<PriraToInfo>> {
        val loadSource: Single<List<PriraToInfo>> =
            if (EmptyUtils.instance.isEmpty(appList))
            //从后台获取数据
                ServiceLocator.getLoginService().getAppList().flatMap { workGroups: List<WorkGroup> ->
                    appList.clear()
                    appList.addAll(workGroups)
                    return@flatMap Single.just(allPriraToApps(appList, word))
                }
            //从本地获取数据
            else Single.just(allPriraToApps(appList, word))
        return loadSource
    }

    /**
     * Runs on whatever thread subscribes, since no scheduler is set here; the caller must pick one
     * off the main thread.
     */
    fun searchChatRooms(word: String): Single<List<PriraToInfo>> {
        return Single.create<List<PriraToInfo>> { emitter: SingleEmitter<List<PriraToInfo>> ->
            val builder: QueryBuilder<ChatRoomItem> =
                DBUtils.getDao().chatRoomItemDao.queryBuilder()
            // Matches the word anywhere inside nickname, id or remark; any one of the three is
            // enough.
            builder.where(builder.or(ChatRoomItemDao.Properties.Nickname.like("%$word%"),
                ChatRoomItemDao.Properties.Id.like("%$word%"),
                ChatRoomItemDao.Properties.Remark.like("%$word%")))
            val result = builder.build().list()?.filter {
                // Rooms with a positive deleted_at are dropped, so a word matching only deleted
                // rooms ends in the error below.
                it.deleted_at <= 0
            }?.toMutableList()

            if (result == null || EmptyUtils.instance.isEmpty(result)) {
                emitter.onError(IOException("search chat room null"))
            } else {
                val filteredResult: MutableList<PriraToInfo> = mutableListOf()
                for (item: ChatRoomItem? in result) {
                    filteredResult.add(toRoomItem(item!!, word))
                }
                emitter.onSuccess(filteredResult)
            }
        }
    }

    /**
     * Scans every saved friend in memory and keeps each one at most once: the checks run in the
     * order id, remark, nickname, staff name, and the first hit wins through continue.
     */
    fun searchFriends(word: String): Single<List<PriraToInfo>> {
        return Single.create<List<PriraToInfo>> { emitter: SingleEmitter<List<PriraToInfo>> ->
            val builder: QueryBuilder<UserProfile> =
                DBUtils.getDao().userInfoItemDao.queryBuilder()
            // Only users with a friend record and an id above 1 are considered.
            builder.where(builder.and(UserInfoItemDao.Properties.Friend.isNotNull(), UserInfoItemDao.Properties.Id.gt(1L)))
            val collection: MutableList<UserProfile> = builder.list()
            val friendList: MutableList<PriraToInfo> = mutableListOf()
            for (friend in collection) {
                //添加 ID 到 搜索列表
                val id: String = friend.id.toString()
                // Ids are digits, so lowercasing the word changes nothing here; word "23" matches
                // id 1234.
                if (id.contains(word.lowercase(Locale.getDefault()))) {
                    val item: PriraToInfo = toFriendItem(friend, word)
                    // Display name is the show name followed by the staff name in brackets,
                    // falling back to the nickname.
                    item.name = "${friend.showName ?: ""} (${friend.staff?.staff_name ?: friend.nickname ?: ""})"
                    friendList.add(item)
                    continue
                }
                //添加备注到搜索列表
                if (friend.friend?.remark?.lowercase(Locale.getDefault())?.contains(word.lowercase(Locale.getDefault())) == true) {
                    val item: PriraToInfo = toFriendItem(friend, word)
                    item.name = "${friend.friend?.remark ?: ""} (${friend.staff?.staff_name ?: friend.nickname ?: ""})"
                    friendList.add(item)
                    continue
                }
                //添加昵称到搜索列表
                if (friend.nickname?.lowercase(Locale.getDefault())?.contains(word.lowercase(Locale.getDefault())) == true) {
                    val item: PriraToInfo = toFriendItem(friend, word)
                    item.name = "${friend.nickname} (${friend.staff?.staff_name ?: friend.nickname ?: ""})"
                    friendList.add(item)
                    continue
                }
                //添加用户姓名到搜索列表
                if (friend.staff?.staff_name?.lowercase(Locale.getDefault())?.contains(word.lowercase(Locale.getDefault())) == true) {
                    val item: PriraToInfo = toFriendItem(friend, word)
                    // A staff-name hit still prefers the remark, then the nickname, as the visible
                    // name; only when both are blank does the bare staff name appear, with no
                    // brackets.
                    if (!EmptyUtils.instance.isBlank(friend.friend?.remark)) {
                        item.name = "${friend.friend?.remark ?: ""} (${friend.staff?.staff_name ?: friend.nickname ?: ""})"
                    } else if (!EmptyUtils.instance.isBlank(friend.nickname)) {
                        item.name = "${friend.nickname} (${friend.staff?.staff_name ?: friend.nickname ?: ""})"
                    }
                    else item.name = "${friend.staff?.staff_name ?: ""}"
                    friendList.add(item)
                }
            }
            if (EmptyUtils.instance.isEmpty(friendList)) emitter.onError(IOException("search friendList null"))
            else {
                emitter.onSuccess(friendList)
            }
        }
    }

    /**
     * Delegates matching to the cache service and only converts; an empty result is turned into an
     * error rather than passed on.
     */
    fun searchOrganization(searchText: String): Single<List<PriraToInfo>> {
        return ServiceLocator.getCacheService().searchStaff(searchText)
            .flatMap { beans ->
                val filteredResult: MutableList<PriraToInfo> = mutableListOf()
                for (item in beans) {
                    filteredResult.add(toOrganizationItem(item, searchText))
                }
                if (EmptyUtils.instance.isEmpty(filteredResult))
                     Single.error(IOException("search organization null"))
                else Single.just(filteredResult)
            }
    }

    // 将ChatRoomItem转换为FindMateInfo
    fun toRoomItem(item: ChatRoomItem, word: String): PriraToInfo {
        // Builds a room row with type 5 and the numeric id as intro; searchRoomById later
        // overrides type and intro on the same object.
        val value = PriraToInfo()
        value.id = item.id
        value.name = item.showName() ?: ""
        value.intro = "${item.id}"
        value.avatar = item.roomAvatar
        value.type = 5
        value.keyword = word
        value.oaName = "群聊"
        value.identity = item.identity_type
        value.permit_required = item.permit_required
        value.permit_notice = item.permit_notice
        return value
    }

    // 将用户转换为FindMateInfo
    fun toFriendItem(value: UserProfile, word: String): PriraToInfo {
        // trim removes the joining space when entity or position is missing, so entity "Sales"
        // with no position gives intro "Sales".
        return PriraToInfo().apply {
            this.id = value.id
            this.name = value.nickname ?: ""
            this.intro = "${value.staff?.entity_name ?: ""} ${value.staff?.position_name ?: ""}".trim()
            this.avatar = value.avatar
            this.type = 2
            this.keyword = word
            this.oaName = value.oaName
            this.identity = value.identity_type
            this.group_type = value.organizational?.group_type ?: 0
            this.is_online = value.organizational?.is_online ?: false
            this.userType = value.type ?: null
        }
    }

    /**
     * App rows carry route, url, platform, path and origin_id, which openItem uses to decide how
     * to launch the app.
     */
    private fun toAppItem(app: WorkChild, word: String): PriraToInfo {
        val value = PriraToInfo()
        value.id = app.id
        value.name = app.name
        value.avatar = app.icon
        value.type = 11
        value.keyword = word
        value.route = app.route
        value.url = app.url
        value.platform = app.platform
        value.path = app.path
        value.origin_id = app.origin_id
        return value
    }

    /**
     * Case-insensitive substring match using the default locale; null groups, groups without apps
     * and apps without a name are skipped. Word "sign" matches app "E-Sign Center".
     */
    private fun allPriraToApps(workList: MutableList<WorkGroup>?, word: String): List<PriraToInfo> {
        val AppList = mutableListOf<PriraToInfo>()
        for (appGroup: WorkGroup? in workList!!) {
            if (appGroup?.apps?.isNotEmpty() == true) {
                for (app:WorkChild? in appGroup.apps) {
                    if (app?.name != null && app.name.lowercase(Locale.getDefault()).contains(word.lowercase(Locale.getDefault()))) {
                        app.let {
                            AppList.add(toAppItem(it, word))
                        }
                    }
                }
            }
        }
        return AppList
    }

    private fun toOrganizationItem(item: SearchOaWorkerBean, searchText: String): PriraToInfo {
        val value = PriraToInfo()
        value.id = item.id
        value.name = item.name
        value.oaName = item.name
        // Only the first entity and first position are read; with entity "Finance" and position
        // "Clerk" intro becomes "Finance Clerk", and with only the position it becomes "Clerk"
        // after trim.
        if (!EmptyUtils.instance.isEmpty(item.employees_to_entity) && item.employees_to_entity[0].name !=null) {
            value.intro = item.employees_to_entity[0].name
        }
        if (!EmptyUtils.instance.isEmpty(item.employees_to_position) && item.employees_to_position[0].name !=null) {
            value.intro = "${value.intro ?: ""} ${item.employees_to_position[0].name}".trim()
        }
        value.avatar = item.avatar_img
        value.type = 8
        value.keyword = searchText
        value.identity = item.identity_type
        value.userType = item.type
        return value
    }

    /**
     * Text that is not a number is looked up as id 0. execute() runs inside the emitter, so the
     * subscribing thread waits for the response; a null body fails with "not found", while an
     * empty body succeeds with an empty list.
     */
    fun searchUsersById(searchText: String): Single<List<PriraToInfo>> {
        return Single.create<List<PriraToInfo>> { emitter: SingleEmitter<List<PriraToInfo>> ->
            try {
                val userService = ServiceLocator.getUserService()
                val users = userService.observeUsersByIds(listOf(searchText.toLongOrNull()?:0L)).execute()

                val result = users.body()?.map { user ->
                    toFriendItem(user, searchText).apply {
                        name = "${user.showName ?: ""} (${user.staff?.staff_name ?: user.nickname ?: ""})"
                        // Rows from this lookup never show a join action.
                        show_join = false
                    }
                }

                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onError(IOException("not found"))
                }
            } catch (e : Exception) {
                e.printStackTrace()
                // Any failure of the request or the conversion reaches the subscriber as an error
                // instead of escaping the emitter.
                emitter.onError(e)
            }
        }
    }

    fun searchRoomById(searchText: String): Single<List<PriraToInfo>> {
        // Non-numeric text is sent as id 0, as in searchUsersById.
        return ServiceLocator.getCacheService().getChatroomsByIds(longArrayOf(searchText.toLongOrNull()?:0L))
            .map {
                it.filter { item ->
                    item.deleted_at <= 0.toLong()
                }.map { item ->
                    val dbItem = DBUtils.getDao().chatRoomItemDao.load(item.id)
                    toRoomItem(item, searchText).apply {
                        // Join is offered when the room is unknown locally or its local copy is
                        // marked deleted.
                        show_join = dbItem == null || dbItem.deleted_at > 0L
                        type = 16
                        intro = item.desc
                    }
                }
            }
    }

    /**
     * Reads every history row, then sorts newest first in memory.
     */
    fun loadSearchHistory(): Single<List<SearchHistoryItem>> {
        return Single.create<List<SearchHistoryItem>> { emitter: SingleEmitter<List<SearchHistoryItem>> ->
            val histories = DBUtils.getDao().searchHistoryItemDao.loadAll()
            emitter.onSuccess(histories.sortedWith(CreateTimeComparator()))
        }
    }

    fun updateContent(id: Long, content: String): Single<String> {
        // Passes the room id and content to the cache service unchanged.
        return ServiceLocator.getCacheService().applyToChatroom(id, content)
    }

    fun removeHistoryItem(id: Long): Single<Any> {
        // Returns the message service lookup for this id as is; this method does not touch the
        // local history table.
        return ServiceLocator.getMessageService().getById(id)
    }

    fun addHistoryItem(item: SearchHistoryItem) {
        Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
            //添加内容
            item.create_at = Calendar.getInstance().timeInMillis
            DBUtils.getDao().searchHistoryItemDao.insertOrReplace(item)
            RxBus.instance.post(SearchHistoryChangedEvent())
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ -> }

    }

    /**
     * Deletes every history row, then notifies listeners; like the other writes, no result reaches
     * the caller.
     */
    fun clearSearchHistory() {
        Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
            DBUtils.getDao().searchHistoryItemDao.deleteAll()
            RxBus.instance.post(SearchHistoryChangedEvent())
            emitter.onSuccess(true)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { _, _ -> }
    }

    /**
     * Returns four localized labels in a fixed order: contact, room, app, record.
     */
    fun getPriraToLabels(): List<String> {
        val context = AppContext.instance.getContext()
        val labels: MutableList<String> = ArrayList()
        labels.add(context.getString(R.string.e_find_mate_contact))
        labels.add(context.getString(R.string.e_find_mate_room))
        labels.add(context.getString(R.string.e_find_mate_app))
        labels.add(context.getString(R.string.e_find_mate_record))
        return labels
    }

    /**
     * Compares the item's route with localized string resources, so a route only matches text in
     * the current language. Two routes start an activity by class name, one launches a mini
     * program with path and origin_id, and any other route only shows a toast.
     */
    fun openItem(mvpView: MvpView, it: PriraToInfo) {
        when (it.route) {
            getString(R.string.w_item_attend) ->
                ChatNavigator.instance.startActivity(mvpView, "com.fennoza.work.PunchInNewActivity")
            getString(R.string.w_item_sign) ->
                ChatNavigator.instance.startActivity(mvpView, "com.fennoza.work.SignActivity")
            getString(R.string.w_item_wx) ->
                MiniProgramLauncher.launchMiniProgram(
                    AppContext.instance.getContext(), it.path ?: "", it.origin_id ?: "")
            else -> ErrorToast.showErrorToast("开发中，敬请期待")
        }
    }
}

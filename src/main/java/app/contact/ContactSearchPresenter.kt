/*
 * Drives a search screen that merges several server searches into one sectioned list and reacts to
 * taps on its rows. doSearch records the keyword and then starts either one search or the chain
 * friends, organizations, chat rooms, apps, where each step starts the next from its callback.
 * Every answer whose keyword no longer matches searchKeyword is dropped. Each step removes its old
 * rows from displayItems by type code and keeps its full answer in a cache list for the "more"
 * page. It then appends a header, up to three rows and a "more" row. Taps are routed by row type
 * to chats, join requests, member lookups or app opening, which ends in a WebView, the AI popup or
 * a model route.
 */
package app.contact

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.base.BasePresenter
import app.chat.listener.MateListView
import app.chat.navigation.ChatNavigator
import app.chat2.PriraToSearch
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.Channel
import app.core.NetClient
import app.database.DbManager
import app.device.WebViewLauncher
import app.event.FinishState
import app.event.SearchHistoryChangedEvent
import app.model.PriraToInfo
import app.talk.ChatRules
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.library.ai.AiPopupActivity
import com.fennoza.message.MoreMateActivity
import com.fennoza.message.R
import retrofit2.HttpException
import java.util.Calendar

/**
 * 联系人搜索 Presenter，处理搜索查询逻辑
 *
 * 主要功能：
 * 1. 加载不同类型的搜索结果（联系人、组织、群聊、应用）
 * 2. 支持按 ID 补充搜索、更新搜索结果
 * 3. 处理各类项目的点击事件（进入聊天、打开应用等）
 *
 * 全部搜索流程：
 * - 搜索联系人 -> 搜索组织 -> 搜索群聊 -> 搜索应用
 * - 每一步完成后通过回调执行下一步
 * - 搜索结果保存到相应的列表中供"查看更多"使用
 *
 * 特性：
 * - 支持搜索纯数字 ID（6位长度）
 * - 预览区显示前 3 个结果，更多则显示"查看更多"项
 * - 群聊特殊处理（可能需要申请加入）
 * - 无路由的应用通过 WebView 打开，有路由的交由模型处理
 * - 点击组织成员会先拉取该用户信息，再跳转到聊天页面
 *
 * @see PriraToSearch 联系人搜索类
 * @see MateListView 对应的 View 接口
 */
class ContactSearchPresenter : BasePresenter<MateListView, PriraToSearch>() {
    /**
     * Latest keyword passed to doSearch, and null until then. A search started through a public
     * method without doSearch first has all its answers dropped by the keyword check.
     */
    private var searchKeyword: String? = null

    /** 预览限制：显示前3个结果 */
    private val previewLimit = 3

    /** 联系人列表缓存 */
    private val contactItems = mutableListOf<PriraToInfo>()

    /** 群聊列表缓存 */
    private val groupItems = mutableListOf<PriraToInfo>()

    /** 应用列表缓存 */
    private val appItems = mutableListOf<PriraToInfo>()

    /** 组织列表缓存 */
    private val organizationItems = mutableListOf<PriraToInfo>()

    /** 搜索结果显示列表 */
    private val displayItems = mutableListOf<PriraToInfo>()


    /** 创建 PriraToSearch 模型 */
    override fun createModel(): PriraToSearch = PriraToSearch()


    /** 处理 Intent，初始化显示的结果列表 */
    override fun handleIntent(intent: Intent) {
        // The view gets the same list instance that every search later edits in place; the
        // searches then only call updateKeyword to refresh it.
        view.showMateList(displayItems)
    }


    // ===========================================
    // 核心搜索流程
    // ===========================================

    /**
     * 搜索群聊
     *
     * 完成后按 ID 补充搜索，再执行后续回调
     *
     * @param keyword 搜索关键词
     * @param resetDisplay 是否重置显示列表
     * @param completion 完成后的回调
     */
    private fun loadContacts(keyword: String, resetDisplay: Boolean = true, completion: (() -> Unit)? = null) {
        // Queries chat rooms through searchChatRooms. Its section uses header type 4 and "more"
        // type 6, and the full answer goes to groupItems.
        val mModel = model
        mModel.searchChatRooms(keyword)
                .compose(ioCall())
                .subscribe { appList, e ->
                    // An answer for a keyword that a newer search has replaced is dropped.
                    if (keyword != searchKeyword) return@subscribe
                    // On a failed or null answer the old room rows stay as they were. The keyword
                    // refresh, the ID lookup and the completion below still run, so the all-search
                    // chain continues past a failed step.
                    if (appList != null && e == null) {
                        // 移除旧的群聊搜索结果
                        displayItems.removeAll { it.type == 4 || it.type == 5 || it.type == 6 }
                        // groupItems holds the whole answer, not just the preview, so openMoreList
                        // can pass every room.
                        groupItems.clear()
                        groupItems.addAll(appList)

                        // 重置或追加显示
                        if (resetDisplay) {
                            // With resetDisplay true (the type-2 search from doSearch) the rooms
                            // section is the only content. In the all-search chain it is false,
                            // and rooms follow the contacts and organizations.
                            displayItems.clear()
                        }
                        displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_group_chat), null, null, 4))
                        // Example: 5 rooms give the header, the first 3 rooms and a "more" row;
                        // exactly 3 rooms give the header and 3 rooms with no "more" row.
                        displayItems.addAll(appList.take(previewLimit))

                        // 如果有更多数据，显示"查看更多"
                        if (appList.size > previewLimit) {
                            displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_more_room), null, null, 6))
                        }
                    }

                    // 刷新搜索关键词显示
                    view.updateKeyword(if (resetDisplay) keyword else null)

                    // 通过 ID 搜索
                    searchGroupById(keyword)

                    // 执行后续回调
                    completion?.invoke()
                }
    }

    /**
     * 搜索联系人
     *
     * 完成后按 ID 补充搜索，并继续搜索组织
     *
     * @param keyword 搜索关键词
     * @param resetDisplay 是否只显示当前关键词
     * @param completion 组织搜索完成后的回调
     */
    fun loadContactResults(keyword: String, resetDisplay: Boolean = true, completion: (() -> Unit)? = null) {
        // Queries friends; the section uses header 1 and "more" 3, and the full list goes to
        // contactItems. After any answer it goes on to organizations and passes completion along,
        // so the next step of a chain starts only after organizations finish.
        val mModel = model
        mModel.searchFriends(keyword)
                .compose(ioCall())
                .subscribe { list, e ->
                    if (keyword != searchKeyword) return@subscribe
                    if (list != null && e == null) {
                        // 移除旧的联系人搜索结果
                        displayItems.removeAll { it.type == 1 || it.type == 2 || it.type == 3 }
                        contactItems.clear()
                        contactItems.addAll(list)

                        // 联系人总是排在最前，重新开始显示
                        displayItems.clear()
                        displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_contact), null, null, 1))
                        displayItems.addAll(list.take(previewLimit))

                        // 如果有更多数据，显示"查看更多"
                        if (list.size > previewLimit) {
                            // Shares its text with the organization "more" row; only the type code
                            // 3 tells openMoreList which cache to send.
                            displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_more_contact), null, null, 3))
                        }
                    }

                    // 刷新搜索关键词显示
                    view.updateKeyword(if (resetDisplay) keyword else null)

                    // 通过 ID 搜索
                    searchUserById(keyword)

                    // 继续下一步：搜索组织
                    loadOrganizations(keyword, resetDisplay, completion)
                }
    }

    /**
     * 搜索组织
     *
     * @param keyword 搜索关键词
     * @param resetDisplay 是否只显示当前关键词
     * @param completion 完成后的回调
     */
    private fun loadOrganizations(keyword: String, resetDisplay: Boolean, completion: (() -> Unit)?) {
        // 先清除旧的组织结果
        organizationItems.clear()
        // Old organization rows are removed and the view refreshed before the request, so stale
        // organizations vanish even when the request fails.
        displayItems.removeAll { it.type == 7 || it.type == 8 || it.type == 9 }
        view.updateKeyword()

        val mModel = model
        mModel.searchOrganization(keyword)
                .compose(ioCall())
                .subscribe { list, e ->
                    if (keyword != searchKeyword) return@subscribe
                    if (list != null && e == null) {
                        // Repeated on arrival, so a second answer for the same keyword cannot
                        // leave two organization sections.
                        displayItems.removeAll { it.type == 7 || it.type == 8 || it.type == 9 }
                        organizationItems.clear()
                        organizationItems.addAll(list)
                        // Organization section: header 7, up to three rows, "more" type 9,
                        // appended after whatever contacts section is present.
                        displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_organization), null, null, 7))
                        displayItems.addAll(list.take(previewLimit))

                        // 如果有更多数据，显示"查看更多"
                        if (list.size > previewLimit) {
                            displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_more_contact), null, null, 9))
                        }
                    }

                    // 刷新搜索关键词显示
                    view.updateKeyword(if (resetDisplay) keyword else null)

                    // 执行后续回调
                    completion?.invoke()
                }
    }

    /**
     * 搜索应用
     *
     * @param keyword 搜索关键词
     * @param notAll 为 true 时重置显示并显示全部结果，否则只显示前 3 个
     */
    private fun loadApps(keyword: String, notAll: Boolean = true) {
        // Queries apps. With notAll true (the type-3 search) it clears the list and shows every
        // app; with false (the all-search chain) it appends a three-row preview.
        val mModel = model
        mModel.searchApp(keyword)
                .compose(ioCall())
                .subscribe { list, e ->
                    if (keyword != searchKeyword) return@subscribe
                    // An empty or failed answer leaves the display untouched; updateKeyword still
                    // runs.
                    if (!EmptyUtils.isEmpty(list) && e == null) {
                        // 移除旧的应用搜索结果
                        displayItems.removeAll { it.type == 10 || it.type == 11 }
                        appItems.clear()
                        appItems.addAll(list)

                        if (notAll) {
                            displayItems.clear()
                        }
                        displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_app), null, null, 10))
                        // Example: 5 apps with notAll false give header 10, 3 apps and a type-12
                        // "more" row; with notAll true they give the header and all 5 apps, with
                        // no "more" row.
                        displayItems.addAll(if (notAll) list else list.take(3))

                        // 预览模式下数据较多时显示"查看更多"
                        if (!notAll && list.size > previewLimit) {
                            displayItems.add(PriraToInfo(0L, getString2(R.string.e_find_mate_more_app), null, null, 12))
                        }
                    }

                    // 刷新搜索关键词显示
                    view.updateKeyword(keyword)
                }
    }

    /**
     * 全部搜索：联系人（含组织） -> 群聊 -> 应用
     *
     * @param keyword 搜索关键词
     */
    fun searchByText(keyword: String) {
        // Every step runs with resetDisplay false, in the order fixed by the nested callbacks:
        // friends, organizations (started inside loadContactResults), rooms, apps. Example: 5
        // friends, 2 organizations, 4 rooms and 1 app give header 1, 3 friends, more 3, header 7,
        // 2 organizations, header 4, 3 rooms, more 6, header 10 and 1 app.
        loadContactResults(keyword, false) {
            loadContacts(keyword, false) {
                loadApps(keyword, false)
            }
        }
    }

    /**
     * 通过 ID 补充搜索
     *
     * 仅支持纯数字且为6位长度的搜索词
     *
     * @param keyword 搜索关键词，应为数字 ID
     */
    private fun searchUserById(keyword: String) {
        // Only a six-digit keyword triggers the lookup: "123456" does, "12345" and "12a456" do
        // not.
        if (!TextUtils.isDigitsOnly(keyword)) return
        if (keyword.length == 6) {
            val mModel = model
            mModel.searchUsersById(keyword)
                    .compose(ioCall())
                    .subscribe { list, error ->
                        if (list.isNullOrEmpty() || error != null || keyword != searchKeyword) {
                            return@subscribe
                        }

                        // 移除已显示的相同项，按未加入联系人的数量确定插入位置
                        displayItems.removeAll { it in list && it.show_join != null }
                        // The insert position is the number of type-2 rows whose show_join is
                        // false; two such rows put the ID results at index 2. The count never
                        // exceeds the list size, so the index is always valid for addAll.
                        val showJoinIndex = displayItems.count { it.type == 2 && it.show_join == false }
                        displayItems.addAll(showJoinIndex, list)

                        view.updateKeyword()
                    }
        }
    }

    /**
     * 通过 ID 搜索群聊
     *
     * 仅支持纯数字且为6位长度的搜索词
     *
     * @param keyword 搜索关键词，应为群聊 ID
     */
    private fun searchGroupById(keyword: String) {
        // Same six-digit rule as searchUserById.
        if (!TextUtils.isDigitsOnly(keyword)) return
        if (keyword.length == 6) {
            val mModel = model
            mModel.searchRoomById(keyword)
                    .compose(ioCall())
                    .subscribe { list, error ->
                        if (list.isNullOrEmpty() || error != null || keyword != searchKeyword) {
                            return@subscribe
                        }

                        // 在列表开头添加群聊搜索结果
                        displayItems.addAll(0, list)
                        view.updateKeyword()
                    }
        }
    }

    // ===========================================
    // 点击处理和导航
    // ===========================================

    /**
     * 打开搜索页面
     *
     * @param type 搜索页面类型：1 为 OA 用户，2 为群聊
     * @param word 搜索关键词
     */
    fun openSearchPage(type: Int, word: String) {
        // Only types 1 and 2 open a page; any other type builds the intent and then does nothing.
        val it2 = Intent()
        it2.putExtra("key_search_word", word)
        when (type) {
            2 -> {
                // 打开群聊搜索页面
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    view, "com.fennoza.contact.SearchGroupChatActivity", it2
                )
            }

            1 -> {
                // 打开OA用户搜索页面
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    view, "com.fennoza.contact.SearchOAWorkerActivity", it2
                )
            }
        }
    }

    /**
     * 打开"查看更多"列表
     *
     * 根据项目类型传入对应的列表并打开 MoreMateActivity
     *
     * @param position 列表中的索引
     */
    fun openMoreList(position: Int) {
        // position must be a valid index in displayItems. The row's type picks which cached full
        // list is serialized to JSON.
        val type = displayItems[position].type
        val it2 = Intent()
        it2.putExtra("key_type", type)
        when (type) {
            3 -> {
                // 联系人更多列表
                it2.putExtra("key_data_list", GsonUtils.toJson2(contactItems))
            }

            6 -> {
                // 群聊更多列表
                it2.putExtra("key_data_list", GsonUtils.toJson2(groupItems))
            }

            9 -> {
                // 组织更多列表
                it2.putExtra("key_data_list", GsonUtils.toJson2(organizationItems))
            }

            12 -> {
                // 应用更多列表
                it2.putExtra("key_data_list", GsonUtils.toJson2(appItems))
            }
        }
        // Any other type still opens MoreMateActivity, with key_type but without key_data_list.
        ChatNavigator.getInstance().startActivitySafe(view, MoreMateActivity::class.java, it2)
    }

    /**
     * 处理群聊加入项的点击事件
     *
     * 如果群聊需要验证，交由页面处理；否则直接发送加入请求
     *
     * @param item 群聊信息
     */
    fun onJoinClick(item: PriraToInfo) {
        // Rooms with permit_required go to the view through showMateInfo. Others send a join
        // request at once with an empty reason.
        if (item.permit_required) {
            // 需要验证，交由页面处理
            view.showMateInfo(item)
        } else {
            // 直接发送加入请求
            sendJoinRequest(item, "")
        }
    }

    /**
     * 发送群聊加入请求
     *
     * @param item 群聊信息
     * @param content 申请理由
     */
    fun sendJoinRequest(item: PriraToInfo, content: String) {
        // On success the outcome depends on permit_required. A gated room only shows the returned
        // text as a toast; an open room is entered as a group chat.
        val mModel = model
        mModel.updateContent(item.id, content)
                .compose(ioCall())
                .subscribe { s, error ->
                    if (s != null && error == null) {
                        if (item.permit_required) {
                            // 需要批准，显示返回的消息
                            ErrorToast.showErrorToast(s)
                        } else {
                            // 直接加入成功，打开聊天
                            handleChatItem(item, true)
                        }
                    } else {
                        // 错误处理：检查是否已存在群
                        try {
                            // A failure that is not an HttpException, a null error included, fails
                            // this cast and ends in the catch below, where it is only printed.
                            val tipMsg = (error as HttpException).response()?.errorBody()?.string()
                            // An error body with the already-a-member text is treated like success
                            // and opens the room chat.
                            if (tipMsg?.contains("你已经存在该群") == true) {
                                // 已经是群成员，打开聊天
                                handleChatItem(item, true)
                            }
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                        }
                    }
                }
    }

    /**
     * 打开应用项
     *
     * 先调用接口，无论结果如何都打开该项
     *
     * @param item 应用项信息
     */
    fun openMemberDetail(item: PriraToInfo) {
        // The outcome of removeHistoryItem is ignored: onItemOpen runs after success and after an
        // error alike.
        val mModel = model
        mModel.removeHistoryItem(item.id)
                .compose(ioCall())
                .subscribe { _, _ ->
                    onItemOpen(item)
                }
    }

    /**
     * 处理列表项的点击事件
     *
     * 根据项目类型执行不同的操作：
     * - 组织成员：先拉取用户信息
     * - 应用：打开应用
     * - 联系人/群聊：跳转到聊天
     *
     * @param position 列表中的索引
     */
    fun onItemTapped(position: Int) {
        // position must be a valid index. Rows whose show_join is true are ignored here.
        val item = displayItems[position]
        if (item.show_join == true) return

        // Type codes: 2 and 15 open a single chat, 5 and 16 a group chat, 8 loads the member
        // first, 11 opens an app. Headers, "more" rows and other types do nothing.
        when (item.type) {
            2 -> {
                // 联系人：单聊
                handleChatItem(item, false)
            }

            5, 16 -> {
                // 群聊
                handleChatItem(item, true)
            }

            8 -> {
                // 组织成员：先拉取用户信息
                loadMemberInfo(item)
            }

            11 -> {
                // 打开应用项
                openMemberDetail(item)
            }

            15 -> {
                handleChatItem(item, false)
            }
        }
    }

    /**
     * 处理聊天项的点击事件
     *
     * 特殊处理：
     * - 特殊会话先获取 AI 地址并打开 AI 弹窗，失败时按普通聊天处理
     * - 其他会话直接创建聊天
     *
     * @param item 聊天项信息
     * @param isRoom 是否为群聊
     */
    @SuppressLint("CheckResult")
    private fun handleChatItem(item: PriraToInfo, isRoom: Boolean) {
        // Ids that ChatRules marks as special try the AI popup first; every other id opens a chat
        // directly.
        if (ChatRules.isSpecialUser(item.id)) {
            // 特殊会话先获取 AI 地址
            NetClient.messageApi().getAiIframeUrl()
                    .compose(ioCall())
                    .subscribe { aiUrl, error ->
                        if (aiUrl == null || error != null) {
                            // 获取失败，按普通聊天处理
                            createRoomAndOpenChat(item, isRoom)
                            ErrorToast.extractErrorMessage(error!!)
                            return@subscribe
                        }

                        // The popup opens only when the attached activity is a FragmentActivity;
                        // otherwise a successful URL fetch does nothing.
                        if (attachedActivity is FragmentActivity) {
                            attachedActivity?.let { activity ->
                                // 打开 AI 弹窗
                                AiPopupActivity.start(activity, aiUrl)
                            }
                        }
                    }
        } else {
            // 普通会话直接聊天
            createRoomAndOpenChat(item, isRoom)
        }
    }

    /**
     * 平台应用跳转
     *
     * 从平台接口拉取应用凭证，然后使用 WebView 打开
     *
     * @param item 项目信息（包含平台标识）
     */
    fun openPlatformApp(item: PriraToInfo) {
        // The loading dialog stays up until the fetch answers, in either outcome.
        TipDialogHelper.show(view)

        // A missing platform is sent as an empty string.
        model.fetchPlatformUrl(item.platform ?: "")
                .compose(ioCall())
                .subscribe { url, error ->
                    TipDialogHelper.dismiss(view)

                    // The fetched value takes the place of the login token. A failed fetch still
                    // opens the page, with the token instead.
                    if (url != null && error == null) {
                        WebViewLauncher.openWebView(view, item.name, item.url, url)
                    } else {
                        WebViewLauncher.openWebView(view, item.name, item.url, LoginManager.loginInfo.token)
                    }
                }
    }

    // ===========================================
    // 用户信息拉取
    // ===========================================

    /**
     * 拉取联系人信息
     *
     * 从搜索结果中加载用户的完整信息
     *
     * @param item 聊天项信息
     */
    fun loadMemberInfo(item: PriraToInfo) {
        // 加载用户信息
        UserInfoHelper.loadStaffInfo(item.id)
                .compose(ioCall())
                .subscribe { user, error ->
                    if (user != null && error == null) {
                        // A copy is changed so that the tapped row in displayItems keeps its id
                        // and type. The copy carries the user's id and type 2 and opens as a
                        // single chat; if the lookup fails, the tap does nothing.
                        val newItem = item.copy()
                        newItem.id = user.getId()
                        newItem.type = 2
                        handleChatItem(newItem, false)  // 联系人加载完成后打开聊天
                    }
                }
    }

    /**
     * 打开项目
     *
     * 根据项目类型和信息，执行不同的打开操作：
     * - 有路由：交由模型按路由打开
     * - 无路由有平台：拉取凭证后用 WebView 打开
     * - 无路由无平台：直接用 WebView 打开
     * - 无路由无URL：显示开发中提示
     *
     * @param item 项目信息
     */
    private fun onItemOpen(item: PriraToInfo) {
        // 保存到搜索历史
        model.saveToHistory(item)

        // History is saved before these checks, so even items that cannot open are recorded. With
        // both route and URL blank, only a toast is shown.
        if (EmptyUtils.isBlank(item.route) && EmptyUtils.isBlank(item.url)) {
            // 无路由和URL，显示开发中
            ErrorToast.showErrorToast("开发中，敬请期待")
            return
        }

        // A set route always wins and goes to model.openItem. A blank route falls back to the URL,
        // through openPlatformApp when a platform is set.
        if (EmptyUtils.isBlank(item.route)) {
            if (EmptyUtils.isBlank(item.platform)) {
                // 直接使用URL打开WebView
                WebViewLauncher.openWebView(view, item.name, item.url, LoginManager.loginInfo.token)
            } else {
                // 从平台拉取凭证后打开
                openPlatformApp(item)
            }
            return
        }

        // 使用路由跳转
        model.openItem(view, item)
    }

    // ===========================================
    // 搜索入口
    // ===========================================

    /**
     * 执行搜索
     *
     * 按标签类型搜索：
     * 0. 全部（联系人 -> 组织 -> 群聊 -> 应用）
     * 1. 联系人（含组织）
     * 2. 群聊
     * 3. 应用
     *
     * @param keyword 搜索关键词
     * @param searchType 标签类型
     */
    fun doSearch(keyword: String, searchType: Int) {
        DebugLog.error("doSearch:$keyword")
        // Must be set before any request starts, because every search compares its keyword
        // against it when it finishes. A blank keyword is kept too, so that a late answer for the
        // keyword before it is dropped.
        searchKeyword = keyword
        // A blank keyword only refreshes the view; no search starts.
        if (EmptyUtils.isBlank(keyword)) {
            view.updateKeyword(keyword)
            return
        }

        // Type 0 runs the full chain, 1 friends plus organizations with a reset, 2 rooms only, and
        // 3 all apps. Other values start nothing after the keyword is stored.
        when (searchType) {
            0 -> {
                searchByText(keyword)
            }

            1 -> {
                loadContactResults(keyword)
            }

            2 -> {
                loadContacts(keyword)
            }

            3 -> {
                loadApps(keyword)
            }
        }
    }

    /**
     * 打开聊天
     *
     * 调用 API 获取会话，保存到本地数据库后打开对应的聊天页面
     *
     * @param item 聊天项信息
     * @param isRoom 是否为群聊
     */
    private fun createRoomAndOpenChat(item: PriraToInfo, isRoom: Boolean) {
        // 调用API获取会话，然后存储到本地数据库
        MessageUtils
                .fetchContacts(item.id, 0L, isRoom)
                .doOnSuccess { talk ->
                    val room = Channel().apply {
                        // The local channel row copies the tapped item's id, type, names and
                        // avatar; create_at is the current time in milliseconds.
                        this.id = item.id
                        this.type = item.type
                        this.isRoom = isRoom
                        this.avatar = item.avatar
                        this.name = item.name
                        this.oaName = item.oaName
                        this.create_at = Calendar.getInstance().getTimeInMillis()
                    }
                    // The save and the history-changed event happen in doOnSuccess, so the row
                    // exists before the subscriber opens the chat.
                    DbManager.getSession().channelDao().save(room)

                    // 触发后续处理
                    RxBus.post(SearchHistoryChangedEvent())
                }
                .compose(ioCall())
                .subscribe { talk, error ->
                    if (talk != null) {
                        // 获取成功，发送完成事件并打开聊天
                        RxBus.post(FinishState(true))
                        // FinishState(true) is posted first; the chat then opens by the answer's
                        // talk id, and view.onBackPressed leaves the search screen.
                        val it = Intent()
                        it.putExtra("key_talk_id", talk.talkId)
                        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", it)

                        // 关闭搜索页面
                        view.onBackPressed()
                    }

                    // The toast shows the throwable's message, which can be null.
                    if (error != null) {
                        // 显示错误信息
                        ErrorToast.showErrorToast(error.message)
                    }
                }
    }
}

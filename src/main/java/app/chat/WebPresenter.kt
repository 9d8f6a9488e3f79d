/*
 * Presents a web page screen hosted by either an activity or a fragment, and handles the actions
 * the page can request: sharing a link to social platforms or the system chooser, forwarding it to
 * chosen contacts, saving it as a favorite, opening a private chat and toggling group PK or rank
 * authorization. Activities pass parameters through handleIntent and fragments through
 * onArguments. Each stores its source and calls init, which reads url, title, talk id and flags
 * through readExtra, subscribes to bus events and then asks the view to show the page. Forwarding
 * keeps the link in forwardUrl and forwardTitle until the contact picker posts a SendListResult,
 * then chains createLinkMsg, the socket send and forwardMsg. Authorization state lives in
 * isAuthorized, which is read in init and flipped only after the server accepts a change.
 */
package app.chat

import app.chat5.LoginManager
import app.chat5.MessageUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.fennoza.chat.R
import com.fennoza.chat.SingleChatActivity
import com.fennoza.chat.ui.webview.WebView2Activity
import com.fennoza.chat.ui.webview.WebViewActivity
import com.fennoza.net.event.LocationEvent
import com.fennoza.net.socket.remote.MarsServiceProxy
import app.database.DbManager
import app.chat.span.WarnDialog
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.event.CircleEvent
import app.event.FinishState
import app.event.SendListResult
import app.event.TypedItem
import app.chat3.MessagePreviewFormatter
import app.webview.WebViewFragment
import app.support.LinkPreviewFetcher
import app.tipdialog.TipDialogHelper
import app.model.CircleForwardInfo
import app.model.ContactInfo
import app.model.ImageItem
import app.model.MsgMeta
import app.model.OAStaff
import app.model.PermitFlag
import app.model.PlaceInfo
import app.model.SelectContactInfo
import app.model.SelectInfo
import app.base.BaseMvpActivity
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.core.AppUrls
import app.core.ConsumerAdapterF
import app.core.ServiceLocator
import app.chat7.ChatMsgRepo
import task.MsgSendTask
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.MiniProgramLauncher
import app.util2.PreferenceStore
import app.util2.RxBus
import app.util2.bindDisposable
import app.util2.subscribeWhileActive
import app.room.callback.WebPageView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Suppresses the lint check for unused results, since most Rx subscriptions below keep no
 * Disposable.
 */
@SuppressLint("CheckResult")
class WebPresenter : BasePresenter<WebPageView, ChatMsgRepo>() {
    /**
     * Set by selectContactsForward and read later by forwardNextContact when the picker's result
     * arrives; while it is null, a picker result forwards nothing.
     */
    private var forwardUrl: String? = null
    private var forwardTitle: String? = null

    /**
     * This is a substring match, so the same page with extra query text after the path still
     * counts as the PK list.
     */
    fun isPkPage(): Boolean {
        return url.contains("https://h5.example/#/pages/pk/pk-list")
    }

    fun isRankPage(): Boolean {
        return url.contains("https://h5.example/#/pages/rank/rank")
    }

    /**
     * Returns true only for a non-empty group talk id, and then only on the rank page or on the PK
     * page for a qualifying staff member who is not a room manager.
     */
    fun canEditGroupPk(): Boolean {
        if (talkId.isEmpty()) {
            return false
        } else {
            // parseTalkId yields a pair whose second value says whether the talk is a group, and
            // single chats stop here.
            val (_, isGroup) = MessageUtils.parseTalkId(talkId)
            if (!isGroup) {
                return false
            } else {
                val meStr = PreferenceStore.getString("key_staff_me", "")
                val me: OAStaff? = GsonUtils.parseObject(meStr, OAStaff::class.java)
                val staffType: String? = LoginManager.getLoginInfo().staff_type
                // Elvis binds tighter than in, so the login staff type is used when present, the
                // stored staff record's type is the fallback, and the chosen value must be one of
                // the two listed types.
                val isStaffOk = staffType ?: me?.staff_type in arrayOf("片区管理员", "管理员")
                // For example, a qualifying admin who is also a room manager gets false on the PK
                // page, while any member of a group gets true on the rank page.
                if (this.isPkPage() && isStaffOk && !isRoomManager) {
                    return true
                } else if (this.isRankPage()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shared listener for every platform share; it only reports the outcome with a toast, and
     * nothing happens on start.
     */
    object ShareCallback : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {}

        override fun onResult(p0: SHARE_MEDIA?) {
            ErrorToast.showErrorToast("分享成功")
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            ErrorToast.showErrorToast("分享失败:" + p1?.message)
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
            ErrorToast.showErrorToast("取消分享")
        }
    }

    /**
     * Does nothing without an attached activity; if the target app is missing, it shows a
     * per-platform toast and shares nothing.
     */
    private fun shareToPlatform(url: String, title: String, platform: SHARE_MEDIA) {
        val activity = attachedActivity ?: return
        val umShareAPI = UMShareAPI.get(activity)

        if (!umShareAPI.isInstall(activity, platform)) {
            when (platform) {
                SHARE_MEDIA.WEIXIN -> ErrorToast.showErrorToast("请安装微信")
                SHARE_MEDIA.QQ -> ErrorToast.showErrorToast("请安装QQ")
                SHARE_MEDIA.SINA -> ErrorToast.showErrorToast("请安装微博")
                SHARE_MEDIA.DINGTALK -> ErrorToast.showErrorToast("请安装钉钉")
                else -> ErrorToast.showErrorToast("未安装对应的平台应用")
            }
            return
        }

        // The shared card carries the caller's url and title with a fixed thumbnail and
        // description from buildWebShare.
        val shareWeb = buildWebShare(activity, url, title)
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(shareWeb)
            .setCallback(ShareCallback)
            .share()
    }

    fun shareToWeChat(url: String, title: String) {
        shareToPlatform(url, title, SHARE_MEDIA.WEIXIN)
    }

    fun shareToQQ(url: String, title: String) {
        shareToPlatform(url, title, SHARE_MEDIA.QQ)
    }

    fun shareToWeibo(url: String, title: String) {
        shareToPlatform(url, title, SHARE_MEDIA.SINA)
    }

    fun shareToDingTalk(url: String, title: String) {
        shareToPlatform(url, title, SHARE_MEDIA.DINGTALK)
    }

    /**
     * Only the URL goes into the text extra; the chooser lets the user pick any app that accepts
     * plain text.
     */
    fun shareBySystem(url: String, title: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ChatNavigator.instance.startActivityNoResult(requiredView, Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * Remembers the link, then opens the contact picker in web-forward mode; the picker's answer
     * comes back later as a SendListResult on the bus, handled in init.
     */
    fun selectContactsForward(url: String?, title: String) {
        forwardUrl = url
        forwardTitle = title
        val intent = Intent().apply {
            putExtra("key_transpond_from_web", true)
            putExtra("key_is_room", false)
            putExtra("key_user_id", LoginManager.getUserId())
            putExtra("key_select_level", 2)
            putExtra("key_message_id", 0)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            requiredView, "com.fennoza.contact.SelectNearListActivity", intent
        )
    }

    /**
     * The first selected target receives a newly created link message; once it is sent, the
     * remaining targets get that message through forwardMsg. An empty selection or no stored link
     * skips all of this, and only leaves the page when it was opened externally.
     */
    private fun forwardNextContact(retList: MutableList<SelectInfo>) {
        if (forwardUrl != null && !EmptyUtils.isEmpty(retList)) {
            view?.let { TipDialogHelper.show(it) }
            // Removes the first entry so that retList then holds only the contacts that still need
            // the forwarded copy.
            val target = retList.removeAt(0)
            mMvpModel.createLinkMsg(target, forwardUrl!!, forwardTitle)
                .compose(ioCall())
                .subscribe { res, t ->
                    if (res != null && t == null) {
                        forwardToContacts(res, retList)
                    } else {
                        view?.let { TipDialogHelper.dismiss(it) }
                        ErrorToast.showErrorToast("转发失败")
                        if (fromExternal) {
                            requiredView?.onBackPressed()
                        }
                    }
                }
        } else {
            if (fromExternal) {
                requiredView?.onBackPressed()
            }
        }
    }

    /**
     * Sends the created message over the socket and treats a positive server timestamp as success,
     * which then becomes the message id needed by forwardTalk.
     */
    private fun forwardToContacts(item: ChatMsgItem, retList: List<SelectInfo>) {
        MarsServiceProxy.send(
            MsgSendTask.create(item).setCallback { res, e ->
                if (e == null && res != null && res.timestamp > 0L) {
                    item.id = res.timestamp
                    forwardTalk(item, retList)
                } else {
                    view?.let { TipDialogHelper.dismiss(it) }
                    ErrorToast.showErrorToast("转发失败")
                    if (fromExternal) {
                        requiredView?.onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Runs the server-side forward for the remaining targets; on success it also refreshes the
     * local conversation so lists show this message before the UI callback runs.
     */
    private fun forwardTalk(item: ChatMsgItem, retList: List<SelectInfo>) {
        val (targetId, isGroup) = MessageUtils.parseTalkId(item.talkId)
        mMvpModel.forwardMsg(targetId, item.id, isGroup, retList)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { _ ->
                // The picked conversation is mostly stored already: it takes the message as its newest.
                val conversation = DbManager.session.conversationDao().load(item.talkId) ?: Conversation()
                // Set again because a fresh Conversation from the null fallback has no talk id
                // yet.
                conversation.talkId = item.talkId
                DbManager.session.conversationDao()
                    .insertOrReplace(MessagePreviewFormatter.updateConversation(conversation, item))
                RxBus.post(TypedItem(conversation, 3))
            }
            .compose(ioCall())
            .subscribe { res, t ->
                view?.let { TipDialogHelper.dismiss(it) }
                if (res != null && t == null) {
                    ErrorToast.showErrorToast("转发成功")
                } else {
                    ErrorToast.showErrorToast("转发失败")
                }
                // Externally opened pages close after the forward whether it succeeded or failed,
                // since that page only exists to forward.
                if (fromExternal) {
                    requiredView?.onBackPressed()
                }
            }
    }

    /**
     * Runs the model call inside the presenter's coroutine scope; no result or error is reported
     * back to the view here.
     */
    fun sendContactMessage(contactInfo: ContactInfo, msgInfo: CircleForwardInfo) {
        launchCoroutine {
            mMvpModel.sendMixedMsg(contactInfo, msgInfo)
        }
    }

    /**
     * Parses the image JSON and shares it to a mini program. A failed image load falls back to the
     * bundled share icon, and when the JSON does not parse into an item, nothing is shared.
     */
    fun loadImageAndShare(params: String) {
        val imageItem = GsonUtils.parseObject<ImageItem>(params, ImageItem::class.java)
        // readExtra needs init to have run first, because it reads the stored intent or bundle; a
        // missing origin id becomes an empty string.
        val originId = readExtra<String>("key_origin_id") ?: ""
        mMvpModel.loadImage(imageItem?.imageURL)
            .compose(ioCall())
            .subscribe { res, t ->
                val finalRes = if (res == null || t != null) {
                    BitmapFactory.decodeResource(appContext.resources, com.fennoza.base.R.drawable.ic_share_wx)
                } else {
                    res
                }
                if (imageItem != null) {
                    MiniProgramLauncher.shareOrderToMiniProgram(
                        appContext, imageItem.path, finalRes, imageItem.title, originId
                    )
                }
            }
    }

    /**
     * Builds the link card used by every platform share, with a bundled thumbnail and a fixed
     * description.
     */
    private fun buildWebShare(activity: Activity, url: String, title: String): UMWeb {
        val umWeb = UMWeb(url)
        umWeb.setTitle(title)
        umWeb.setThumb(UMImage(activity, R.raw.ic_share_default))
        umWeb.setDescription("来自云聊的链接分享")
        return umWeb
    }

    /**
     * Only closes the host when it is a FragmentActivity; otherwise the call does nothing.
     */
    fun finishPage() {
        if (attachedActivity is FragmentActivity) {
            attachedActivity?.finish()
        }
    }

    fun openUrlInBrowser(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        ChatNavigator.instance.startActivityNoResult(requiredView, intent)
    }

    /**
     * Without a view nothing happens. On success it posts FinishState(true) before opening the
     * single chat for the returned talk id; on failure the progress dialog just closes.
     */
    fun startPrivateChat(staffId: Long) {
        val pageView = view
        if (pageView != null) {
            TipDialogHelper.show(pageView)
            MessageUtils.fetchContacts(0L, staffId, false)
                .compose(ioCall<Conversation>())
                .subscribe { res, t ->
                    TipDialogHelper.dismiss(pageView)
                    if (res != null && t == null) {
                        RxBus.post(FinishState(true))
                        val intent = Intent()
                        intent.putExtra("key_talk_id", res.talkId)
                        ChatNavigator.instance.startActivitySafe(
                            pageView, SingleChatActivity::class.java, intent
                        )
                    }
                }
        }
    }

    fun showAuthIfNeeded() {
        if (canEditGroupPk()) {
            showAuthDialog()
        }
    }

    /**
     * Picks the dialog title and message by page type and current state, and confirming calls
     * toggleGroupAuthorization. The rank check runs second, so a URL matching both pages gets the
     * rank texts; on neither page, null texts are passed.
     */
    fun showAuthDialog() {
        var dialogData: Pair<String, String>? = null
        if (isPkPage()) {
            dialogData = if (isAuthorized) {
                Pair(
                    getString(R.string.h_cancel_authorization_confirm),
                    getString(R.string.h_cancel_group_pk_authorization_msg)
                )
            } else {
                Pair(
                    getString(R.string.h_authorization_confirm),
                    getString(R.string.h_group_pk_authorization_msg)
                )
            }
        }
        if (this.isRankPage()) {
            dialogData = if (this.isAuthorized) {
                Pair(
                    getString(R.string.h_cancel_authorization_confirm),
                    getString(R.string.h_cancel_group_rank_authorization_msg)
                )
            } else {
                Pair(
                    getString(R.string.h_authorization_confirm),
                    getString(R.string.h_group_rank_authorization_msg)
                )
            }
        }

        val activity = attachedActivity
        if (activity != null) {
            WarnDialog.show(
                activity, activity.supportFragmentManager,
                dialogData?.first, dialogData?.second
            ) {
                toggleGroupAuthorization()
            }
        }
    }

    /**
     * The button label mirrors isAuthorized, so it must be called after every change to that flag.
     */
    private fun updateAuthButton() {
        val pageView = requiredView
        pageView?.showLoading2(true, if (isAuthorized) "已授权" else "前往授权")
    }

    /**
     * The returned name is sent to the server as the permission type; an empty result means
     * neither page matched.
     */
    private fun groupTypeName(): String {
        if (isPkPage()) {
            return "群PK"
        }
        return if (this.isRankPage()) "群排行榜" else ""
    }

    /**
     * Checks permission again because showAuthDialog is public. It requests the opposite of the
     * current state, and the flag only flips once the server answers with success.
     */
    private fun toggleGroupAuthorization() {
        if (canEditGroupPk() && groupTypeName().isNotEmpty()) {
            mMvpModel.changeGroupPkOrRankPermit(talkId, groupTypeName(), !isAuthorized)
                .compose(ioCall())
                .subscribe(ConsumerAdapterF { res, t ->
                    if (res != null && t == null) {
                        // Checked before the flip, so the toast describes the change just made:
                        // authorized before means authorization was cancelled.
                        if (isAuthorized) {
                            ErrorToast.showErrorToast("已取消授权")
                        } else {
                            ErrorToast.showErrorToast("授权成功")
                        }
                        isAuthorized = !isAuthorized
                        updateAuthButton()
                    } else {
                        ErrorToast.extractErrorMessage(t)
                    }
                })
        }
    }

    /**
     * Fetches link metadata when subscribed, on whatever thread subscribes, and copies link into
     * url; a missing result becomes an IllegalStateException error.
     */
    fun fetchMeta(url: String): Single<MsgMeta> {
        return Single.create<MsgMeta> { e ->
            val meta = LinkPreviewFetcher.fetchLinkMeta(url)
            if (meta != null) {
                meta.url = meta.link
                e.onSuccess(meta)
            } else {
                e.onError(IllegalStateException("No link meta for $url"))
            }
        }
    }

    /**
     * Saves the link by sending it from the user to themselves. The metadata is fetched on the io
     * scheduler, and an empty MsgMeta is used if the fetch fails, so the save still proceeds. A
     * non-blank title replaces the fetched one.
     */
    fun favoriteUrl(url: String, title: String) {
        Single.create<MsgMeta> { e ->
            var meta = LinkPreviewFetcher.fetchLinkMeta(url)
            meta = meta ?: MsgMeta()
            if (!EmptyUtils.isBlank(title)) {
                meta.title = title
            }
            e.onSuccess(meta)
        }
            .subscribeOn(Schedulers.io())
            .flatMap { meta ->
                ServiceLocator.messageService.forwardMessages(
                    from_id = LoginManager.getUserId(),
                    to_id = LoginManager.getUserId(),
                    is_room = false,
                    content = url,
                    type = 18,
                    meta = GsonUtils.toJson(meta)
                )
            }
            .compose(ioCall())
            .subscribe { res, t ->
                if (res != null && t == null) {
                    ErrorToast.showErrorToast("收藏成功")
                } else {
                    ErrorToast.showErrorToast("收藏失败")
                }
            }
    }

    override fun createModel(): ChatMsgRepo = ChatMsgRepo()

    /**
     * Replaced in init from the key_url extra and normalised there, and may be rewritten again by
     * loadToken's display URL only in the view.
     */
    var url: String = ""
        private set
    /**
     * The default is overwritten in init, so a missing key_title extra leaves an empty title
     * rather than this default.
     */
    var title: String = "网页"
        private set
    private var token: String? = null
    private var talkId: String = ""
    private var fromExternal = false
    /**
     * Only assigned for activity hosts in handleIntent; readExtra touches it only when the view is
     * one of the two web activities.
     */
    private lateinit var mIntent: Intent
    private var bundle: Bundle? = null
    private var isRoomManager = false
    /**
     * pendingFlag is not read or written by any method here.
     */
    private var pendingFlag = false
    private var isAuthorized = false

    // Activities carry their parameters in the intent, the fragment in its arguments.
    private inline fun <reified T> readExtra(key: String): T? {
        return when {
            requiredView is WebView2Activity || requiredView is WebViewActivity -> when (T::class) {
                String::class -> mIntent.getStringExtra(key) as? T
                Boolean::class -> mIntent.getBooleanExtra(key, false) as? T
                else -> null
            }
            requiredView is WebViewFragment -> when (T::class) {
                String::class -> bundle?.getString(key) as? T
                Boolean::class -> bundle?.getBoolean(key, false) as? T
                else -> null
            }
            else -> null
        }
    }

    /**
     * Only fragment hosts use this path; activities are ignored here and initialised from
     * handleIntent instead.
     */
    override fun onArguments(bundle: Bundle?) {
        if (requiredView is BaseMvpActivity<*, *>) {
            return
        } else {
            this.bundle = bundle
            init()
        }
    }

    /**
     * Only activity hosts use this path; a WebViewFragment host is initialised from onArguments.
     */
    override fun handleIntent(intent: Intent) {
        if (requiredView is WebViewFragment) {
            return
        } else {
            this.mIntent = intent
            init()
        }
    }

    /**
     * Must run exactly once per host, after the intent or bundle is stored, because it registers
     * bus subscriptions bound to this presenter.
     */
    private fun init() {
        title = readExtra<String>("key_title") ?: ""
        url = readExtra<String>("key_url") ?: ""
        isRoomManager = readExtra<Boolean>("isRoomManager") ?: false
        talkId = readExtra<String>("key_talk_id") ?: ""
        fromExternal = readExtra<Boolean>("key_transpond_from_external") ?: false

        // Only groups with an editable PK or rank page fetch their permission; on failure, the
        // auth button is hidden through showLoading2(false).
        if (canEditGroupPk()) {
            mMvpModel.getGroupPkOrRankPermit(talkId, groupTypeName())
                .compose(ioCall<PermitFlag>())
                .subscribe(ConsumerAdapterF { res, t ->
                    if (res != null && t == null) {
                        val permit = res as PermitFlag
                        isAuthorized = permit.is_permit
                        updateAuthButton()
                    } else {
                        requiredView?.showLoading2(false, "")
                        ErrorToast.extractErrorMessage(t)
                    }
                })
        }

        bindDisposable(
            RxBus.observeEvents<SendListResult>().compose(ioCall())
                .subscribe { res ->
                    if (res.sendMsgOnH5) {
                        val selectContacts = res.retList.map {
                            SelectContactInfo(it.user_id, it.isRoom, it.isRoom, it.staff_id, it.identity_type)
                        }
                        // When no filter is registered, the selection is dropped.
                        contactFilter?.invoke(ContactInfo(selectContacts.toMutableList()))
                    } else {
                        forwardNextContact(res.retList.toMutableList())
                    }
                },
            this
        )

        bindDisposable(
            RxBus.observeEvents<LocationEvent>().compose(ioCall())
                .subscribe { event ->
                    if (isAttached()) {
                        val placeInfo = PlaceInfo(event.latitude, event.longitude, event.address, event.district, event.district)
                        locationListener?.invoke(placeInfo)
                    }
                },
            this
        )

        val circleObs = RxBus.observeEvents<CircleEvent>().compose(ioCall())
        bindDisposable(
            circleObs.subscribeWhileActive(attachedActivity) { event ->
                if (isAttached()) {
                    requiredView?.showData(event.data)
                }
            }, this
        )

        // Externally opened pages never load the URL; they go straight to the contact picker to
        // forward it.
        if (fromExternal) {
            selectContactsForward(url, title)
        } else {
            if (!AppUrls.isHttpUrl(url) && !url.startsWith("file:///android_asset/")) {
                url = "http://$url"
            }
            if (url.contains("action=cw") && url.toHttpUrlOrNull()?.host?.endsWith(".example") == true) {
                loadToken()
            } else {
                requiredView?.showPage(url, title)
            }
        }
    }

    /**
     * Appends the fetched token as an extra query parameter, giving "…?action=cw&token=T"; if the
     * fetch fails, it still shows the page without a token after a toast.
     */
    fun loadToken() {
        mMvpModel.getToken()
            .compose(ioCall())
            .subscribe { res, t ->
                if (res != null && t == null) {
                    token = res.toString()
                    requiredView?.showPage(url + "&token=" + token, title)
                } else {
                    ErrorToast.showErrorToast("加载失败")
                    requiredView?.showPage(url, title)
                }
            }
    }

    /**
     * Set by the page host to receive contacts picked for the web page; it is invoked from the
     * SendListResult subscription in init.
     */
    var contactFilter: ((ContactInfo) -> Boolean)? = null
    /**
     * Receives each LocationEvent converted into a PlaceInfo while the view is attached.
     */
    var locationListener: ((PlaceInfo) -> Unit)? = null
}

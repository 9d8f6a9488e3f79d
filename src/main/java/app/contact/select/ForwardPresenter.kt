/*
 * Runs the confirm step of a contact-picker screen, choosing what to do from a mode number read
 * from the launching intent. handleIntent copies the intent extras into the public fields, tells
 * the view the mode and, for mode 1, loads the room's members. checkEnd, reached through confirm
 * or confirmSelection, reads SelectInfoCache.selectedList and then either calls a repository
 * method or posts RxBus events. On success, several remote paths show a tip dialog, dismiss it in
 * the subscriber, post FinishMarker(true) and finish the view cast to Activity. handleIntent has
 * to run before checkEnd, because checkEnd dispatches on selectLevel, which handleIntent fills.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.SelectionBaseView
import app.chat.navigation.ChatNavigator
import app.chat4.ContactRepository
import app.chat6.UserProfile
import app.event.FinishMarker
import app.event.RemainCloudEvent
import app.event.RemainForwardEvent
import app.event.RemainLocalEvent
import app.event.SendListResult
import app.event.SizeCounter
import app.tipdialog.TipDialogHelper
import com.fennoza.contact.CreateRoomResultActivity
import com.fennoza.contact.R
import app.chat5.SelectInfoCache
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus

/**
 * Subclasses supply the view and repository types. The companion helpers take the presenter as a
 * parameter so they can reach its fields, view and model.
 */
abstract class ForwardPresenter<V : SelectionBaseView, M : ContactRepository> : BasePresenter<V, M>() {

    /**
     * Picks the branch of checkEnd. Values without a branch, such as 8, make confirmation do
     * nothing.
     */
    var selectLevel = 0
    var messageId: Long = 0
    var isRoom = false
    var roomId: Long = 0
    var permitRequired = false
    var level = 0
    var userId: Long = 0
    var staffId: Long = 0
    var messageIdMore: String? = null
    /**
     * Stays an empty array when the intent has no cloud ids, so mode 11 reports that nothing is
     * selected instead of handling a null.
     */
    var fileIds = longArrayOf()    //网盘文件id
    var forwardIsPack = false
    var transpondFromWeb = false
    var sendMsgOnH5 = false
    /**
     * Stays 0 until loadMembers succeeds. It is only used to compute the new member total after an
     * invite.
     */
    var memberCount = 0
    var members: MutableList<UserProfile> = ArrayList()


    lateinit var mIntent:Intent

    fun loadMembers() {
        // On an error or a null list, the old members and count are kept. On success the list is
        // replaced as a whole, not merged.
        getModel().loadRoomMembers(roomId).compose(createFlow()).subscribe { serverMembers, error ->
            if (serverMembers != null && error == null) {
                memberCount = serverMembers.size
                members.clear()
                members.addAll(serverMembers)
            }
        }
    }

    /**
     * Missing extras fall back to 0, false or null, and the cloud ids fall back to an empty array.
     */
    override fun handleIntent(intent: Intent) {
        this.mIntent=intent
        selectLevel = intent.getIntExtra("key_select_level", 0)
        messageId = intent.getLongExtra("key_message_id", 0)
        isRoom = intent.getBooleanExtra("key_is_room", false)
        roomId = intent.getLongExtra("key_room_id", 0)
        permitRequired = intent.getBooleanExtra("key_permit_required", false)
        level = intent.getIntExtra("key_level", 0)
        userId = intent.getLongExtra("key_user_id", 0)
        staffId = intent.getLongExtra("key_staff_id", 0)
        messageIdMore = intent.getStringExtra("key_message_id_more")
        forwardIsPack = intent.getBooleanExtra("key_forward_is_pack", false)
        transpondFromWeb = intent.getBooleanExtra("key_transpond_from_web", false)
        fileIds = intent.getLongArrayExtra("key_cloud_ids") ?: longArrayOf()
        transpondUniqueId = intent.getStringExtra("key_transpond_unique_id")
        sendMsgOnH5 = intent.getBooleanExtra("key_send_msg_on_h5", false)
        noClearSelectMgr = intent.getBooleanExtra("key_no_clear_select_mgr", false)

        // The view learns the mode before any member load starts. Only mode 1 fetches members,
        // since only the invite path uses the current count.
        getView().setSelectLevel(selectLevel)
        if (selectLevel == 1) {
            loadMembers()
        }
        // Hands the intent on to init, as the base presenter does, for pickers that override it.
        init(intent)
    }

    //转发
    var transpondUniqueId: String? = null
    var noClearSelectMgr = false

    // Other spellings the picker screens and presenters use for these members.
    val isPermitRequired get() = permitRequired
    /**
     * Read-only views of the mutable fields above; each getter returns the field's current value.
     */
    val isForwardIsPack get() = forwardIsPack
    val isTranspondFromWeb get() = transpondFromWeb
    val isSendMsgOnH5 get() = sendMsgOnH5
    val cloudIds get() = fileIds
    /**
     * Both names run the same dispatch as checkEnd.
     */
    fun confirm() = checkEnd()
    fun confirmSelection() = checkEnd()
    /**
     * Lets a caller invite with its own text, while the mode-1 path through checkInviteLevel
     * passes an empty one.
     */
    fun addMember(content: String?) = inviteMembers(content)

    /**
     * Dispatches the confirm action on selectLevel. Most branches read the shared
     * SelectInfoCache.selectedList, so the selection must be complete before this is called.
     */
    fun checkEnd() {
        when (selectLevel) {
            0 -> {
                //只选一个时进入单聊，否则进入建群结果页
                val list = SelectInfoCache.selectedList
                // Exactly one pick opens a single chat. Zero picks, or two and more, go to the
                // room-creation result screen.
                if (list.size == 1) {
                    val selectInfo = list.getOrNull(0)
                    // A missing entry falls back to user id 0, and the second argument is 0 in
                    // every call here.
                    getModel().fetchContact(selectInfo?.user_id ?: 0, 0)
                        .compose(createFlow())
                        .subscribe { it, e ->
                            TipDialogHelper.dismiss(getView())
                            // A result opens the chat with its talk id and closes this picker. An
                            // error only shows a toast and leaves the screen open.
                            if (it != null) {
                                val intent = Intent()
                                intent.putExtra("key_talk_id", it.getTalkId())
                                ChatNavigator.getInstance().startActivityByNameThrottled(
                                    getView(),
                                    "com.fennoza.chat.SingleChatActivity",
                                    intent
                                )
                                RxBus.post(FinishMarker(true))
                                (getView() as Activity).finish()
                            }
                            if (e != null) {
                                ErrorToast.showErrorToast(e.message)
                            }
                        }
                } else {
                    ChatNavigator.getInstance().startActivitySafe(
                        getView(),
                        CreateRoomResultActivity::class.java
                    )
                }

            }
            1 -> {
                //检测谁可邀请
                checkInviteLevel()
            }
            2 -> {
                if (transpondFromWeb) {
                    // For web requests, transpond sends nothing itself and returns the selection.
                    // Otherwise the send waits until the view fires its send action with the typed
                    // message.
                    transpond(this)
                } else {
                    // The callback is only stored here. Each time the view invokes it, a new
                    // transpond runs with that message.
                    getView().setSendAction { msg ->
                        transpond(this, msg)
                    }
                }
            }
            3 -> {
                TipDialogHelper.show(getView())
                // Only the first selected entry receives the card, even if more were picked.
                val selectInfo = SelectInfoCache.selectedList[0]
                // A selected room gets the card through sendMessage, with the room's id passed as
                // text. A selected person gets it through the card calls below.
                if (selectInfo.isRoom) {
                    getModel().sendMessage(
                        userId,
                        isRoom,
                        7,
                        selectInfo.user_id.toString(),
                        ""
                    ).compose(createFlow()).subscribe { response, error ->
                        TipDialogHelper.dismiss(getView())
                        if (response != null && error == null) {
                            getView().toastMsg(getString2(R.string.tanspond_suc))
                            RxBus.post(FinishMarker(true))
                            (getView() as Activity).finish()
                        }
                    }
                } else {
                    // The card being shared is the one for userId and staffId from the intent,
                    // each wrapped in a one-element array.
                    val compactIds = ArrayList<Long>()
                    val staffIds = ArrayList<Long>()
                    compactIds.add(userId)
                    staffIds.add(staffId)
                    // This isRoom comes from the intent, not from the selection, and picks between
                    // the room and user card calls.
                    if (isRoom) {
                        //发送房间
                        getModel().sendICardToRooms(
                            selectInfo.user_id,
                            selectInfo.staff_id,
                            compactIds.toLongArray()
                        ).compose(createFlow()).subscribe { response, error ->
                            TipDialogHelper.dismiss(getView())
                            if (response != null && error == null) {
                                getView().toastMsg(appContext.getString(R.string.c_send_success))
                                (getView() as Activity).finish()
                                RxBus.post(FinishMarker(true))
                            }
                        }
                    } else {
                        getModel().sendICardToUsers(
                            selectInfo.user_id,
                            selectInfo.staff_id,
                            compactIds.toLongArray(),
                            staffIds.toLongArray()
                        ).compose(createFlow()).subscribe { response, error ->
                            TipDialogHelper.dismiss(getView())
                            if (response != null && error == null) {
                                getView().toastMsg(appContext.getString(R.string.c_send_success))
                                RxBus.post(FinishMarker(true))
                                (getView() as Activity).finish()
                            }
                        }
                    }
                }
            }
            4 -> {
                TipDialogHelper.show(getView())
                // Mode 4 sends one card to many targets in a single call, after sorting the
                // selection into rooms, users and staff.
                val users = ArrayList<Long>()
                val staffs = ArrayList<Long>()
                val rooms = ArrayList<Long>()
                val selectList = SelectInfoCache.selectedList
                for (selectInfo in selectList) {
                    if (selectInfo.isRoom) {
                        rooms.add(selectInfo.user_id)
                    } else {
                        // A person entry can add to users, to staffs, to both or to neither. Ids
                        // of 0 are skipped, so an entry with user 5 and staff 0 adds only 5 to
                        // users.
                        if (selectInfo.user_id != 0L) {
                            users.add(selectInfo.user_id)
                        }
                        if (selectInfo.staff_id != 0L) {
                            staffs.add(selectInfo.staff_id)
                        }
                    }
                }
                getModel().sendICardToMany(
                    userId,
                    staffId,
                    rooms.toLongArray(),
                    users.toLongArray(),
                    staffs.toLongArray()
                ).compose(createFlow()).subscribe { response, error ->
                    TipDialogHelper.dismiss(getView())
                    if (response != null && error == null) {
                        getView().toastMsg(appContext.getString(R.string.c_send_success))
                        RxBus.post(FinishMarker(true))
                        (getView() as Activity).finish()
                    }
                }
            }
            5 -> {
                if (transpondFromWeb) {
                    // As in mode 2, web requests act at once, and other requests wait for the
                    // view's send action to pass a message.
                    forward(this)
                } else {
                    getView().setSendAction { msg ->
                        forward(this, msg)
                    }
                }
            }
            6 -> {
                // Mode 6 only posts its event and closes; unlike the modes around it, it posts no
                // FinishMarker.
                RxBus.post(RemainLocalEvent())
                (getView() as Activity).finish()
            }
            7 -> {
                // Five picks pass. Six or more show the limit toast and keep the screen open.
                if (SelectInfoCache.selectedList.size > 5) {
                    getView().toastMsg(appContext.getString(R.string.c_max_5))
                    return
                }
                RxBus.post(RemainCloudEvent())
                RxBus.post(FinishMarker(true))
                (getView() as Activity).finish()
            }
            9 -> {
                RxBus.post(RemainForwardEvent())
                RxBus.post(FinishMarker(true))
                (getView() as Activity).finish()
            }
            10 -> {
                // Mode 10 posts FinishMarker but does not finish this screen itself.
                RxBus.post(FinishMarker(true))
            }
            11 -> {
                //网盘发送
                if (fileIds.isEmpty()) {
                    getView().toastMsg("未选择要分享的文件")
                    return
                }
                val selects = SelectInfoCache.selectedList
                // Ten picks pass; eleven stop with a toast.
                if (selects.size > 10) {
                    getView().toastMsg(appContext.getString(R.string.c_max_10))
                    return
                }
                getModel().sendCloudFiles(fileIds, selects).compose(createFlow()).subscribe { t, error ->
                    if (t != null && error == null) {
                        RxBus.post(FinishMarker(true))
                        (getView() as Activity).finish()
                    }
                }
            }
            12 -> {
                // This is the same limit as in the forward and transpond helpers: 50 picks pass
                // and 51 stop.
                if (SelectInfoCache.selectedList.size > 50) {
                    getView().toastMsg(appContext.getString(R.string.c_max_50))
                    return
                }
                RxBus.post(FinishMarker(true))
                (getView() as Activity).finish()
            }
        }
    }

    /**
     * The invite goes ahead unless the room requires permission and level is 0. In that case the
     * view shows its empty state instead.
     */
    fun checkInviteLevel() {
        if (permitRequired && level == 0) {
            getView().showEmpty2()
        } else {
            inviteMembers("")
        }
    }

    /**
     * Sends the given text with the whole current selection for roomId. On an error the dialog
     * closes and the screen stays open.
     */
    fun inviteMembers(content: String?) {
        TipDialogHelper.show(getView())
        getModel().sendTextToRoom(
            content,
            roomId,
            SelectInfoCache.selectedList
        ).compose(
            createFlow()
        ).subscribe { response, error ->
            TipDialogHelper.dismiss(getView())
            if (response != null && error == null) {
                getView().toastMsg(appContext.getString(R.string.c_invite_success))
                // The posted total is the loaded count plus the picks; for example, 8 members and
                // 3 invited give 11. If loadMembers has not finished, the count starts from 0.
                RxBus.post(SizeCounter(memberCount + SelectInfoCache.selectedList.size))
                RxBus.post(FinishMarker(true))
                (getView() as Activity).finish()
            }
        }
    }

    companion object {
        /**
         * Forwards several messages. GsonUtils.parseList must turn messageIdMore into a Long
         * array, and a null or empty result stops with the same toast as a missing string.
         */
        private fun <V : SelectionBaseView, M : ContactRepository> forward(
            p: ForwardPresenter<V, M>, msg: String? = null
        ) {
            if (SelectInfoCache.selectedList.size > 50) {
                p.getView().toastMsg(p.appContext.getString(R.string.c_max_50))
                return
            }
            val idStr = p.messageIdMore
            if (idStr.isNullOrEmpty()) {
                ErrorToast.showErrorToast(p.appContext.getString(R.string.c_msg_id_empty))
                return
            }
            val ids =
                GsonUtils.parseList(idStr, Array<Long>::class.java)
            if (ids.isNullOrEmpty()) {
                ErrorToast.showErrorToast(p.appContext.getString(R.string.c_msg_id_empty))
                return
            }
            TipDialogHelper.show(p.getView())
            // forwardIsPack and the optional message go straight to forwardSend along with the
            // parsed ids.
            p.getModel().forwardSend(p.userId,ids,p.isRoom,p.forwardIsPack,msg)
                .compose(p.createFlow()).subscribe { t, error ->
                    TipDialogHelper.dismiss(p.getView())
                    if (t != null && error == null) {
                        p.getView().toastMsg(p.getString2(R.string.tanspond_suc))
                        RxBus.post(FinishMarker(true))
                        (p.getView() as Activity).finish()
                    }
                }
        }

        /**
         * Sends messageId to the selection, unless the request came from the web. In that case it
         * skips the network call, hands the selection back through SendListResult along with
         * sendMsgOnH5, then closes.
         */
        private fun <V : SelectionBaseView, M : ContactRepository> transpond(
            p: ForwardPresenter<V, M>, msg: String? = null
        ) {
            val selectInfoCache = SelectInfoCache
            if (selectInfoCache.selectedList.size > 50) {
                p.getView().toastMsg(p.appContext.getString(R.string.c_max_50))
                return
            }
            if (p.transpondFromWeb) {
                //返回SelectList
                RxBus.post(SendListResult(selectInfoCache.selectedList, p.sendMsgOnH5))
                RxBus.post(FinishMarker(true))
                (p.getView() as Activity).finish()
            } else {
                //发送成功，然后关掉界面
                TipDialogHelper.show(p.getView())
                // transpondUniqueId from the intent goes along with messageId. msg is null when
                // this runs without a send action.
                p.getModel().transpondSend(
                    p.userId,
                    p.messageId,
                    p.isRoom,
                    p.transpondUniqueId,
                    msg
                ).compose(p.createFlow()).subscribe { t, error ->
                    TipDialogHelper.dismiss(p.getView())
                    if (t != null && error == null) {
                        p.getView().toastMsg(p.getString2(R.string.tanspond_suc))
                        RxBus.post(FinishMarker(true))
                        (p.getView() as Activity).finish()
                    }
                }
            }

        }
    }
}

/*
 * Backs a group chat settings screen: it loads one room and its conversation, keeps them as shared
 * state, and turns the screen's actions into model calls whose results go back to the view. init
 * reads the talk id and the top and ignored flags from the intent, subscribes to RxBus events,
 * then starts the room and conversation loads in parallel; the member list loads once the room has
 * arrived. Actions read opChatRoom, opItem, mySelfInfo and level, and most of the public ones stop
 * with a toast when opChatRoom.deleted_at > 0. On success, changes are posted on RxBus as
 * TypedItem or OpRecord, and this presenter's own OpRecord subscription redraws the room. A new
 * avatar takes the path picker result, startCrop, crop result, uploadImage (compress), loadAvatar
 * (upload), then updateRoomSettings(avatar = url).
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import app.chat.navigation.ChatNavigator
import app.base.BasePresenter
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.chat7.ChatRoomRepo
import app.chat7.ConversationService
import app.core2.AppUtils
import core.AppContext
import app.database.DbManager
import app.util2.DebugLog
import app.device.PictureSelectorHelper
import app.event.OpRecord
import app.event.SignatureHolder
import app.event.SizeCounter
import app.event.SourceInfo
import app.event.TypedItem
import app.payment.FileUploader
import app.room.callback.RoomDialogListener
import app.tipdialog.TipDialogHelper
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import app.model.CompressResult
import app.model.PicMessage

import com.luck.picture.lib.PictureSelector
import com.fennoza.chat.GroupQrcodeActivity
import com.fennoza.chat.R
import com.fennoza.chat.RoomMemberActivity
import com.fennoza.chat.RoomRemoveMemberActivity
import com.fennoza.chat.RoomRulesActivity
import com.fennoza.chat.RoomSignActivity
import com.zhihu.matisse.Matisse

class RoomSettingPresenter : BasePresenter<RoomDialogListener, ChatRoomRepo>() {
    /**
     * Seeded from the intent extras in init and changed only after the server accepts
     * updateTopStatus or updateIgnoreStatus; each of those calls sends the other flag unchanged.
     */
    private var top = false
    private var ignored = false
    /**
     * First element of the pair parseTalkId returns for the talk id extra; every room call and
     * every launched screen is keyed on it.
     */
    var roomId = 0L
    /**
     * The caller's member level, set in handleMemberList and 0 when there is no member record;
     * levels 1 and 2 may edit the name and description and get the permit switch rolled back on
     * failure.
     */
    private var level = 0
    /**
     * Assigned only in loadConversationItem; touching it before that load succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var opItem: Conversation
    /**
     * Assigned in loadChatRoom and replaced after room updates; the RxBus subscribers in init also
     * read it, so an event arriving before the room loads would throw.
     */
    private lateinit var opChatRoom: ChatRoomItem
    /**
     * Starts as the login profile and is swapped for the matching entry of the member list, which
     * carries the member record; the member!! reads in the nickname paths depend on that swap
     * having happened.
     */
    private lateinit var mySelfInfo: UserProfile
    /**
     * Set to the last member whose level is 1 when getChatRoomMember succeeds.
     */
    private var admin: UserProfile? = null

    /**
     * Uri of the image handed to the cropper, built in startCrop; the crop result falls back to
     * its path when the cropped output can't be used.
     */
    private var imageUri: Uri? = null

    /**
     * 拍照之后的图片路径
     */
    private var imagePath: String? = null


    /**
     * 通过裁剪之后的图片Uri路径
     */
    private var outputUri: Uri? = null

    /**
     * Request codes read by handleActivityResult: a result under requestName updates my own room
     * nickname, one under requestNickname updates the room's nickname setting, requestMember
     * reloads members and requestCrop handles the cropped avatar.
     */
    private val requestName = 0x1001
    private val requestNickname = 0x1002
    private val requestMember = 0x1003
    private val requestCrop = 0x1004

    /**
     * Other methods cast this repo to ConversationService, which throws ClassCastException unless
     * ChatRoomRepo also implements that interface.
     */
    override fun createModel(): ChatRoomRepo  = ChatRoomRepo()

    override fun init(intent: Intent) {
        mySelfInfo = LoginManager.instance.getLoginInfo()
        val talkId = intent.getStringExtra("key_talk_id")
        // A missing extra passes an empty string to parseTalkId.
        roomId = MessageUtils.instance.parseTalkId(talkId ?: "").first

        top = intent.getBooleanExtra("key_top", false)
        ignored = intent.getBooleanExtra("key_ignored", false)

        // Takes the new sign from the event and redraws, with no server call.
        var disposable = RxBus.subject.ofType(SignatureHolder::class.java).subscribe {
            opChatRoom.sign = it.sign
            view.showRoomInfo(opChatRoom)
        }
        bindDisposable(disposable, this)

        // opType 1 replaces the room with the carried item and redraws; opType 0 for this room
        // closes the screen. updateRoomSettings posts OpRecord(response, 1), so its own successes
        // also arrive here.
        disposable = RxBus.subject.ofType(OpRecord::class.java)
                .compose(createFlow())
                .subscribe {
                    if (opChatRoom.id == it.item.id) {
                        if (it.opType == 1) {
                            opChatRoom = it.item
                            Log.d("permit_notice新设置更新结果：", opChatRoom.id.toString() + ":" + "成功" + opChatRoom.permit_required)
                            view.showRoomInfo(opChatRoom)
                        } else if (it.opType == 0) {
                            val roomId = it.item.id
                            if (roomId == opChatRoom.id) {
                                view.onBackPressed()
                            }
                        }
                    }
                }
        bindDisposable(disposable, this)

        // Any SizeCounter event reloads the members through refreshMemberList, which keeps the
        // current level and does not redraw my nickname.
        disposable = RxBus.subject.ofType(SizeCounter::class.java)
                .subscribe {
                    refreshMemberList()
                }

        bindDisposable(disposable, this)

        // The switches are drawn from the intent extras first. The room and the conversation then
        // load at the same time; the members load once the room is there (they are drawn with it).
        view.setTopIgnored(top, ignored)
        loadChatRoom()
        loadConversationItem()
    }

    /**
     * Redraws members with the level already known; a failed load is dropped without a message.
     */
    private fun refreshMemberList() {
        model.getRoomMembers(roomId)
                .compose(createFlow())
                .subscribe { data: List<UserProfile>?, error: Throwable? ->
                    if (data != null && error == null) {
                        val result: List<Any> = ArrayList(data)
                        view.showMemberList(result, level, opChatRoom.inviteable)
                    }
                }
    }

    /**
     * doOnSuccess runs before createFlow is applied, so the admin scan happens on whatever the
     * model's stream emits on. Called after the room loads and when the rules screen returns.
     */
    private fun getChatRoomMember() {
        model.getRoomMembers(roomId)
                .doOnSuccess { data: List<UserProfile> ->
                    for (item in data) {
                        if (item.member != null && item.member!!.level == 1) {
                            admin = item
                        }
                    }
                }
                .compose(createFlow())
                .subscribe { data: List<UserProfile>?, error: Throwable? ->
                    if (data != null && error == null) {
                        handleMemberList(data)
                    }
                }
    }

    /**
     * If no member matches the logged-in user id, mySelfInfo keeps its earlier value and level is
     * read from that. Example: my entry has member.level 2 and remark null, so level becomes 2 and
     * the view shows the profile nickname.
     */
    private fun handleMemberList(data: List<UserProfile>) {
        val list: MutableList<Any> = ArrayList()

        for (item in data) {
            if (item.id == LoginManager.instance.getUserId()) {
                mySelfInfo = item
                break
            }
        }

        list.addAll(data)
        level = mySelfInfo.member?.level?:0
        view.showMemberList(list, level, opChatRoom.inviteable)

        val nickname = mySelfInfo.member?.remark ?: mySelfInfo.nickname
        view.setMyNickname(nickname)
    }

    /**
     * The talk id is built with roomId as both ids and the room flag true; if no conversation is
     * found the screen toasts and closes.
     */
    private fun loadConversationItem() {
        val model = model as ConversationService
        model.getConversation(MessageUtils.instance.buildTalkId(roomId, roomId, true))
                .compose(createFlow())
                .subscribe { item: Conversation?, error: Throwable? ->
                    if (item == null || error != null) {
                        ErrorToast.showErrorToast("not found this chat room")
                        view.onBackPressed()
                    } else {
                        opItem = item
                        view.setBottom(opItem.is_to_bottom)
                    }
                }
    }

    /**
     * Draws the member list embedded in the room at once when it has any, then always fetches a
     * fresh list, so the list can be drawn twice.
     */
    private fun loadChatRoom() {
        model.getChatRoom(roomId)
                .compose(createFlow())
                .subscribe { room: ChatRoomItem?, error2: Throwable? ->
                    if (room == null || error2 != null) {
                        ErrorToast.showErrorToast("不存在该群")
                        view.onBackPressed()
                    } else {
                        opChatRoom = room
                        view.showRoomInfo(opChatRoom)

                        if (opChatRoom.memberList != null && opChatRoom.memberList!!.size > 0) {
                            handleMemberList(opChatRoom.memberList!!)
                        }
                        getChatRoomMember()
                    }
                }
    }

    /**
     * Dispatches on requestCode alone; data may be null and is passed on to each branch as it is.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {

        if (requestCode == requestName) {
            val response = data?.getStringExtra("key_name")
            updateMyNickname(response)
        } else if (requestCode == requestNickname) {
            updateRoomSettings(nickname = data?.getStringExtra("key_name"))
        } else if (requestCode == requestMember) {
            getChatRoomMember()
        } else if (requestCode == 35) {
            // Only the first selected path is cropped; an empty result does nothing.
            val temp = Matisse.obtainPathResult(data)
            if (temp.isNotEmpty()) {
                startCrop(temp[0])
            }
        } else if (requestCode == requestCrop) {
            // Prefers the cropped output when it decodes to a bitmap and resolves to a path;
            // otherwise it uploads the uncropped image, and on any exception it uploads imagePath
            // if set. Example: the crop is cancelled and the output can't be opened, so the
            // original picked file is uploaded.
            try {
                val result = outputUri ?: return
                val bitmap = AppContext.get().contentResolver.openInputStream(result)?.use { BitmapFactory.decodeStream(it) }
                val path = FileUtils2.uriToPath(result)
                val imageUri = imagePath ?: FileUtils2.uriToPath(this.imageUri)

                if (bitmap != null && path != null) {
                    uploadImage(path)
                } else if (imageUri != null) {
                    uploadImage(imageUri)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                val path = imagePath
                if (path != null) {
                    uploadImage(path)
                }
            }
        } else if (requestCode == 188) {
            // 选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Each selection contributes its cutPath, else realPath, else path; only the first is
            // used, uploaded directly when it was already cut and otherwise cropped.
            val list: MutableList<String> = java.util.ArrayList()

            selectList?.forEach {
                Log.d("LocalMedia:", it.toString())
                when {
                    !TextUtils.isEmpty(it.cutPath) -> list.add(it.cutPath)
                    !TextUtils.isEmpty(it.realPath) -> list.add(it.realPath)
                    else -> list.add(it.path)
                }
            }

            if (list.size > 0) {
                val frist = selectList?.firstOrNull()
                if (!TextUtils.isEmpty(frist?.cutPath)) {
                    uploadImage(list[0])
                } else {
                    startCrop(list[0])
                }
            }
        }
    }

    /**
     * Stores the source path, source Uri and crop output Uri for the requestCrop branch to read;
     * if the crop screen can't be started, the uncropped file is uploaded instead.
     */
    private fun startCrop(string: String) {
        imagePath = string
        imageUri = FileUtils2.getUriForPath(string)
        val pair = FileUtils2.getCropIntent(imageUri)
        val takeIntent = pair.first
        outputUri = pair.second

        try {
            (view as Activity).startActivityForResult(takeIntent, requestCrop)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            uploadImage(string)
        }
    }

    /**
     * Compresses the file and hands the compressed path to loadAvatar; a failed compression ends
     * the chain silently.
     */
    private fun uploadImage(path: String) {
        FileUploader.instance.compressAsync(path)
                .compose(createFlow())
                .subscribe { result: CompressResult?, error: Throwable? ->
                    if (result != null && error == null) {
                        loadAvatar(result.path)
                    }
                }
    }

    /**
     * The tip dialog is dismissed on every outcome; on success TypedItem(opItem, 0) is posted and
     * the activity finishes.
     */
    fun deleteConversation(is_del_msg: Boolean) {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        TipDialogHelper.show(view)
        val model = model as ConversationService
        model.deleteConversation(opItem, is_del_msg)
                .compose(createFlow())
                .subscribe { ok: Any?, error2: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (ok != null && error2 == null) {
                        RxBus.post(TypedItem(opItem, 0))
                        DebugLog.d("ConversationItemEvent   更新")
                        XlogManager.verbose("RoomSettingPresenter ", "ConversationItemEvent  deleteConversation 更新")
                        (view as Activity).finish()
                    }
                }
    }

    fun openGroupQrcode() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_id", roomId)
        intent.putExtra("key_url", opChatRoom.roomAvatar)
        ChatNavigator.getInstance().startActivitySafe(view, GroupQrcodeActivity::class.java, intent)
    }

    /**
     * No deleted_at check here; the content goes through sendChatRoomMessage with the
     * conversation, and success posts TypedItem(opItem, 0) and leaves the screen.
     */
    fun quitRoom(content: String?) {
        TipDialogHelper.show(view)
        model.sendChatRoomMessage(opItem, content)
                .compose(createFlow())
                .subscribe { ok: Any?, error2: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (ok != null && error2 == null) {
                        RxBus.post(TypedItem(opItem, 0))
                        DebugLog.d("ConversationItemEvent   更新")
                        XlogManager.verbose("RoomSettingPresenter ", "ConversationItemEvent  quitRoom 更新")
                        view.onBackPressed()
                    }
                }
    }

    /**
     * On success the view shows the requested text, not anything from the response.
     */
    fun updateRoomName(data: String?) {
        model.updateRoomRemark(data, roomId)
                .compose(createFlow())
                .subscribe { response, error: Throwable? ->
                    if (response != null && error == null) {
                        view.showContent(data)
                    }
                }
    }

    /**
     * doOnSuccess writes the new remark into mySelfInfo and saves opChatRoom to the local database
     * before the view is updated from that remark.
     */
    fun updateMyNickname(data: String?) {
        model.updateRoomNickname(roomId, data)
                .doOnSuccess {
                    mySelfInfo.member!!.remark = data
                    DbManager.getSession().chatRoomDao().save(opChatRoom)
                }
                .compose(createFlow())
                .subscribe { any, error ->
                    if (any != null && error == null) {
                        view.setMyNickname(mySelfInfo.member!!.remark)
                    }
                }
    }

    /**
     * The uploaded file's returned string becomes the avatar; every other room field defaults to
     * its current value in updateRoomSettings.
     */
    private fun loadAvatar(path: String) {
        FileUploader.instance.uploadFile(path)
                .compose(createFlow())
                .subscribe { data: String?, error: Throwable? ->
                    if (data != null && error == null) {
                        updateRoomSettings(avatar = data)
                    }
                }
    }

    /**
     * Sends the new top value with the current ignored value. On error the switch reverts to
     * opItem.is_to_top; on success both copies are updated and TypedItem(opItem, 1) is posted.
     */
    fun updateTopStatus(checked: Boolean) {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        TipDialogHelper.show(view)
        model.setChatRoomTopTime(roomId, checked, ignored, opItem)
                .compose(createFlow())
                .subscribe { info: Any?, error2: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (error2 != null) {
                        view.setTopIgnored(opItem.is_to_top, ignored)
                        return@subscribe
                    } else {
                        top = checked
                        opItem.is_to_top = top
                        RxBus.post(TypedItem(opItem, 1))
                        DebugLog.d("ConversationItemEvent   更新")
                        XlogManager.verbose("RoomSettingPresenter ", "ConversationItemEvent  onTopStatusChecked 更新")
                    }
                }
    }

    /**
     * Mirror of updateTopStatus: sends the current top with the new ignored value, reverts to
     * opItem.is_ignored on error, posts TypedItem(opItem, 2) on success.
     */
    fun updateIgnoreStatus(checked: Boolean) {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        TipDialogHelper.show(view)
        model.setChatRoomTop(roomId, top, checked, opItem)
                .compose(createFlow())
                .subscribe { ok: Any?, error2: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (error2 != null) {
                        view.setTopIgnored(top, opItem.is_ignored)
                    } else {
                        ignored = checked
                        opItem.is_ignored = ignored
                        RxBus.post(TypedItem(opItem, 2))
                        DebugLog.d("ConversationItemEvent   更新")
                        XlogManager.verbose("RoomSettingPresenter ", "ConversationItemEvent  onIgnoreStatusChecked 更新")
                    }
                }
    }

    /**
     * Defaults are read from opChatRoom at call time, so callers name only the field that changes:
     * updateRoomSettings(avatar = url) resends the other fields unchanged. On success the room is
     * replaced and OpRecord(response, 1) is posted. On failure, a call whose permitRequired
     * differs from the current flag, made at level 1 or 2, resets the switch: current false, call
     * with true fails, so setPermitRequired(false).
     */
    fun updateRoomSettings(
            nickname: String? = opChatRoom.nickname, sign: String? = opChatRoom.sign,
            avatar: String? = opChatRoom.roomAvatar, permitRequired: Boolean = opChatRoom.permit_required,
            permitNotice: String? = opChatRoom.permit_notice, desc: String? = opChatRoom.desc
    ) {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        TipDialogHelper.show(view)
        model.updateChatRoomInfo(roomId, opChatRoom, nickname, sign, avatar, permitRequired, permitNotice, desc)
                .compose(createFlow())
                .subscribe { response, error: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (response != null && error == null) {
                        opChatRoom = response
                        view.setMyNickname(mySelfInfo.member!!.remark)
                        RxBus.post(OpRecord(response, 1))
                        return@subscribe
                    } else if (permitRequired == !opChatRoom.permit_required && (level == 2 || level == 1)) {
                        view.setPermitRequired(opChatRoom.permit_required)
                    }

                }
    }

    /**
     * Started by class name through the throttled navigator, with level, the permit flag and a
     * select level of 1.
     */
    fun openSelectNearList() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", level)
        intent.putExtra("key_permit_required", opChatRoom.permit_required)
        intent.putExtra("key_select_level", 1)
        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
    }

    /**
     * Hands the member screen the caller's level, the permit flag and the inviteable flag.
     */
    fun openMemberList() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", level)
        intent.putExtra("key_permit_required", opChatRoom.permit_required)
        intent.putExtra("key_inviteable", opChatRoom.inviteable)
        ChatNavigator.getInstance().startActivitySafe(view, RoomMemberActivity::class.java, intent)
    }

    /**
     * Passes the level taken straight from mySelfInfo.member, null when there is no member record,
     * rather than the level field. Started for result under requestMember, so coming back reloads
     * the members; key_is_ban is true when available_at > 0.
     */
    fun openRoomRules() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", mySelfInfo.member?.level)
        intent.putExtra("key_is_ban", opChatRoom.available_at > 0)
        intent.putExtra("key_inviteable", opChatRoom.inviteable)
        intent.putExtra("key_history_day", opChatRoom.show_history)
        ChatNavigator.getInstance().startActivityForResultSafeClass(view, RoomRulesActivity::class.java, requestMember, intent)
    }

    /**
     * Keys the sign screen on opChatRoom.id rather than roomId.
     */
    fun openRoomSign() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_room_id", opChatRoom.id)
        ChatNavigator.getInstance().startActivitySafe(view, RoomSignActivity::class.java, intent)
    }

    fun openRemoveMember() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        intent.putExtra("key_level", level)
        ChatNavigator.getInstance().startActivitySafe(view, RoomRemoveMemberActivity::class.java, intent)
    }

    /**
     * Passes the conversation's talk id with roomId as the user id.
     */
    fun openHistory() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val intent = Intent()
        intent.putExtra("key_talk_id", opItem.talkId)
        intent.putExtra("key_is_room", true)
        intent.putExtra("key_user_id", roomId)
        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.chat.HistoryMsgActivity", intent)
    }

    /**
     * fromType 0 edits the room name, 1 the description, 2 my room nickname, 3 the join
     * verification text; 0 and 1 open only at level 1 or 2, and any other value does nothing.
     * fromType is passed to the dialog with the text.
     */
    fun editRoomField(fromType: Int) {
        when (fromType) {
            0 -> if (level == 2 || level == 1) {
                view.showInputDialog("群名称",
                        opChatRoom.nickname,
                        "请输入群昵称",
                        15,
                        false,
                        fromType)
            }
            1 -> if (level == 2 || level == 1) {
                view.showInputDialog("群简介",
                        opChatRoom.desc,
                        "请输入群简介",
                        15,
                        true,
                        fromType)
            }
            2 -> {
                val nickname = mySelfInfo.member?.remark ?: mySelfInfo.nickname
                view.showInputDialog("我的群昵称", nickname
                        , "请输入我的群昵称", 15, true, fromType)
            }
            3 -> view.showInputDialog("验证信息",
                    opChatRoom.permit_notice,
                    "请填写进群验证信息",
                    20,
                    true,
                    fromType)
        }
    }

    /**
     * Shows the caller's current level on the view, if still in the room.
     */
    fun showRoomLevel() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        view.setMyLevel(level)
    }

    /**
     * Loading is hidden on every outcome; on success the view's bottom state follows the switch
     * and SourceInfo.ofFirst() is posted.
     */
    fun foldConversation(isChecked: Boolean) {
        view.showLoading()
        val conversationService = model as ConversationService
        conversationService.foldConversation(opItem, isChecked)
                .compose(createFlow())
                .subscribe { it, error: Throwable? ->
                    if (it != null && error == null) {
                        view.setBottom(isChecked)
                        RxBus.post(SourceInfo.ofFirst())
                    }
                    view.hideLoading()
                }
    }


    /**
     * Reads the level again from mySelfInfo instead of the field. Level 1 gets the dissolve title
     * and warning with hideCancelWords true; any other level gets the quit texts.
     */
    fun showDissolveDialog() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
            return
        }
        val level = mySelfInfo.member?.level?:0
        val dialogTitle: String
        val dialogMsg: String
        val hideCancelWords = level == 1

        if (hideCancelWords) {
            dialogTitle = getString(R.string.dissolve)
            dialogMsg = getString(R.string.dissolve_warn)
        } else {
            dialogTitle = getString(R.string.h_room_quite)
            dialogMsg = getString(R.string.h_room_warn)
        }
        view.showTextDialog(dialogTitle, dialogMsg, hideCancelWords)
    }

    /**
     * Opens the camera picker from the screen's Activity with the app's selector config.
     */
    fun showShareDialog() {
        if (opChatRoom.deleted_at > 0) {
            ErrorToast.showErrorToast(getString(R.string.h_not_in_room))
        } else {
            PictureSelectorHelper.openCameraPicker(view as Activity, AppUtils.getSelectorConfig(), true, false, true)
        }
    }

    /**
     * Does nothing when the room has no avatar; otherwise it opens the picture screen with a
     * one-item list holding that avatar.
     */
    fun openRoomAvatarPreview() {
        if (opChatRoom.roomAvatar.isNullOrEmpty()) {
            return
        }
        val intent = Intent()
        val list = arrayListOf<PicMessage?>()
        list.add(PicMessage(opChatRoom.roomAvatar))
        intent.putExtra("key_imgs", list)
        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.mine.PictureActivity", intent)
    }
}

package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat3.MessageTextFormatter
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.chat6.ChatRoomItem
import app.chat7.SingleChatModel
import app.core.AppUrls
import app.room.callback.ChatRoomView
import app.model.AiTools
import app.model.MsgMeta
import app.model.Trusteeship
import app.model.WorkGroup
import com.fennoza.net.socket.remote.MarsServiceProxy
import common.AppContext
import download.DownloadListener
import download.DownloadStatus
import logging.DebugLogger
import picker.ImagePicker
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.PathUtils
import app.util2.PreferenceStore

// This file is one section of the SingleChatPresenter class. It covers sending
// chat text, media and files, loading room and member data, and handling
// activity results. The members below are declared in other sections and are
// used by this one:
//   fun getRepository(): RemindState
//   fun buildReplyMsg(replyItem: ChatMsgItem?): MsgMeta
//   fun createSendTask(msgInfo: ChatMsgItem): SendResult<SendTaskApi.SendRequest, SendTaskApi.SendResponse>
//   fun loadAiTrusteeship()
//   fun sendFile(url: String?)
//   fun sendLocalMediaList(loadMsgList: List<ik.a_2>)
//   fun sendMediaUrls(urlList: List<String>)
//   fun sendTextMsg(text: String)
//   fun sendLocalMedia(mediaPath: String, msgMeta: MsgMeta, msgType: Int)
//   fun getPresenterModel(la: SingleChatPresenter): SingleChatModel
//   fun getTempList(la: SingleChatPresenter): MutableList<WorkGroup>
//   fun loadFromMsgId(la: SingleChatPresenter, id: Long)
//   fun handleItem(la: SingleChatPresenter, room: ChatRoomItem)
//   fun setRoomInfo(la: SingleChatPresenter, room: ChatRoomItem)
//   fun updateRoomPreview(la: SingleChatPresenter, room: ChatRoomItem)
//   fun updateItemState(la: SingleChatPresenter, room: ChatRoomItem, flag: Boolean)
@SuppressLint("CheckResult")
class SingleChatPresenter : BasePresenter<ChatRoomView, SingleChatModel>() {

    private var isLoading = false
    private var pageCount = 0
    private var currentIndex = 0

    var attachment: AmrAudioPlayer? = null
    private var canSendEmpty = false


    // 状态区域
    private var aiReplying: Boolean = false
    private var selectedTool: AiTools? = null
    private var groupInfo: Trusteeship? = null


    private val messages: MutableList<ChatMsgItem> = ArrayList()

    private var appList: MutableList<WorkGroup> = ArrayList()

    private var amountFilter = "amount"

    fun saveVideo(url: String?) {
        if (url == null) return
        mMvpModel.downloadVideoFile(url, object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                // The progress callback is moved to the main thread. A toast appears only while a
                // view is still attached.
                AppContext.MainHandler.post {
                    if (status.isComplete) {
                        if ((attachedView != null)) {
                            view?.toastMsg("视频已保存至" + status.filePath)
                        }
                    } else if (status.isFailed) {
                        if ((attachedView != null)) {
                            view?.toastMsg("保存失败")
                        }
                    }
                }
            }
        })
    }

    fun getTalkSeq(): Long {
        return MessageUtils
            .parseTalkId(mMvpModel.conversationItem.talkId).first
    }

    fun retryLoadMessage(id: Long) {
        mMvpModel.loadWaitDisposeIds2(id)
            .compose(createFlow())
            .subscribe { _, _ ->
                loadFromMsgId(this, id)
            }
    }

    fun sendText(text: String, questionId: Long = 0) {
        DebugLog.debug("sendTextMsg:$text")
        if (EmptyUtils.isBlank(text)) return
        if (text.length >= 3000) {
            ErrorToast.showErrorToast("不能超过3000字")
            return
        }
        // Text that contains a URL goes out through sendTextMsg. It skips the tool prefix, the
        // reply meta and the AI flag.
        if (!EmptyUtils.isBlank(AppUrls.extractUrl(text, true))) {
            sendTextMsg(text)
            return
        }

        var realText = text
        // The chosen tool's name is prefixed once and then cleared. For example, tool "查订单" with
        // text "123" sends "查订单123".
        if (aiReplying && selectedTool != null) {
            realText = "${selectedTool?.name}$realText"
            view?.showText("")
            selectedTool = null
        }
        val lastMsg = view?.getLastMsg()
        val msgMeta = buildReplyMsg(lastMsg).apply {
            // Here duration carries the question id, which defaults to 0.
            duration = questionId
            // use_ai needs both aiReplying and the stored "isUseAi" preference. regenerateReply
            // stores that preference as true, so later replies in AI mode keep asking for AI.
            if (aiReplying && PreferenceStore.getBoolean2("isUseAi", false)) {
                use_ai = true
            }
        }
        val msg = mMvpModel
            .createTextMsg(getRepository().replaceMentions(realText), msgMeta, 1, lastMsg)
        canSendEmpty = true

        view?.showMessage(msg)
        view?.showMsgAndKeyboard(false, msg, false)
        // The message is shown locally before the send task is queued.
        MarsServiceProxy.send(createSendTask(msg))
    }

    fun loadGroupList(cache: Boolean) {
        mMvpModel.loadRoomApps(cache) { list ->
            val group = list.firstOrNull { it.name == "群应用" }
            getTempList(this).run {
                clear()
                addAll(group?.data ?: ArrayList())
            }
            group?.let {
                view?.showDataList(getTempList(this))
            }
        }
    }

    fun addMentionMember(item: ChatMsgItem): Boolean {
        val removed = view?.getTitleText()?.let {
            getRepository().removeIfNotMentioned(it, item.fromItem)
        } ?: false
        // A mention is added only for room messages, and only when removeIfNotMentioned reported
        // false. A null title counts as false.
        if (item.is_room && !removed) {
            getRepository().getRemindList().add(item.fromItem)
            view?.showRoomName("@${getRepository().getDisplayName(item.fromItem)}")
            return true
        }
        return false
    }

    fun handleActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Selector
            188 -> {
                val selectList = com.luck.picture.lib.d_2.i(data)
                val loadMsgList: MutableList<ik.a_2> = ArrayList()
                selectList?.forEach { media ->
                    Log.d("LocalMedia:", media.toString())
                    Log.i("LocalMedia:", "是否压缩:" + media.v())
                    Log.i("LocalMedia:", "压缩:" + media.f())
                    Log.i("LocalMedia:", "是否原图:" + media.z())
                    Log.i("LocalMedia:", "原图:" + media.q())
                    Log.i("LocalMedia:", "原图路径:" + media.o())
                    Log.i("LocalMedia:", "Android Q 特有Path:" + media.a())
                    Log.i("LocalMedia:", "Size: " + media.t())
                    loadMsgList.add(media)
                }
                if (loadMsgList.size > 0) sendLocalMediaList(loadMsgList)
            }

            35 -> {
                val urlList = ImagePicker.obtainPathResult(data)
                if (urlList != null && urlList.size > 0) {
                    sendMediaUrls(urlList)
                }
            }

            4098 -> {
                val videoPath = data?.getStringExtra("key_video")
                sendFile(videoPath)
            }

            4097 -> {
                // A missing extra gives uid 0, which is passed to findMember as is.
                val uid = data?.getLongExtra("key_user_id", 0) ?: 0L
                val isAll = data?.getBooleanExtra("key_all", false) ?: false
                // At-all is set only if the title does not already contain it. That keeps repeated
                // picks from duplicating it.
                if (isAll) {
                    view?.getTitleText()?.let {
                        if (!getRepository().containsAtAll(it)) {
                            getRepository().setAtAll(true)
                            view?.showRoomName("所有人")
                        }
                    }
                } else {
                    view?.getTitleText()?.let { title ->
                        val user = getRepository().findMember(mMvpModel.getChatRoom(), uid)
                        val removed = getRepository().removeIfNotMentioned(title, user)

                        if (user != null && !removed) {
                            getRepository().getRemindList().add(user)
                            view?.showRoomName(getRepository().getDisplayName(user))
                        }
                    }
                }
            }

            4099 -> {
                try {
                    DebugLogger.log("jdoe-------,data?.data " + data?.data)
                    // Nothing is sent unless an activity is attached. Path resolution errors end
                    // in the toast below.
                    attachedActivity?.apply {
                        val url = PathUtils.getPath(this, data?.data)
                        Log.d("LocalMedia:::", "url = $url" + ",,data?.data " + data?.data)
                        sendFile(url)
                    }
                } catch (e: Exception) {
                    Log.e("LocalMedia:::", "e = $e")
                    e.printStackTrace()
                    ErrorToast.showErrorToast("无效文件路径")
                }
            }
        }
    }

    fun sendVideo(url: String?) {
        if (url == null) return
        DebugLog.debug("sendVideoMsg:$url")
        // 300 * 1024 * 1024 = 314,572,800 bytes. A file of exactly that size is rejected too.
        if (FileUtils2.getFileLength(url) >= 300 * 1024 * 1024) {
            ErrorToast.showErrorToast("文件不能超过300m")
            return
        }
        MsgMeta().apply {
            val point = FileUtils2.getVideoSize(url)
            width = point.x
            height = point.y
            duration = FileUtils2.getVideoDuration(url)
            title = FileUtils2.getFileName(url)
            file_size = FileUtils2.getFileLength(url)
            file_type = FileUtils2.getFileExtension(url)
            sendLocalMedia(url, this, 5)
        }
    }


    fun updateRoomTitle(chatRoomItem: ChatRoomItem) {
        // A non-null member list's size takes precedence over the stored size field.
        val count = chatRoomItem.memberList?.size ?: chatRoomItem.size
        // The remark wins over the nickname. For example, remark "Team" with 12 members gives
        // "Team(12)", and the nickname moves to the subtitle. deleted_at > 0 marks the room as
        // deleted.
        view?.showTitle(
            if (chatRoomItem.remark.isNullOrEmpty()) "${chatRoomItem.nickname}($count)" else "${chatRoomItem.remark!!}($count)",
            chatRoomItem.deleted_at > 0
        )

        if (!chatRoomItem.remark.isNullOrEmpty()) {
            view?.showSubTitle(chatRoomItem.nickname.toString())
        }
    }

    /**
     * These two requests run independently, and either may finish first. The second one reads the
     * room from the model, not from its own result. If no room is stored, it shows a toast and
     * leaves the screen.
     */
    fun loadRoomInfo(id: Long, needUpdate: Boolean) {
        mMvpModel.loadChatRoomById(id)
            .compose(createFlow())
            .subscribe { roomItem, throwable ->
                roomItem?.let {
                    setRoomInfo(this, it)
                    view?.showOpRoom(it)
                    view?.showRoomItemDetail(it)
                    updateRoomPreview(this, it)
                    updateItemState(this, it, false)
                }
            }
        mMvpModel.getChatRoomInfo2(id)
            .compose(createFlow())
            .subscribe { list, throwable ->
                val room = getPresenterModel(this).getChatRoom()
                room?.let {
                    handleItem(this, it)
                    updateItemState(this, it, needUpdate)

                } ?: run {
                    ErrorToast.showErrorToast("not found this room info")
                    view?.onBackPressed()
                }
            }
    }

    // 重新回答
    fun regenerateReply(chatMsgItem: ChatMsgItem?) {
        if (chatMsgItem == null) return
        val idx = messages.indexOf(chatMsgItem)
        // The prompt is the message just before the one being regenerated. indexOf gives -1 for an
        // item not in the list, and getOrNull(-2) is null. The first message also has no
        // predecessor. Both cases return without sending.
        val question = messages.getOrNull(idx - 1) ?: return
        val lastMsg = view?.getLastMsg()
        val msgMeta = buildReplyMsg(lastMsg).apply {
            // Regeneration always asks for AI, whatever the preference says, with duration fixed
            // at 1.
            duration = 1L
            use_ai = true
        }
        val msg = mMvpModel.createTextMsg(
            getRepository().replaceMentions(question.content),
            msgMeta,
            1,
            lastMsg
        )
        canSendEmpty = true
        view?.showMessage(msg)
        view?.showMsgAndKeyboard(false, msg, false)
        MarsServiceProxy.send(createSendTask(msg))
        PreferenceStore.putBoolean2("isUseAi", true)
    }

    fun setToolEnabled(enabled: Boolean) {
        aiReplying = enabled
    }

    fun sendReply(reply: String, isRoom: Boolean, quoteMsgItem: ChatMsgItem?) {
        val fromId = quoteMsgItem?.from_id ?: 0L
        // A missing quote or from_id of 0 adds no mention. In a room, members are searched first,
        // then UserInfoHelper.
        val member = if (fromId > 0) {
            if (isRoom) {
                mMvpModel.getChatRoom()?.memberList?.firstOrNull {
                    it.id == fromId
                } ?: UserInfoHelper.findUserInfo(fromId, 0L, null)
            } else {
                UserInfoHelper.findUserInfo(fromId, 0L, null)
            }
        } else null

        // 提及名与正文之间用 U+2005 空格分隔
        val formatted = member?.let {
            getRepository().getRemindList().add(member)
            val displayName = getRepository().getDisplayName(member)
            "@$displayName\u2005$reply"
        } ?: reply
        view?.showFullText(formatted)
        quoteMsgItem?.apply {
            // The meta is parsed lazily. An unparsable meta falls back to an empty MsgMeta, so
            // later code sees a non-null value.
            if (msgMeta == null) {
                msgMeta = GsonUtils.parseObject(meta, MsgMeta::class.java)
                    ?: MsgMeta()
            }
            if (fromItem == null) {
                fromItem = MessageTextFormatter.getSenderUser(quoteMsgItem)
            }
            view?.showMsgAndKeyboard(true, quoteMsgItem, false)
        }
    }

    fun selectTool(item: AiTools) {
        // These three tools wait for user input behind a placeholder. Any other tool sends its
        // name at once.
        if (item.name == "查客户" || item.name == "查订单" || item.name == "查物流") {
            selectedTool = item
            view?.showText(item.placeholder)
        } else {
            selectedTool = null
            sendText(item.name.orEmpty())
            view?.showText("")
        }
    }

    fun setOrderField(field: String) {
        amountFilter = field
    }

    fun convertMessage() { // 语音转文字
        val currentMsg = messages.getOrNull(currentIndex) ?: return
        if (currentMsg.audioTransform != 0) return
        // Only a message whose audioTransform is 0 starts a transcription. Marking it 1 before the
        // request makes a second tap on the same message return early while the first call is
        // running.
        currentMsg.audioTransform = 1

        view?.showLoading()
        mMvpModel.transcribeAudio(currentMsg) {
            if (!it) {
                view?.showLoading()
                ErrorToast.showErrorToast("转换失败")
            }
        }
    }

    fun openFeature() {
        val info = groupInfo
        // The cached trusteeship is reused only when it is allowed. Otherwise it is loaded again.
        if (info != null && info.allowed) {
            view?.showBeanDetail(info)
            return
        }
        loadAiTrusteeship()
    }


    fun setPageCount(count: Int) {
        pageCount = count
    }


}

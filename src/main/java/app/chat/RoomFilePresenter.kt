/*
 * Backs a room's shared-file screen: it pages the room's files from the CloudFileApi model into
 * `fileList`, opens folders, images, videos and documents, and uploads, deletes, renames and
 * creates folders, reloading the list after most changes succeed. `handleIntent` must run first,
 * because it sets `roomId`, `fileId` and `path` and hands the same `fileList` instance to the
 * view. `loadFiles` must run before `reloadFiles` or `search`, since only it assigns the load-more
 * switch. `chooseRoomTarget` or `chooseNearbyTarget` sets `isSendToNearby` and `pendingFile`, and
 * a later `forwardSelected` reads them to either send messages to the chats in `SelectInfoCache`
 * or copy files to one target. Coroutines run in `scope`, which `detach` cancels.
 */
package app.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.chat6.ChatMsgItem
import app.chat7.CloudFileApi
import app.device.PictureSelectorHelper
import app.event.MessageItemEvent
import app.messages.SendTaskApi
import app.model.MsgMeta
import app.model.PicMessage
import app.model.RoomFileInfo
import app.room.callback.MemberPickView
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.PathUtils
import app.util2.RxBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.luck.picture.lib.PictureSelector
import com.fennoza.chat.RoomFileListActivity
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import task.SendResult
import task.MsgSendTask

@SuppressLint("CheckResult")
class RoomFilePresenter : BasePresenter<MemberPickView, CloudFileApi>() {

    companion object {
        const val TAG = "RoomFileListPresenter"
        /**
         * Passed to `openFilePicker`'s chooser and matched in `onActivityResult` to upload the
         * returned file.
         */
        const val REQUEST_CODE_PICK_FILE = 0x1003
    }

    private var roomId = 0L
    /**
     * Null means the room's top level; it is passed as the parent to `createFolder` and
     * `sendFile`.
     */
    private var fileId: Long? = null
    private var path: String? = null
    /**
     * Only stored and exposed through the accessors; nothing in this class reads it to change
     * behaviour.
     */
    private var level = 0
    private var isMultiSelect = false
    /**
     * A single file chosen through `chooseNearbyTarget`; while set, `sendSelectedFiles` sends only
     * it and ignores the checked items.
     */
    private var pendingFile: RoomFileInfo? = null
    private var isRoomManager = false
    private var talkId: String? = null

    /**
     * Assigned only by `loadFiles`, so calling `reloadFiles` or `search` before the first load
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    /**
     * Incremented before each request, so the first request asks for page 1; reload and search
     * reset it to 0.
     */
    private var pageIndex = 0
    /**
     * Kept so a new load disposes the pending one, and a stale page can't be appended after a
     * reset.
     */
    private var loadDisposable: Disposable? = null

    private var isSendToNearby = true //默认转发，true为转发，否则为转存文件
    /**
     * Mutated in place with `clear` and `addAll`, never replaced, so the reference given to the
     * view stays the live list.
     */
    private var fileList: MutableList<RoomFileInfo> = ArrayList()
    private var keyword = ""
    /**
     * The mutex is created on first use by `getLock` and serializes overlapping `forwardSelected`
     * sends.
     */
    private val mutexLazy = lazy { Mutex() }
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; each launch names its own
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun createModel() = CloudFileApi()

    fun setLevel(level: Int) {
        this.level = level
    }

    fun getLevel() = level

    fun isMultiSelect() = isMultiSelect

    fun setMultiSelect(value: Boolean) {
        isMultiSelect = value
    }

    /**
     * Managers may act on any file; everyone else only on files whose `staff_id` matches the
     * logged-in user.
     */
    fun canManage(fileInfo: RoomFileInfo) =
        isRoomManager || fileInfo.staff_id == LoginManager.loginInfo.staff_id

    fun hasSelectedFolder() = fileList.any { it.isSelect && it.is_folder }

    fun hasSelectedOthersFile() = fileList.any { it.isSelect && it.staff_id != LoginManager.loginInfo.staff_id }

    fun openPicker(){
        PictureSelectorHelper.openGallery(
            view as Activity
        )
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0)
        fileId = intent.getLongExtra("key_file_id", -1)
        isRoomManager = intent.getBooleanExtra("isRoomManager", false)
        talkId = intent.getStringExtra("key_talk_id")
        // `getLongExtra` returns -1 when the extra is absent, so a missing id becomes null,
        // meaning the top level.
        if (fileId == -1L) fileId = null
        path = intent.getStringExtra("key_path")
        level = intent.getIntExtra("key_level", 0)
        // The view gets the same list object that later loads fill.
        view.showPickTitle(isRoomManager, intent.getStringExtra("key_title") ?: "群文件")
        view.showPickList(fileList)
    }

    fun onItemClick(position: Int) {
        val fileInfo = fileList[position]
        // Folders open another instance of this screen, with the folder's path as the listing path
        // and its id as the new parent.
        if (fileInfo.is_folder) {
            val intent = Intent()
            intent.putExtra("key_room_id", roomId)
            intent.putExtra("key_path", fileInfo.path)
            intent.putExtra("key_file_id", fileInfo.id)
            intent.putExtra("isRoomManager", isRoomManager)
            intent.putExtra("key_talk_id", talkId)
            intent.putExtra("key_title", fileInfo.name)
            ChatNavigator.getInstance().startActivitySafe(view, RoomFileListActivity::class.java, intent)
        } else {
            if (FileUtils2.isImageFile(fileInfo.url)) {
                val intent = Intent()
                intent.putExtra("key_imgs", arrayListOf(PicMessage(fileInfo.url)))
                intent.putExtra("key_file_id", fileInfo.id)
                intent.putExtra("key_room_file", true)
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    view, "com.fennoza.mine.PictureActivity", intent
                )
            } else if (FileUtils2.isVideoFile(fileInfo.url)) {
                val intent = Intent()
                intent.putExtra("key_url", PicMessage(fileInfo.url))
                intent.putExtra("key_file_id", fileInfo.id)
                intent.putExtra("key_room_file", true)
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    view, "com.fennoza.chat.SimpleVideoPlayerActivity", intent
                )
            } else {
                // 文档预览
                scope.launch(Dispatchers.Main) {
                    val intent = Intent()
                    intent.putExtra("key_talk_id", "${roomId}_true")
                    intent.putExtra("key_msg_id", fileInfo.id)
                    val msgItem = withContext(Dispatchers.IO) { buildMessage(fileInfo, "${roomId}_true") }
                    intent.putExtra("key_file_id", fileInfo.id)
                    intent.putExtra("key_room_file", true)
                    intent.putExtra("key_msg_item", GsonUtils.toJson2(msgItem))
                    ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.chat.FilePreviewActivity", intent)
                }
            }
        }
    }

    fun loadFiles(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreEnabled = loadMore
        pageIndex += 1
        // Dropping the previous request means only the latest page, keyword or path result reaches
        // `fileList`.
        loadDisposable?.dispose()
        loadDisposable = model.listFiles(roomId, pageIndex, keyword, path)
            .compose(createFlow())
            .subscribe { data, e ->
                if (data == null || e != null) {
                    // Disabling load-more on failure stops the adapter from retrying the same page
                    // automatically.
                    loadMoreEnabled.setLoadMoreEnabled(false)
                    view.toastMsg("加载失败")
                } else {
                    val fileList = data.data ?: ArrayList()
                    // A page with fewer than 10 items is treated as the last, e.g. 10 items keeps
                    // load-more on and 7 turns it off.
                    loadMoreEnabled.setLoadMoreEnabled(fileList.size >= 10)
                    if (fileList.isNotEmpty()) this.fileList.addAll(fileList)
                }
                // Runs on both success and failure so the empty state matches the accumulated
                // list.
                view.updateEmpty(this.fileList.isEmpty())
            }
    }

    /**
     * Calls the model's media-info lookups directly; both callers here invoke it from IO contexts.
     */
    fun buildMessage(fileInfo: RoomFileInfo, talkId: String): ChatMsgItem {
        val meta = MsgMeta()
        meta.width = fileInfo.width.toInt()
        meta.height = fileInfo.height.toInt()
        meta.title = fileInfo.name
        meta.file_size = fileInfo.file_size
        meta.file_type = fileInfo.file_type

        // Type codes: 6 by default, 2 when the url is an image, 5 when it is a video.
        var msgType = 6 // 文件
        if (FileUtils2.isImageFile(fileInfo.url)) msgType = 2
        else if (FileUtils2.isVideoFile(fileInfo.url)) msgType = 5

        // Only values still zero are looked up; missing info leaves them at 0.
        if (msgType == 5 && (meta.width == 0 || meta.height == 0 || meta.duration == 0L)) {
            val mediaInfo = model.getVideoInfo(fileInfo.url)
            if (meta.width == 0) meta.width = mediaInfo?.width ?: 0
            if (meta.height == 0) meta.height = mediaInfo?.height ?: 0
            // The reported duration is multiplied by 1000, e.g. 12 becomes 12000.
            if (meta.duration == 0L) meta.duration = (mediaInfo?.duration?.toLong() ?: 0L)*1000
        }

        if (msgType == 2 && (meta.width == 0 || meta.height == 0)) {
            val imageInfo = model.getImageInfo(fileInfo.url)
            if (meta.width == 0) meta.width = imageInfo?.width?.toInt() ?: 0
            if (meta.height == 0) meta.height = imageInfo?.height?.toInt() ?: 0
        }

        return model.buildFileMessage(fileInfo, meta, msgType, talkId)
    }

    private fun sendSelectedFiles() {
        val fileList = if (pendingFile == null) {
            this.fileList.filter { it.isSelect }
        } else {
            mutableListOf(pendingFile!!)
        }

        // Cleared before the empty check, so a single file is never sent again on the next
        // forward.
        pendingFile = null

        if (fileList.isEmpty()) {
            view.toastMsg("请选择文件")
            return
        }

        for (fileInfo in fileList) {
            // One task per file and target, e.g. 2 files to 3 chats gives 6 sends; targets without
            // a talk id are skipped.
            for (selectInfo in SelectInfoCache.getSelectedList()) {
                if (selectInfo.talkId == null) continue

                val msgInfo = buildMessage(fileInfo, selectInfo.talkId!!)
                val task = createSendTask(msgInfo)
                // 发消息
                MarsServiceProxy.send(task)
            }
        }
    }

    private fun copySelectedToRoom() {
        val ids = fileList.filter { it.isSelect }
            .map { it.id }
        // Only the first selected target receives the copy.
        val selectInfo = SelectInfoCache.getSelectedList().firstOrNull()
        if (selectInfo == null) {
            view.toastMsg("请选择接收人")
            return
        }
        model.removeByIds(selectInfo.user_id, ids).compose(createFlow())
            .subscribe { data, e ->
                if (data != null && e == null) {
                    view.toastMsg("转存成功")
                } else {
                    view.toastMsg("转存失败")
                }
            }
    }

    private fun createSendTask(msgInfo: ChatMsgItem): SendResult<SendTaskApi.Item.SendRequest, SendTaskApi.Record.SendResponse> {
        XlogManager.verbose(TAG, "createSendTask data: ${GsonUtils.toJson2(msgInfo)}")
        return MsgSendTask.create(msgInfo).onResult { it, e ->
            DebugLog.debug("createSendTask callback...")
            // Starts at -1 and becomes 0 only on success; the event is posted in both cases so
            // listeners see the final status.
            msgInfo.msgStatus = -1

            // A missing or non-positive timestamp counts as a failure even without an error.
            if (e != null || it == null || it.timestamp <= 0L) {
                view.toastMsg("发送失败")
            } else {
                // The server timestamp becomes the message id.
                msgInfo.id = it.timestamp
                msgInfo.msgStatus = 0
                view.toastMsg("发送成功")
                (view as Activity).finish()
            }

            RxBus.post(MessageItemEvent(msgInfo))
        }
    }

    fun deleteFiles(fileInfo: RoomFileInfo? = null) {
        // Checks the checked items even when a single `fileInfo` is passed.
        if (hasSelectedOthersFile() && !isRoomManager) {
            ErrorToast.showErrorToast("不能删除非本人的文件")
            return
        }

        val ids = if (fileInfo == null) {
            fileList.filter { it.isSelect }.map { it.id }
        } else {
            mutableListOf(fileInfo.id)
        }

        model.fetchByIds(roomId, ids).compose(createFlow())
            .subscribe { data, e ->
                if (data == null || e != null) {
                    view.toastMsg("删除失败")
                } else {
                    view.toastMsg("删除成功")
                    // The list reloads from page 1 so deleted items disappear.
                    reloadFiles()
                }
            }
    }

    fun createFolder(name: String) {
        model.createFolder(roomId, fileId, name, true).compose(createFlow())
            .subscribe { data, e ->
                if (data == null || e != null) {
                    view.toastMsg("创建失败")
                } else {
                    view.toastMsg("创建成功")
                    reloadFiles()
                }
            }
    }

    /**
     * Restarts paging from page 1 with the current keyword and path.
     */
    fun reloadFiles() {
        fileList.clear()
        pageIndex = 0
        loadFiles(loadMoreEnabled)
    }

    fun uploadFile(fp: String) {
        // 判断文件大小不能超过1073741824（即1G）
        if (FileUtils2.getFileLength(fp) >= 1024 * 1024 * 1024) {
            view.toastMsg("文件不能超过1GB")
            return
        }

        // The loading indicator is hidden in the callback for both outcomes.
        view.showLoading()
        model.sendFile(roomId, fileId, fp).compose(createFlow())
            .subscribe { data, e ->
                view.hideLoading()
                if (data == null || e != null) {
                    view.toastMsg("上传失败")
                } else {
                    view.toastMsg("上传成功")
                    reloadFiles()
                }
            }
    }

    fun renameFile(fileInfo: RoomFileInfo, name: String, extName: String, index: Int) {
        // The full name is the base name plus the extension, e.g. "report" + ".pdf" gives
        // "report.pdf". It is written to the item once the request succeeds.
        val newName = "$name$extName"
        model.findFolderByName(fileInfo.id, newName).compose(createFlow())
            .subscribe { data, e ->
                view.hideLoading()
                if (data == null || e != null) {
                    view.toastMsg("重命名失败")
                } else {
                    view.toastMsg("重命名成功")
                    fileInfo.name = newName
                    // Only the one row at `index` is refreshed, not the whole list.
                    view.showPickItem(fileInfo, index)
                }
            }
    }

    fun search(keyword: String) {
        fileList.clear()
        // Stored so later load-more pages keep the same filter.
        this.keyword = keyword
        pageIndex = 0
        loadFiles(loadMoreEnabled)
    }

    fun selectAll(isSelectAll: Boolean) {
        for (fileInfo in fileList) {
            fileInfo.isSelect = isSelectAll
        }
        // Selection changes the flags only; the empty state is re-sent so the view redraws.
        view.updateEmpty(fileList.isEmpty())
    }

    fun getLock() = mutexLazy.value

    /**
     * The mode comes from whichever target chooser ran last; it starts in send mode.
     */
    fun forwardSelected() {
        if (isSendToNearby) { // 转发
            scope.launch(Dispatchers.IO) {
                val lock = getLock()
                // The unlock sits in finally, so an exception while sending can't leave later
                // forwards waiting forever.
                lock.lock(null)
                try {
                    sendSelectedFiles()
                } finally {
                    lock.unlock(null)
                }
            }
        } else { // 转存
            copySelectedToRoom()
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_PICK_FILE -> {
                try {
                    val p = PathUtils.getPath(view as Activity, data?.data)
                    // A path that can't be resolved returns silently, with no toast.
                    val fp = p ?: return
                    uploadFile(fp)
                } catch (e: Exception) {
                    e.printStackTrace()
                    view.toastMsg("无效文件路径")
                }
            }
            // Each medium prefers its cropped path, then its real path, then its plain path.
            188 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                val paths: MutableList<String> = ArrayList()
                if (selectList != null) {
                    for (media in selectList) {
                        when {
                            !TextUtils.isEmpty(media.cutPath) -> {
                                paths += media.cutPath
                            }
                            !TextUtils.isEmpty(media.realPath) -> {
                                paths += media.realPath
                            }
                            else -> paths += media.path
                        }
                    }
                }
                // Each path is uploaded separately, and each success triggers its own reload.
                for (path in paths) {
                    uploadFile(path)
                }
            }
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is accepted, limited to items that can be opened as streams.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        ChatNavigator.getInstance().startActivityForResultSafe(
            view, intent, REQUEST_CODE_PICK_FILE
        )
    }

    fun chooseRoomTarget() {
        // Switches `forwardSelected` to copy mode before the room chooser opens.
        isSendToNearby = false
        val intent = Intent()
        intent.putExtra("key_select_level", 12)
        ChatNavigator.getInstance().startActivityByNameThrottled(
            view, "com.fennoza.contact.SelectRoomActivity", intent
        )
    }

    fun chooseNearbyTarget(fileInfo: RoomFileInfo? = null) {
        // The folder check applies only to checked items; a single passed file is not checked.
        if (fileInfo == null && hasSelectedFolder()) {
            ErrorToast.showErrorToast("文件夹不能发送")
            return
        }

        isSendToNearby = true
        pendingFile = fileInfo
        // Clears earlier targets so the chooser's new selection is the only one sent to.
        SelectInfoCache.getSelectedList().clear()
        val intent = Intent()
        intent.putExtra("key_select_level", 12)
        ChatNavigator.getInstance().startActivityByNameThrottled(
            view, "com.fennoza.contact.SelectNearListActivity", intent
        )
    }

    override fun detach() {
        super.detach()
        // Cancelling stops pending document previews and sends; the scope can't launch again
        // afterwards.
        scope.cancel()
    }
}

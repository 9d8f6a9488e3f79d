/*
 * Drives a screen that lists cloud-space uploads and starts them. handleIntent reads the target
 * space and file ids plus either a list of paths, a single path, or neither. It loads items
 * through the repository, adds them in reverse order to uploadItems and refreshes the view, then
 * sends each new file. sendFileToSpace refuses files of 1 GB or more and routes images through
 * compression, videos through size and duration probing, and other files directly; every route
 * ends in sendSpace. Two bus subscriptions, bound to the presenter, refresh the list on state
 * changes and drop removed items.
 */
package presenter

import android.content.Intent
import android.text.TextUtils
import app.api.CloudUploadRepository
import app.base.BasePresenter
import app.model.CloudFileParams
import app.chat6.CloudUploadItem
import app.event.CloudUploadHolder
import app.event.MoreState
import app.event.UploadStateChanged
import ui.CloudStorageSpaceView
import app.payment.FileUploader
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.RxBus
import app.util2.bindDisposable

class CloudStorageSpacePresenter : BasePresenter<CloudStorageSpaceView, CloudUploadRepository>() {

    /**
     * The view receives this same list object in handleIntent, so the shown code only changes it
     * in place and follows each change with notifyDataChanged.
     */
    var uploadItems = mutableListOf<CloudUploadItem>()

    /**
     * Stays -1 until handleIntent, where a missing extra gives 0 instead. createUploadItem copies
     * both ids into each item, so they must be read before any item is built.
     */
    var spaceId: Long = -1
    var fileId: Long = -1

    override fun createModel(): CloudUploadRepository = CloudUploadRepository()

    override fun handleIntent(intent: Intent) {
        val filePaths = intent.getStringArrayListExtra("key_upload_file_paths")
        val singleFilePath = intent.getStringExtra("key_upload_file_path")
        fileId = intent.getLongExtra("key_file_id", 0)
        spaceId = intent.getLongExtra("key_space_id", 0)
        // The list is handed over before loading, so the results appear later through mutation and
        // a refresh alone.
        view.setUploadList(uploadItems)
        if (!filePaths.isNullOrEmpty()) {
            // Sending happens only in the success callback, so a failed load starts no upload.
            val uploadBeans: MutableList<CloudUploadItem> = filePaths.map { createUploadItem(it) }.toMutableList()
            model.getPendingUploads(uploadBeans)
                .compose(createFlow())
                .subscribe { list, error ->
                    if (list != null && error == null) {
                        // asReversed yields a reversed view: a loaded list [a, b, c] is appended
                        // as c, b, a after any rows already present.
                        uploadItems.addAll(list.asReversed())
                        view.notifyDataChanged()
                        uploadBeans.forEach {
                            sendFileToSpace(it)
                        }
                    }
                }
        } else if (!TextUtils.isEmpty(singleFilePath)) {
            DebugLog.debug("xh_tag spaceId=$spaceId  fileId=$fileId")
            // The non-null assertion holds because TextUtils.isEmpty returned false, which rules
            // out null.
            val uploadBean = createUploadItem(singleFilePath!!)
            model.getUploadItems(uploadBean)
                .compose(createFlow())
                .subscribe { list, error ->
                    if (list != null && error == null) {
                        uploadItems.addAll(list.asReversed())
                        view.notifyDataChanged()
                        sendFileToSpace(uploadBean)
                    }
                }
        } else {
            // Opened from 上传列表 with no new file: the uploads kept in the database.
            model.getPendingUploads(null)
                .compose(createFlow())
                .subscribe { list, error ->
                    if (list != null && error == null) {
                        uploadItems.addAll(list.asReversed())
                        view.notifyDataChanged()
                    }
                }
        }

        // Both bus subscriptions are bound to this presenter, so they are disposed together with
        // it.
        RxBus.instance.subject.ofType(UploadStateChanged::class.java)
            .compose(createFlow<UploadStateChanged>())
            .subscribe {
                view.notifyDataChanged()
            }
            .bindDisposable(this)

        RxBus.instance.subject.ofType(CloudUploadHolder::class.java)
            .compose(createFlow<CloudUploadHolder>())
            .subscribe {
                // Removal matches the posted item by equals; when nothing matches, the list is
                // unchanged but the view is still refreshed.
                uploadItems.remove(it.cloudUploadBean)
                view.notifyDataChanged()
            }
            .bindDisposable(this)
    }

    /**
     * Builds a fresh item from a path using the current spaceId and fileId. filePath starts equal
     * to originalFilePath and can later be replaced by a compressed copy in sendImageMsg.
     */
    private fun createUploadItem(filePath: String): CloudUploadItem {
        val uploadBean = CloudUploadItem()
        uploadBean.fileId = fileId
        uploadBean.spaceId = spaceId
        uploadBean.originalFilePath = filePath
        uploadBean.fileName = FileUtils2.getFileName(filePath)
        uploadBean.fileSize = FileUtils2.getFileLength(filePath)
        uploadBean.originalFilePath = filePath
        uploadBean.originalFileName = FileUtils2.getFileName(filePath)
        uploadBean.filePath = filePath
        return uploadBean
    }


    /**
     * Only resets progress and status locally and refreshes; no repository call is made. position
     * must be a valid index into uploadItems.
     */
    fun cancelUploadItemClick(position: Int) {
        DebugLog.debug("xh_tag cancelUploadItemClick")
        val item = uploadItems[position]
        item.percent = 0.0
        item.uploadStatus = -1
        view.notifyDataChanged()
    }

    /**
     * Resets progress, sets status 1 and reruns the normal send path; the refresh runs at once,
     * before the asynchronous upload reports back.
     */
    fun reUploadItemClick(position: Int) {
        DebugLog.debug("xh_tag reUploadItemClick")
        val item = uploadItems[position]
        item.percent = 0.0
        item.uploadStatus = 1
        sendFileToSpace(uploadItems[position])
        view.notifyDataChanged()
    }

    private fun sendFileToSpace(cloudUploadItem: CloudUploadItem) {
        val filePath = cloudUploadItem.originalFilePath
        DebugLog.debug("CloudStorageSpacePresenter sendFileToSpace:$filePath")
        // Size is read from disk again rather than taken from the item. Example: 1073741823 bytes
        // passes, while 1073741824 shows a toast and returns with the item's status unchanged.
        val fileSize = FileUtils2.getFileLength(filePath)
        // 1 GB upload limit
        if (fileSize >= 1073741824L) {
            ErrorToast.showErrorToast("文件不能超过1GB")
            return
        }
        when {
            // Order matters: an image path is never tested as video, and audio is handled inside
            // the else branch.
            FileUtils2.isImageFile(filePath) -> {
                // 发送图片文件
                sendImageMsg(cloudUploadItem)
            }

            FileUtils2.isVideoFile(filePath) -> {
                // 发送视频文件
                sendMedia(cloudUploadItem)
            }

            else -> {
                // 发送音频及其他格式文件(普通文件)
                val cloudFileParams = CloudFileParams()
                cloudFileParams.file_size = fileSize
                cloudFileParams.file_type = FileUtils2.getFileExtension(filePath)
                // substringBeforeLast keeps the whole name when it has no dot: "notes" stays
                // "notes", and "a.b.txt" becomes "a.b".
                cloudFileParams.name = cloudUploadItem.fileName.substringBeforeLast(".")
                if (FileUtils2.isAudioFile(filePath)) {
                    // 音频文件附带时长
                    cloudFileParams.duration = FileUtils2.getVideoDuration(filePath)
                }
                sendSpace(cloudUploadItem, cloudFileParams)
            }
        }
    }

    private fun sendImageMsg(cloudUploadItem: CloudUploadItem) {
        val filePath = cloudUploadItem.originalFilePath
        DebugLog.debug("CloudStorageSpacePresenter :sendImageMsg:$filePath")
        // The compression result supplies the width, height and a new path, which replaces the
        // item's filePath. The extension and name still come from the original path, and the error
        // argument is ignored.
        FileUploader.compressKeepOriginalAsync(filePath)
            .compose(createFlow()).subscribe { r, _ ->
                val cloudFileBean = CloudFileParams()
                cloudFileBean.width = r.width
                cloudFileBean.height = r.height
                cloudUploadItem.filePath = r.path
                cloudFileBean.file_type = FileUtils2.getFileExtension(filePath)
                // Keeps the text before the last dot, e.g. "photo.jpg" gives "photo".
                cloudFileBean.name = cloudUploadItem.fileName.substring(
                    0,
                    cloudUploadItem.fileName.lastIndexOf(".")
                )
                sendSpace(cloudUploadItem, cloudFileBean)
            }
    }

    /**
     * All three send routes end here. On success the returned value is stored as url and file_size
     * is set to the item's size from creation; failures are dropped, and nothing else runs here.
     */
    private fun sendSpace(cloudUploadItem: CloudUploadItem, params: CloudFileParams) {
        DebugLog.debug("CloudStorageSpacePresenter :sendSpace:" + cloudUploadItem.filePath + ",  " + params)
        model.uploadItem(cloudUploadItem, params)
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    params.url = result
                    params.file_size = cloudUploadItem.fileSize
                }
            }
    }

    /**
     * Posts the record for the item's space and file ids. On success it shows a toast and posts
     * MoreState(false, 5) on the bus for other listeners.
     */
    private fun updateFile(cloudUploadItem: CloudUploadItem, params: CloudFileParams) {
        model.submitUploadRecord(cloudUploadItem.spaceId, cloudUploadItem.fileId, params)
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    view.toastMsg("上传成功")
                    RxBus.instance.post(MoreState(false, 5))
                }
            }
    }

    private fun sendMedia(cloudUploadItem: CloudUploadItem) {
        val filePath = cloudUploadItem.originalFilePath
        val cloudFileBean = CloudFileParams()
        // Width and height come from x and y of the probed size. They and the other values are
        // read from the original path, since this route does no compression.
        val videoSize = FileUtils2.getVideoSize(filePath)
        cloudFileBean.width = videoSize.x
        cloudFileBean.height = videoSize.y
        cloudFileBean.duration = FileUtils2.getVideoDuration(filePath)
        cloudFileBean.file_size = FileUtils2.getFileLength(filePath)
        cloudFileBean.file_type = FileUtils2.getFileExtension(filePath)
        cloudFileBean.name =
            cloudUploadItem.fileName.substring(0, cloudUploadItem.fileName.lastIndexOf("."))
        sendSpace(cloudUploadItem, cloudFileBean)

    }


}

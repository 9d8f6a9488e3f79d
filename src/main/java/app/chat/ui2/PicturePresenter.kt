/*
 * Runs a full-screen image preview: handleIntent reads the image list and options from the
 * launching Intent and asks the view to show them, then the other methods answer menu actions.
 * Saving downloads the picture through the model and collects the file either before the download
 * or after it completes, depending on roomFile. Scanning decodes the chosen image with HMS scan
 * kit, stores the first hit in scanResult and rebuilds the pop-up menu, and scanCodeMenu later
 * acts on that stored result. handleIntent must run first, because several actions read the stored
 * intent or imageList.
 */
package app.chat.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import core.AppContext
import app.device.ScanCodeUtils
import app.event.FinishState
import app.mine2.ImageActionViewModel
import app.model.PicMessage
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import download.DownloadListener
import download.DownloadStatus
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import view.ImagePreviewView

// region PicturePresenter

/**
 * 大图预览页面 Presenter。
 *
 * - 维护 HMS 扫码结果 [scanResult]
 * - 保存图片，并按 [fileId]/[roomFile] 收藏文件
 * - 加载图片并调起 HMS 扫码识别
 */
class PicturePresenter : BasePresenter<ImagePreviewView, ImageActionViewModel>() {

    override fun createModel() = ImageActionViewModel()

    /**
     * Set only in handleIntent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent
    lateinit var imageList: ArrayList<PicMessage>
    var initialPosition = 0
    var talkId: String = ""
    var downloadEnabled = false

    /**
     * A value of 0 means there is no file to collect; roomFile decides whether collecting happens
     * before or after the download.
     */
    var fileId: Long = 0L
    var roomFile = false
    var positionMode = false

    /**
     * Written by loaderImage and cleared by clearScanResult; scanCodeMenu reads whatever value it
     * holds at that moment.
     */
    var scanResult: HmsScan? = null

    override fun handleIntent(intent: Intent) {
        this.intent = intent
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        // A missing list becomes an empty list rather than null.
        imageList = intent.getParcelableArrayListExtra<PicMessage>("key_imgs") ?: arrayListOf()
        initialPosition = intent.getIntExtra("key_img_position", 0)
        // Download defaults to true, while every other flag here defaults to false.
        downloadEnabled = intent.getBooleanExtra("key_download", true)
        positionMode = intent.getBooleanExtra("key_position", false)
        fileId = intent.getLongExtra("key_file_id", 0)
        roomFile = intent.getBooleanExtra("key_room_file", false)
        getViewOrNull()?.showImages(imageList, initialPosition, downloadEnabled, positionMode)
    }

    // 保存图片并收藏文件
    fun collectImage(positionLoad: Int) {
        // With fileId=42 and roomFile=false, collectImage(42) runs at once alongside the download
        // and its result is ignored; with roomFile=true, collectImages(42) runs only once the
        // download reports completion.
        if (fileId != 0L && !roomFile) {
            // 需要收藏的文件
            model.collectImage(fileId)
                    .compose(createFlow())
                    .subscribe { _, _ -> }
        }
        val picMessage = imageList[positionLoad]
        if (picMessage is PicMessage) {
            // A null URL is passed on as an empty string.
            model.downloadImage(picMessage.picUrl ?: "",
                    listener = object : DownloadListener {
                        override fun onProgress(status: DownloadStatus) {
                            // Posted to the main handler so the toast and the room-file collection
                            // run on the main thread, whichever thread reports progress.
                            AppContext.MainHandler.post(Runnable {
                                // Statuses that are neither complete nor failed, such as
                                // in-progress updates, do nothing.
                                when {
                                    status.isComplete -> {
                                        if (fileId != 0L && roomFile) {
                                            model.collectImages(fileId)
                                        }
                                        ErrorToast.showErrorToast("保存成功")
                                    }
                                    status.isFailed -> {
                                        ErrorToast.showErrorToast("保存失败")
                                    }
                                }
                            })

                        }
                    }
            )
        }

    }

    // HMS扫码
    @SuppressLint("CheckResult")
    fun loaderImage(position: Int) {
        val picMessage = imageList[position]
        if (picMessage is PicMessage) {
            model.createBitmapObservable(picMessage.picUrl ?: "")
                    .compose(createFlow())
                    .subscribe { bitmap, e ->
                        try {
                            // If the load fails or the bitmap is null, the scan entry is hidden;
                            // any Throwable thrown from decoding or refreshing the menu is
                            // swallowed by the catch below.
                            if (bitmap != null && e == null) {
                                //基础场景支持
                                val options =
                                        HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                                // Photo mode suits a single still bitmap; the call returns an
                                // array, since one image can hold several codes.
                                val scanResult = ScanUtil.decodeWithBitmap(
                                        getAppContext(),
                                        bitmap, options
                                )
                                if (scanResult != null && scanResult.isNotEmpty()) {
                                    // Only the first detected code is kept, and the scan menu
                                    // entry is enabled for this position.
                                    this.scanResult = scanResult[0]
                                    refreshMenu(true, position)

                                    DebugLog.debug(
                                            "PictureActivity 识别扫码内容" + scanResult[0]
                                                    .originalValue
                                    )
                                } else {
                                    // A miss hides the scan entry, but any earlier scanResult
                                    // stays in place until clearScanResult runs.
                                    refreshMenu(false, position)
                                }
                            } else {
                                refreshMenu(false, position)
                            }

                        } catch (ignored: Throwable) {
                        }
                    }
        }
    }

    fun hasShowLocationList(): Boolean {
        // The location entry appears only when the launching intent carried a positive message id
        // and talkId is not blank.
        val messageId = intent.getLongExtra("key_position_msg_id", 0L)
        return messageId > 0L && !EmptyUtils.isBlank(talkId)
    }

    fun refreshMenu(hasHMSCode: Boolean, position: Int) {
        val imgItem = imageList[position]
        // Example: an item with talkId "abc" and msgId 0 gives false, so the options built for it
        // treat the image as having no conversation context.
        val hasTalkId =
                !EmptyUtils.isBlank(imgItem.talkId) && imgItem.msgId > 0
        getViewOrNull()?.showPopMenu(model.buildSaveOptions(hasTalkId, hasHMSCode, hasShowLocationList()))
    }

    fun openChatRoom() {
        // FinishState(true) is broadcast on RxBus before navigating; subscribers decide what to
        // close.
        RxBus.instance.post(FinishState(true))
        val tempIntent = Intent()
        // The original extras are forwarded unchanged, so a missing talk id is passed on as null.
        tempIntent.putExtra("key_talk_id", intent.getStringExtra("key_talk_id"))
        tempIntent.putExtra("key_position_msg_id", intent.getLongExtra("key_position_msg_id", 0L))
        ChatNavigator.instance
                .startActivityByNameThrottled(
                        getActivity(),
                        "com.fennoza.chat.SingleChatActivity",
                        tempIntent
                )
    }

    fun openHistory() {
        // Reads the talk id again from the intent instead of using the talkId field; nothing
        // happens when it is blank.
        val talkId: String = intent.getStringExtra("key_talk_id") ?: ""
        if (!EmptyUtils.isBlank(talkId)) {
            val tempIntent = Intent()
            tempIntent.putExtra("key_talk_id", talkId)
            ChatNavigator.instance
                    .startActivityByNameThrottled(
                            getActivity(),
                            "com.fennoza.chat.HistoryMsgImageActivity",
                            tempIntent
                    )
            // The preview is closed only after the history screen has been launched.
            getViewOrNull()?.onBackPressed()
        }
    }

    // 扫码识别
    fun scanCodeMenu() {
        val content: String? = scanResult?.originalValue
        val hostActivity = getActivity() as Activity
        // Link results first show a result dialog, and the callback hands the stored scan to
        // handleScanResult; this branch is reached only when scanResult is non-null.
        if (scanResult?.scanTypeForm == HmsScan.URL_FORM) {
            ScanCodeUtils.showResult(hostActivity, content) {
                ScanCodeUtils.handleScanResult(getActivity(), scanResult!!)
            }
        } else if (scanResult != null && scanResult?.scanTypeForm == HmsScanBase.FORMAT_UNKNOWN) {
            // Codes in an unknown format only produce a toast, and only while a view is attached.
            if (getViewOrNull() != null) {
                getViewOrNull()?.toastMsg("无法识别该二维码")
            }
        } else {
            // 非链接内容以文本页展示
            ScanCodeUtils.showResult(hostActivity, content) {
                // This branch also handles a null scanResult, in which case the content passed on
                // is null.
                val tempIntent = Intent()
                tempIntent.putExtra("key_content", content)
                ChatNavigator.instance
                        .startActivityByNameThrottled(
                                getActivity(),
                                "com.fennoza.contact.TextViewActivity",
                                tempIntent
                        )
            }
        }
    }

    // 查看位置
    fun locationMenu(position: Int) {
        val image = imageList[position]
        if (image is PicMessage && !EmptyUtils.isBlank(image.talkId) && image.msgId > 0) {
            // 查看该消息所在的会话位置
            val tempIntent = Intent()
            // parseTalkId yields the id and whether it refers to a room, which select the
            // conversation type on the target screen.
            val pair = MessageUtils.instance.parseTalkId(image.talkId)
            val talkId = pair.first
            val isRoomId = pair.second
            tempIntent.putExtra("key_is_room", isRoomId)
            tempIntent.putExtra("key_user_id", talkId)
            tempIntent.putExtra("key_select_level", 2)
            tempIntent.putExtra("key_message_id", image.msgId)
            ChatNavigator.instance
                    .startActivityByNameThrottled(
                            getActivity(),
                            "com.fennoza.contact.SelectNearListActivity",
                            tempIntent
                    )
        }
    }

    fun clearScanResult(position: Int) {
        // Forgets the last detected code, so scanCodeMenu no longer has a stored result to act on.
        scanResult = null
    }

}
// endregion

/*
 * Collects up to four images and a remark for a location record and saves them through
 * LocationApi. imagePaths holds the picked paths, followed by one add-button entry while there is
 * room; pickers, removal and preview all work on it and then refresh the adapter. submitRemark
 * saves at once when no image is held. Otherwise uploadImages compresses each path,
 * uploadPendingImages uploads the results, onLocalImagesUploaded checks the URLs and submitMemo
 * saves. handleIntent must run first, because it sets the lateinit location and adds the first
 * add-button entry.
 */
package presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.api.LocationApi
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.core2.AppUtils
import app.core.AppUrls
import app.device.PictureSelectorHelper
import app.event.SignInReloadEvent
import app.imagepicker.ImageResultParser
import app.location.model.GeoResult
import app.model.PicMessage
import app.payment.FileUploader
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.view.MemoEditView
import com.luck.picture.lib.PictureSelector
import com.fennoza.work.R
import io.reactivex.schedulers.Schedulers

class NewLocationMemoPresenter : BasePresenter<MemoEditView, LocationApi>() {
    private lateinit var location: GeoResult

    /**
     * Upper bound on picked images; the add-button entry is appended only while fewer than this
     * many entries are held.
     */
    private val maxImageCount = 4

    private val addPlaceholder = ""

    /**
     * Picked paths in display order, with the add-button entry kept last when present; blank
     * entries mark that button.
     */
    private var imagePaths = ArrayList<String>()

    private var remark = ""

    override fun createModel(): LocationApi {
        return LocationApi()
    }

    private fun showImages() {
        imagePaths.add(addPlaceholder)
        view.setImages(imagePaths)
    }

    /**
     * 提交备忘录，保存地理位置
     */
    private fun submitMemo(geoResult: GeoResult, imgList: List<String>?) {
        TipDialogHelper.show(view)

        DebugLog.error("上传的经纬度：${geoResult.longitude},${geoResult.latitude}")

        // Null address fields are sent as empty strings. imgList is null when no images were
        // picked.
        model.saveLocation(geoResult.country ?: "", geoResult.province ?: "",
                geoResult.city ?: "", geoResult.district ?: "", geoResult.addrStr
                ?: "", geoResult.locationDescribe
                ?: "", geoResult.longitude, geoResult.latitude, remark, imgList)
                .compose(createFlow())
                .subscribe { t1, t2 ->
                    TipDialogHelper.dismiss(view)
                    // Only on success does it show the toast, post SignInReloadEvent and close the
                    // screen. The dialog is dismissed either way.
                    if (t1 != null && t2 == null) {
                        ErrorToast.showErrorToast(
                                appContext.getString(R.string.w_sign_success))
                        RxBus.getInstance().post(SignInReloadEvent())
                        view.onBackPressed()
                    }
                }
    }

    /**
     * 打开图片选择器
     */
    fun openImagePicker(position: Int) {
        // 最大张数，减掉1个添加按钮，再加1张新的
        val mMaxNum = maxImageCount - imagePaths.size + 1

        // mMaxNum counts the add-button entry as a free slot: with two images plus that entry,
        // size is 3, so 4 - 3 + 1 = 2 more may be picked.
        PictureSelectorHelper.openGallery(view as Activity,
                AppUtils.getMediaType(), mMaxNum, 0, true, false, false)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (data == null) {
            return
        }

        if (requestCode == 35) {
            // The add-button entry is taken out before merging so new paths land in front of it;
            // it is put back at the end only if room remains.
            if (imagePaths.contains(addPlaceholder)) {
                imagePaths.remove(addPlaceholder)
            }
            val images = ImageResultParser.parseResult(data)
            images?.forEach { image ->
                // 过滤选中的空图片和去重
                if (!EmptyUtils.isBlank(image) && !imagePaths.contains(image)) {
                    imagePaths.add(image)
                }
            }

            // With three images held and one new pick, the list reaches 4 and no add-button entry
            // is appended.
            if (imagePaths.size < maxImageCount) {
                imagePaths.add(addPlaceholder)
            }
            view.refreshAdapter()
        } else if (requestCode == 188) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (imagePaths.contains(addPlaceholder)) {
                imagePaths.remove(addPlaceholder)
            }
            if (selectList != null) {
                for (media in selectList) {
                    // realPath is preferred; path is used only when realPath is empty or already
                    // held.
                    if (!TextUtils.isEmpty(media.realPath) && !imagePaths.contains(media.realPath)) {
                        imagePaths.add(media.realPath)
                    } else if (!TextUtils.isEmpty(media.path) && !imagePaths.contains(media.path)) {
                        imagePaths.add(media.path)
                    }
                }
            }

            if (imagePaths.size < maxImageCount) {
                imagePaths.add(addPlaceholder)
            }
            view.refreshAdapter()
        }
    }

    /**
     * 通过本地路径判断点击的是添加按钮还是图片按钮
     */
    fun previewImage(position: Int) {
        // A blank entry is the add-button slot, so tapping it requests camera permission instead
        // of opening a preview.
        if (EmptyUtils.isBlank(imagePaths[position])) {
            // 添加逻辑
            view.requestCameraPermission(position)
        } else {
            // 查看大图逻辑
            val intent = Intent()
            // The add-button entry is always last, so dropping blanks leaves every image at its
            // index and position still points to the tapped image.
            val imgPathList = imagePaths
                    .filterNot { imgPath -> EmptyUtils.isBlank(imgPath) }
                    .map { imgPath -> PicMessage(imgPath) }

            intent.putExtra("key_imgs", ArrayList(imgPathList))
            intent.putExtra("key_img_position", position)
            ChatNavigator.getInstance()
                    .startActivityByNameThrottled(view, "com.fennoza.mine.PictureActivity", intent)
        }
    }

    fun removeImage(position: Int) {
        imagePaths.removeAt(position)
        // Removing one of four images frees a slot, so the add-button entry is appended again if
        // it was missing.
        if (!imagePaths.contains(addPlaceholder)) {
            imagePaths.add(addPlaceholder)
        }
        view.refreshAdapter()
    }

    /**
     *  备注提交逻辑
     */
    fun submitRemark(remark: String) {
        this.remark = remark
        val imgList: List<String?>? = imagePaths
                .filterNot { EmptyUtils.isBlank(it) }
        // With no images the memo is saved at once with a null list; otherwise the upload chain
        // ends in submitMemo.
        if (imgList.isNullOrEmpty()) {
            submitMemo(location, null)
        } else {
            uploadImages(imgList)
        }
    }

    /**
     * 全部图片上传完成
     */
    private fun onLocalImagesUploaded(resultList: Map<String, String>) {
        val imgList = resultList.values
                .toList()

        // Success requires every returned value to start with the chat base URL; one failed upload
        // rejects the whole submit.
        val isAllSuccess = imgList
                .count { it.startsWith(AppUrls.chooseChatBaseUrl(false)) } == resultList.keys.size
        if (isAllSuccess) {
            // 提交备忘录逻辑
            submitMemo(location, imgList)
        } else {
            // Dismisses the dialog shown by uploadImages, which stays open through compression and
            // upload.
            TipDialogHelper.dismiss(view)
            ErrorToast.showErrorToast(appContext.getString(R.string.w_fail_photo))
        }
    }

    private fun uploadImages(imgList: List<String?>) {
        // 初始化结果集合
        val resultList = mutableMapOf<String, String>()
        // Each path starts with a blank value, and the map keys merge duplicate paths into one
        // entry.
        imgList
                .forEach { imgPath ->
                    resultList[imgPath ?: ""] = ""
                }

        TipDialogHelper.show(view)

        imgList.forEach { imgPath ->
            FileUploader.compressAsync(imgPath ?: "")
                    .subscribeOn(Schedulers.io())
                    .compose(createFlow())
                    .subscribe { compressFile, ex ->
                        resultList[imgPath ?: ""] = if (compressFile != null && ex == null) compressFile.path else imgPath ?: ""
                        val localQueue = resultList.values
                                .filterNot { EmptyUtils.isBlank(it) }
                        // Callbacks may finish in any order; only the one that fills the last
                        // blank value starts the uploads.
                        val isAllCompress = localQueue.size == resultList.keys.size
                        if (isAllCompress) {
                            uploadPendingImages(resultList)
                        }
                    }
        }
    }

    private fun uploadPendingImages(resultList: MutableMap<String, String>) {
        resultList
                .forEach { (imgPath, localPath) ->
                    FileUploader.uploadFile(localPath)
                            .compose(createFlow())
                            .subscribe { fsgUrl, ex ->
                                resultList[imgPath] = if (fsgUrl != null && ex == null) fsgUrl else "https:///error"
                                val remoteUrlCount = resultList.values
                                        .filter { AppUrls.isHttpUrl(it) }
                                val isAllUpload = remoteUrlCount.size == resultList.keys.size
                                // Whichever upload finishes last hands the map on, once every
                                // value passes AppUrls.isHttpUrl.
                                if (isAllUpload) {
                                    onLocalImagesUploaded(resultList)
                                }
                            }
                }
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra yields an empty GeoResult, so location is set before submitMemo can read
        // it.
        location = intent.getParcelableExtra("key_location") ?: GeoResult()
        val localTime = intent.getStringExtra("key_time") ?: ""
        view.showSignResult(location, localTime)

        showImages()
    }
}

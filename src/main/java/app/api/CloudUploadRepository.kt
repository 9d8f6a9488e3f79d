/*
 * Keeps cloud-upload items in the local CloudUploadItemDao table, uploads their files through
 * FileUploader, then registers each finished file with the server. uploadItem starts uploadFile,
 * which updates the item's percent and uploadStatus in place and posts RxBus events for the UI. On
 * success it deletes the local row, emits the file URL and calls saveUploadRecord with params
 * filled from the upload. A missing token, or a failure whose text mentions a token, fetches a new
 * token, stores it in LoginManager and runs the whole upload again; any other failure leaves the
 * row marked -1. The progress callback, the cancel check and the result handlers all share one
 * CloudUploadItem object, so setting its uploadStatus to -1 stops a running upload.
 */
package app.api

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.CloudUploadItem
import app.core.AppUrls
import app.core.ServiceLocator
import app.database.DbManager
import app.event.CloudUploadHolder
import app.event.MoreState
import app.event.UploadStateChanged
import app.model.CloudFileParams
import app.payment.FileUploader
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.RxBus
import com.qiniu.android.storage.UploadOptions
import com.fennoza.net.data.db.gen.CloudUploadItemDao
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * uploadStatus as used here: 2 after completion, 1 while progressing, -1 cancels the running
 * upload and marks a failed one.
 */
class CloudUploadRepository : StringProvider() {
    /**
     * Stores the given items in one transaction when a list is passed, then returns every stored
     * item whose uploadStatus is below 2, so running and failed uploads both come back; e.g. rows
     * with status 2, 1 and -1 yield the two rows with 1 and -1.
     */
    fun getPendingUploads(cloudUploadItem: MutableList<CloudUploadItem>?): Single<List<CloudUploadItem>> {
        return Single.create<List<CloudUploadItem>> { emitter ->
            val cloudUploadItemList: MutableList<CloudUploadItem> = mutableListOf()
            cloudUploadItem?.let {
                DbManager.getSession().cloudUploadItemDao.insertInTx(it)
            }
            try {
                cloudUploadItemList.addAll(
                    DbManager.getSession().cloudUploadItemDao.queryBuilder().where(
                        CloudUploadItemDao.Properties.UploadStatus.lt(2)
                    ).list()
                )
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
                e.printStackTrace()
            }

            emitter.onSuccess(cloudUploadItemList)
        }
    }

    /**
     * Runs the same query as getPendingUploads, but first stores a single item with a plain insert
     * instead of a batch transaction.
     */
    fun getUploadItems(cloudUploadItem: CloudUploadItem?): Single<List<CloudUploadItem>> {
        return Single.create<List<CloudUploadItem>> { emitter ->
            val cloudUploadItemList: MutableList<CloudUploadItem> = mutableListOf()
            cloudUploadItem?.let {
                DbManager.getSession().cloudUploadItemDao.insert(it)
            }
            try {
                cloudUploadItemList.addAll(
                    DbManager.getSession().cloudUploadItemDao.queryBuilder().where(
                        CloudUploadItemDao.Properties.UploadStatus.lt(2)
                    ).list()
                )
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
                e.printStackTrace()
            }

            emitter.onSuccess(cloudUploadItemList)
        }
    }

    /**
     * Registers an uploaded file on the server under its space id and file id; saveUploadRecord
     * calls this once the upload has a URL.
     */
    fun submitUploadRecord(id: Long, fileId: Long, params: CloudFileParams): Single<Any> {
        return ServiceLocator.loginService.createFileByParams(id, fileId, params)
    }

    private fun saveUploadRecord(cloudUploadItem: CloudUploadItem, params: CloudFileParams) {
        // Fire-and-forget: a successful response shows the toast and posts MoreState(false,
        // 5). A failure stores the item again as failed (-1), posts UploadStateChanged and shows a toast.
        submitUploadRecord(cloudUploadItem.spaceId, cloudUploadItem.fileId, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { any, throwable ->
                if (any != null && throwable == null) {
                    ErrorToast.showErrorToast("上传成功")
                    RxBus.getInstance().post(MoreState(false, 5))
                } else {
                    DebugLog.debug("cloud file record err:$throwable")
                    // The row was deleted when the upload succeeded, so insertOrReplace writes it
                    // back for the list of failed items.
                    cloudUploadItem.uploadStatus = -1
                    DbManager.getSession().cloudUploadItemDao.insertOrReplace(cloudUploadItem)
                    RxBus.getInstance().post(UploadStateChanged())
                    ErrorToast.showErrorToast("上传失败")
                }
            }
    }


    /**
     * 以私有方式上传文件
     */
    fun uploadItem(cloudUploadItem: CloudUploadItem, params: CloudFileParams): Single<String> {
        // Uses the private token and base URL; no file name is passed, so uploadFile builds the
        // remote key from the file path.
        return uploadFile(cloudUploadItem, params, true)
    }

    /**
     * 上传文件
     */
    private fun uploadFile(
        cloudUploadItem: CloudUploadItem,
        params: CloudFileParams,
        isPrivate: Boolean = false,
        pFileName: String? = null
    ): Single<String> {
        return Single.create<String> { emitter ->
            var fileName: String? = pFileName
            // The token retry in flatMap passes the original pFileName back, so a key built here
            // is built again on each attempt.
            if (pFileName == null) {
                fileName = FileUploader.instance.buildRemoteKey(cloudUploadItem.filePath)
            }
            // fileSize is read before uploading so that the success handler can copy it into
            // params.file_size.
            cloudUploadItem.fileSize = FileUtils2.getFileLength(cloudUploadItem.filePath)
            val currentToken = LoginManager.instance.loginInfo.getQiniuToken(isPrivate, true)
            DebugLog.debug("xh_tag 上传进度：开始上传 " + " qiniuToken:" + currentToken + "   uploadFile filename:" + fileName + "   filePath=" + cloudUploadItem.filePath)
            // The first callback reports progress and the second is the cancel check that the
            // upload library polls; both read and write the shared item.
            val uploadOptions = UploadOptions(null, null, false,
                { s, percent ->
                    cloudUploadItem.percent = percent
                    // A percent of exactly 1.0 marks the item done without posting an event,
                    // because the success handler posts the completion event.
                    if (percent == 1.0) {
                        cloudUploadItem.uploadStatus = 2
                    } else {
                        // While the item is not cancelled, each progress step sets status 1 and
                        // posts UploadStateChanged; once it is cancelled, percent is forced back
                        // to 0.
                        if (cloudUploadItem.uploadStatus != -1) {
                            cloudUploadItem.uploadStatus = 1
                            RxBus.getInstance().post(
                                UploadStateChanged()
                            )
                        } else {
                            cloudUploadItem.percent = 0.0
                        }
                    }
                    DebugLog.debug("xh_tag 上传进度：percent=$percent uploadStatus=${cloudUploadItem.uploadStatus}")
                },
                {
                    // Returns true once uploadStatus is -1, which tells the uploader to stop.
                    cloudUploadItem.uploadStatus == -1
                })
            if (currentToken == null) {
                DebugLog.debug("qiniu uploaded url err: " + "no token")
                if (cloudUploadItem.uploadStatus != -1) {
                    RxBus.getInstance().post(UploadStateChanged())
                } else {
                    cloudUploadItem.uploadStatus = -1
                }
                DbManager.getSession().cloudUploadItemDao.updateInTx(cloudUploadItem)
                // This text contains "token", so flatMap below fetches a new token and repeats the
                // upload.
                emitter.onSuccess("no token")
            } else {
                FileUploader.instance.uploadFile(
                    cloudUploadItem.filePath,
                    isPrivate,
                    fileName!!,
                    retryCount = 0,
                    isCloud = true,
                    uploadOptions
                )
                    .subscribe { s, th ->
                        if (s != null && th == null) {
                            DebugLog.debug("qiniu uploaded url: ${AppUrls.chooseChatBaseUrl(isPrivate)}$fileName")
                            cloudUploadItem.uploadStatus = 2
                            RxBus.getInstance().post(
                                CloudUploadHolder(cloudUploadItem)
                            )
                            // The row is removed as soon as the file is stored, and
                            // saveUploadRecord writes it back only if the server record fails.
                            DbManager.getSession().cloudUploadItemDao.delete(cloudUploadItem)
                            // The URL is emitted before the server record is saved, so the caller
                            // sees success even if registering the file fails later.
                            emitter.onSuccess("${AppUrls.chooseChatBaseUrl(isPrivate)}$fileName")
                            params.file_size = cloudUploadItem.fileSize
                            params.url = "${AppUrls.chooseChatBaseUrl(isPrivate)}$fileName"
                            saveUploadRecord(cloudUploadItem, params)
                        } else {
                            DebugLog.debug("qiniu uploaded url err:$th")
                            if (cloudUploadItem.uploadStatus != -1) {
                                RxBus.getInstance().post(UploadStateChanged())
                            } else {
                                cloudUploadItem.uploadStatus = -1
                            }
                            DbManager.getSession().cloudUploadItemDao.updateInTx(cloudUploadItem)
                            // Failures are emitted as success carrying the message text so that
                            // flatMap can choose between a token retry and a failure; a null
                            // message becomes an empty string and counts as a plain failure.
                            emitter.onSuccess(th.message ?: "")
                        }
                    }
            }
        }.flatMap { s ->
            if (s.startsWith(AppUrls.chooseChatBaseUrl(isPrivate))) {
                Single.just(s)
            } else if (s.contains("token")) {
                //重新获取
                FileUploader.instance.fetchUploadToken(isPrivate, true)
                    .doOnSuccess {
                        // The new token is stored and persisted before the retry, so the repeated
                        // uploadFile call reads it through getQiniuToken.
                        LoginManager.instance.loginInfo.setQiniuToken(isPrivate, true, it)
                        LoginManager.instance.saveLoginInfo(LoginManager.instance.loginInfo)
                    }.flatMap {
                        //开始上传
                        uploadFile(cloudUploadItem, params, isPrivate, pFileName)
                    }
            } else {
                // A failed upload is marked failed (-1), kept so, and shown with the retry button.
                cloudUploadItem.uploadStatus = -1
                DbManager.getSession().cloudUploadItemDao.updateInTx(cloudUploadItem)
                RxBus.getInstance().post(UploadStateChanged())
                Single.error<String>(IOException(s))
            }
        }
    }

}

/*
 * Runs a recorded promise-video flow for ChatView. It loads a compliance speech and keeps its
 * code, optionally compresses the recorded video, then saves it to the album, uploads it and
 * submits it with that code. promiseCode links the steps, so loadPromiseScript must succeed before
 * submitVideo gets past its checks. parseErrorMessage turns errors from any step into text for the
 * user.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.core.ApiException
import app.mine2.PromiseVideoRepository
import app.util2.DebugLog
import app.util2.NetworkStatusUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException
import view.ChatView
import java.io.File

class PromisePresenter : BasePresenter<ChatView, PromiseVideoRepository>() {

    /**
     * Set only when a non-blank speech loads; submitVideo refuses to run while it is null or
     * blank.
     */
    private var promiseCode: String? = null

    override fun handleIntent(intent: Intent) {
        loadPromiseScript()
    }

    override fun createModel(): PromiseVideoRepository = PromiseVideoRepository()

    /**
     * showError chooses between the view's error display and a toast; handleIntent uses the
     * default true.
     */
    fun loadPromiseScript(showError: Boolean = true) {
        model.loadComplianceSpeech()
            .compose(createFlow())
            .subscribe { resp, throwable ->
                val speech = resp?.speech
                // A response that succeeds but has a null or blank speech is treated as a failure
                // and gets the fixed fallback message.
                if (throwable == null && !speech.isNullOrBlank()) {
                    promiseCode = resp?.code
                    DebugLog.debug("YbsApi speech ok: code=$promiseCode speechLen=${speech.length}")
                    view?.showScript(speech, null)
                } else {
                    val msg = if (throwable != null) parseErrorMessage(throwable) else "承诺文案加载失败，请退出后重试"
                    DebugLog.error("loadPromiseScript error:$msg")
                    if (showError) view?.showError(msg) else view?.toastMsg(msg)
                }
            }
    }

    fun compressVideo(sourceFile: File) {
        val currentView = view ?: return
        currentView.showLoading()
        model.compressVideoAsync(sourceFile).compose(createFlow()).subscribe({ compressedFile ->
            val view = view
            if (view != null) {
                view.hideLoading()
                view.showFile(compressedFile)
            } else if (compressedFile != sourceFile) {
                compressedFile.delete()
            }
        }, {
            DebugLog.error("compressVideo error:${it.message}")
            view?.hideLoading()
            view?.showFile(sourceFile)
        })
    }

    fun submitVideo(videoFile: File) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            view?.toastMsg("无法连接网络")
            view?.hideLoading4()
            return
        }
        if (promiseCode.isNullOrBlank()) {
            view?.showNotice("承诺文案未加载成功，请重试")
            return
        }

        view?.showLoading()
        model.saveToAlbum(videoFile)
            .onErrorReturn {
                DebugLog.error("saveVideoToAlbum error:${it.message}")
                false
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                view?.toastMsg(if (it) "视频已保存到相册" else "保存到相册失败")
            }
            .observeOn(Schedulers.io())
            .flatMap {
                model.downloadFile(videoFile.absolutePath)
            }
            .flatMap {
                model.submitPromise(promiseCode, it)
            }
            .compose(createFlow())
            .subscribe { _, throwable ->
                view?.hideLoading()
                // The video file is deleted whether the submit succeeded or failed.
                videoFile.delete()
                if (throwable != null) {
                    view?.showNotice(parseErrorMessage(throwable))
                } else {
                    DebugLog.debug("YbsApi submit ok: status_code=200")
                    view?.showInfo("提交成功")
                }
            }
    }

    // Turns an API, HTTP or other error into a message for the user.
    private fun parseErrorMessage(throwable: Throwable?): String {
        if (throwable is ApiException) {
            DebugLog.error("YbsApi Presenter biz fail: status_code=${throwable.statusCode} message=${throwable.message}")
            return throwable.message
        }
        if (throwable is HttpException) {
            // Reading the error body may throw; that leaves raw null and leads to the generic
            // submit-failed text.
            val raw = try {
                throwable.response()?.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            DebugLog.error("YbsApi Presenter http fail: http=${throwable.code()} raw=$raw")
            // For example, a body {"status_code":1001,"message":"x"} returns "x", while a body
            // without a message returns the fixed submit-failed text.
            if (!raw.isNullOrBlank()) {
                try {
                    val obj = JSONObject(raw)
                    val code = obj.optInt("status_code", throwable.code())
                    val message = obj.optString("message", "")
                    DebugLog.error("YbsApi Presenter parsed: status_code=$code message=$message")
                    // optString gives the text "null" for a JSON null, so that value is rejected
                    // along with blank ones.
                    if (message.isNotBlank() && message != "null") {
                        return message
                    }
                } catch (e: Exception) {
                    // 解析失败则走兜底
                }
            }
            return "提交失败，请稍后重试"
        }
        DebugLog.error("YbsApi Presenter other error: ${throwable?.javaClass?.simpleName} ${throwable?.message}")
        // Any other error, including a null throwable, uses its own message, with a network
        // fallback when there is none.
        return throwable?.message ?: "网络异常，请稍后重试"
    }
}

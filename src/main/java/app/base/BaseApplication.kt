/*
 * Sets up the process-wide services once, in onCreate, in an order where each step can use the
 * earlier ones. uploadRecording connects the recording SDK's suspend upload hook to the
 * callback-based file uploader. subscribeForcedLogout listens on both event buses for the life of
 * the process.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import app.chat3.SocketUtils
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.core2.ActivityStack
import app.crash.CrashHandler
import app.crash.StringCallback
import app.eventbus.RxEventBus
import app.frame.AnrWatchDog
import app.frame.AppLifecycleTracker
import app.frame.FrameMonitor
import app.frame.SlowMessageMonitor
import app.locate.MapSdk
import app.util2.DebugLog
import app.util2.PreferenceStore
import app.util2.RxBus
import com.fennoza.chat.model.ts.VCManager
import com.fennoza.media.note.utils.RecordingSdk
import com.telsaza.recording.RecordingActivity
import com.telsaza.recording.upload.UploadResult
import app.payment.FileUploader
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import core.AppContext
import event.ToastMessage
import geo.MapVendor
import go.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 应用入口：初始化全局上下文、Activity 栈与前后台跟踪、地图定位、崩溃捕获、卡顿监控、日志开关和强制下线处理
 */
class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate. Calling appContext() before the Application is created throws, because
         * a lateinit property is not yet initialised.
         */
        private lateinit var app: BaseApplication

        @JvmStatic
        fun appContext(): Context = app.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first, so that appContext() already works for code run by the steps below.
        app = this
        // Everything below may read the context holder, so it is filled first.
        AppContext.init(this)

        // Logging stays off unless the package is built debuggable.
        val debug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        DebugLog.setEnabled(debug)
        LogUtils.setEnabled(debug)
        XlogManager.initXlog(this, "1.50.0")

        ActivityStack.register(this)
        // 前后台切换：回到前台时重连长连接、尝试自动打卡；首个页面不是启动页时回到启动页
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
        // 定位（自动打卡）用的地图实现
        MapSdk.initialize(this, MapVendor.TENCENT)
        // 网页发起的视频合成：网页页面上的合成进度悬浮窗、内存不足时取消合成
        VCManager.init(this)
        // 网页发起的录音笔记：悬浮栏和通知栏点开录音页；停止后的录音文件上传，进度和地址交给发起的网页
        RecordingSdk.init(this) { targetClass = RecordingActivity::class.java }
        // The handler's middle argument is ignored, and each upload goes through uploadRecording.
        RecordingSdk.setUploadHandler { uri, _, onProgress -> uploadRecording(uri, onProgress) }

        // Each crash report is also written to the verbose log, and the debuggable flag is passed
        // to the handler.
        CrashHandler.crashHandler
            .setCrashListener(StringCallback { report -> XlogManager.verbose("CrashHandler", report) })
            .init(this, debug)
            .register()

        // 开发者调试模式打开 ANR 检测时：主线程慢消息和连续掉帧写入日志，主线程卡住时提示重启应用
        if (PreferenceStore.getBoolean2("anr_activate", false)) {
            // The switch is read only once, at start, so changing it takes effect on the next
            // launch.
            SlowMessageMonitor.start()
            FrameMonitor.start()
            AnrWatchDog.start(this)
        }

        subscribeForcedLogout()

        // 已登录时连上长连接（收发消息）；刚登录的用户由主页连上
        if (LoginManager.isLoggedIn()) {
            SocketUtils.restartSocket()
        }
    }

    /** Uploads a recording with the app's file upload; progress (percent, then 100 with the URL) reaches [onProgress] on the main thread. */
    @SuppressLint("CheckResult")
    private suspend fun uploadRecording(uri: Uri, onProgress: ((Int, String) -> Unit)?): UploadResult {
        // Progress callbacks from the uploader are posted to this handler, so onProgress runs on
        // the main thread, as the final result does.
        val main = Handler(Looper.getMainLooper())
        val result = CompletableDeferred<UploadResult>()
        // uri.path is used as the file path, and a Uri without a path uploads "". A reported
        // progress of 0.42 reaches onProgress as 42 with an empty url.
        FileUploader.uploadFileWithProgress(uri.path.orEmpty(), onProgress = { _, percent ->
            main.post { onProgress?.invoke((percent * 100).toInt(), "") }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe { url, error ->
            if (url != null && error == null) {
                onProgress?.invoke(100, url)
                result.complete(UploadResult.Success(url))
            } else {
                // A null url with no error also counts as a failure, with an empty message.
                result.complete(UploadResult.Failure(error?.message.orEmpty()))
            }
        }
        // Suspends until the subscription completes the deferred with a success or a failure.
        return result.await()
    }

    /**
     * 强制下线：收到 ToastMessage（token 失效、长连接下线通知、登录状态变更）时退出登录，
     * 打开登录页并显示下线原因。ErrorToast 发到 RxEventBus，长连接和启动任务发到 RxBus。
     */
    @SuppressLint("CheckResult")
    private fun subscribeForcedLogout() {
        // The two buses are merged so that an event from either one runs the same logout. The work
        // runs on the main thread, where the login page is started.
        Observable.merge(
            RxEventBus.instance.observeEvents(ToastMessage::class.java).toObservable(),
            RxBus.getSubject().ofType(ToastMessage::class.java)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                LoginManager.logout()
                SocketUtils.release()
                // NEW_TASK is required to start an activity from the Application context.
                // CLEAR_TASK closes every open screen, so Back cannot return to the logged-out
                // session.
                val intent = Intent().setClassName(this, "com.fennoza.yim.LoginActivity")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("key_login_out_message", event.message)
                startActivity(intent)
            }, { error -> DebugLog.error("forced logout: ${error.message}") })
    }
}

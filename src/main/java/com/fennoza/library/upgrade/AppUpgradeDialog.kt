/*
 * Decides whether a newer APK should be offered, reuses a matching APK already in the cache or
 * downloads one, then asks the user to install it. The companion object filters by version code,
 * channel and staff flag, scans the per-version cache folder off the main thread, and only adds
 * the dialog fragment when no cached APK was offered. Inside the fragment, the install button
 * starts a download whose callbacks update the dialog views, the static downloading flag and a
 * status notification. Tapping the notification sends an app-scoped broadcast, and the inner
 * receiver uses the last stored download state to retry or install. onAttach must register that
 * receiver before any notification can deliver its broadcast.
 */
package com.fennoza.library.upgrade

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.core.BasePopupView
import com.fennoza.library.upgrade.view.ConfirmPopView
import com.fennoza.mall.lib.ud.DownloadBuilder

import app.upgrade.ActivityStack
import app.upgrade.AppInfo
import app.upgrade.VersionUpgradeInfo
import upgrade.checkInstallPermission
import upgrade.hasValidUpdate
import upgrade.isForceUpdate

import app.download2.DownloadTask

import app.file.config.FileUtils2

import go.ActivityUtils
import go.ToastUtil

import display.DensityUtils

import logger.DebugLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建自定义更新弹窗
 *
 */
class AppUpgradeDialog constructor(
    private var versionInfo: VersionUpgradeInfo,
) : DialogFragment(), DefaultLifecycleObserver {

    private var contentView: View? = null
    private var cancelView: ImageView? = null
    private var installButton: TextView? = null
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    /**
     * Latest task snapshot from the progress callback. The broadcast receiver reads it to choose
     * between retry and install, and it stays null until the first progress event arrives.
     */
    private var downloadStatus: DownloadTask? = null
    /**
     * Built in showDownloadNotification; updateNotification checks isInitialized so progress
     * events that arrive before the builder exists are skipped.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private val notificationManager by lazy { ActivityUtils.application.getSystemService(NotificationManager::class.java) }
    private val upgradeReceiver: UpgradeReceiver = UpgradeReceiver()

    companion object {
        private const val NOTIFICATION_ID = 8899
        private const val CHANNEL_ID = "upgrade_version_channel"
        // Built from the package name so the notification broadcast and the receiver filter agree
        // within this app only.
        private val UPGRADE_ACTION = "${ActivityUtils.application.packageName}_ydj_version_upgrade"
        // Resolves to "<packageName>/<installed versionCode>", e.g. "com.example/120", so each
        // installed version caches downloads in its own folder.
        private val cacheDir by lazy {
            "${ActivityUtils.application.packageName}/${ActivityUtils.application.packageManager.getPackageInfo(ActivityUtils.application.packageName, 0).versionCode}"
        }
        // Process-wide flag set by the download start callback and cleared on success or failure;
        // showUpgradeDialog refuses to open another dialog while it is true.
        var downloading = false

        fun newInstance(bean: VersionUpgradeInfo) = AppUpgradeDialog(bean)

        fun getUpgradeAction() = UPGRADE_ACTION

        fun getCacheDir() = cacheDir

        fun getChannel() = ActivityStack.config.channel

        // Removes the whole cache folder for the installed version, including any APKs inside it.
        fun clearCache() {
            val downloadDir = FileUtils2.getFilesSubDir(getCacheDir())
            FileUtils2.deleteRecursively(downloadDir)
        }

        /**
         * 检查升级安装
         */
        fun checkAndInstall(upgradeVersion: VersionUpgradeInfo, install: (Boolean) -> Unit) {
            // Passes true to install when no activity or no path came back, which the caller
            // treats as "download needed". When a cached APK is offered for install instead,
            // checkLocalApk does not invoke the callback.
            checkLocalApk(upgradeVersion) { fragmentActivity, path ->
                install(fragmentActivity == null || path.isNullOrEmpty())
            }
        }

        /**
         * 展示升级弹窗
         */
        fun showUpgradeDialog(
            fm: FragmentManager,
            bean: VersionUpgradeInfo,
            showLatestVerTip: Boolean = false,
        ) {
            // 判断是否符合升级条件
            if (bean.versionCodeValue <= ActivityStack.config.currentVersionCode) {
                // The toast only appears for manual checks; automatic checks stay silent.
                if (showLatestVerTip) {
                    ToastUtil.error("当前已是最新版本")
                }
                return
            }

            // Channel rule: with channelNames ["a","b"], channel "c" gives false, "a" gives true,
            // and an empty current channel or empty list gives true. If isStaff is set, only users
            // whose extra info has isStaffFlag true remain eligible.
            var needUpdate = true
            bean.extraInfoValue?.android?.run {
                val channels = channelNames
                val channel = getChannel()
                // 未配置渠道或当前渠道为空时不限制渠道
                needUpdate = channels.isNullOrEmpty() || channel.isEmpty() || channels.contains(channel)

                if (needUpdate && isStaff) {
                    needUpdate = bean.extraInfoValue?.isStaffFlag == true
                }
            }

            if (!needUpdate) {
                if (showLatestVerTip) {
                    ToastUtil.error("当前已是最新版本")
                }
                return
            }

            // Prevents a second dialog and download while one is already running in this process.
            if (downloading) {
                ToastUtil.error("已经有任务正在下载最新安装包..")
                return
            }

            checkAndInstall(bean) { shouldDownload ->
                if (shouldDownload) {
                    // A fresh fragment is created per call; commitAllowingStateLoss lets the add
                    // go through even after the host activity has saved its state.
                    newInstance(bean).run {
                        if (!isAdded) {
                            val ft: FragmentTransaction = fm.beginTransaction()
                            ft.add(this, this::class.java.simpleName)
                            ft.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }

        /**
         * 检查本地存在高版本且有效则提示安装
         */
        private fun checkLocalApk(
            bean: VersionUpgradeInfo,
            onResult: ((fragmentActivity: FragmentActivity?, path: String?) -> Unit)? = null,
        ) {
            // Failures here, such as no top activity or one that is not a FragmentActivity, report
            // (null, null), so the caller falls back to showing the download dialog.
            runCatching {
                (ActivityStack.getTopActivity() as FragmentActivity).apply {
                    // APK parsing and deletion run on IO inside the activity's lifecycle scope, so
                    // the work is cancelled if that activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (!hasValidUpdate(bean)) {
                            // Cached packages are dropped when hasValidUpdate rejects this upgrade
                            // info.
                            clearCache() // 过期
                        }

                        var destFilePath = ""
                        var maxVersionCode = 0
                        // Any file that fails the test is deleted. Example with installed 100:
                        // files 103 then 101 keep 103 and delete 101; a file of 99, or one from
                        // another package, is always deleted.
                        FileUtils2.getFilesSubDir(getCacheDir()).listFiles()?.forEach {
                            val pkgInfo = AppInfo.parseApk(it)
                            val versionCode = pkgInfo?.versionCode ?: 0
                            // (已下载且是新ver && 是本app的安装包 && 非历史最新ver) -> 即需要更新的高版本安装包
                            if (versionCode > ActivityStack.config.currentVersionCode && packageName == pkgInfo?.packageName && versionCode > maxVersionCode) {
                                maxVersionCode = versionCode
                                destFilePath = it.absolutePath
                            } else {
                                FileUtils2.deleteRecursively(it)
                            }
                        }

                        // Results are delivered on the main thread because they show UI or add a
                        // fragment.
                        withContext(Dispatchers.Main) {
                            // A forced update ignores any cached APK and goes straight to the
                            // download dialog path.
                            if (maxVersionCode <= ActivityStack.config.currentVersionCode || isForceUpdate(bean)) {
                                onResult?.invoke(null, null)
                            } else {
                                if (destFilePath.isNotEmpty()) {
                                    // A usable cached APK gets an install prompt directly, and no
                                    // download dialog is created.
                                    showNoDownloadConfirm(this@apply, destFilePath)
                                } else {
                                    onResult?.invoke(this@apply, destFilePath)
                                }
                            }
                        }
                    }
                }
            }.onFailure { onResult?.invoke(null, null) }
        }

        private fun showNoDownloadConfirm(fragmentActivity: FragmentActivity, destFilePath: String) {
            // The prompt can't be dismissed by back or an outside touch; installation happens only
            // after the install-permission callback reports granted.
            ConfirmPopView.showConfirmPopup(
                fragmentActivity,
                message = "有新版本无需下载，是否安装",
                onConfirm = {
                    checkInstallPermission(fragmentActivity) { isGranted ->
                        if (isGranted) {
                            AppInfo.installApk(fragmentActivity, destFilePath)
                        }
                    }
                },
                dismissOnBackPressed = false,
                dismissOnTouchOutside = false,
            )
        }
    }

    init {
        // At construction the fragment is not attached yet; onAttach repeats this registration
        // once it is.
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * 确保'下载完成后先提示安装'的情况下检查是否有安装权限，否则关闭所有调用入口
     */
    private fun checkInstallPermission(activity: Activity) {
        // If the config requires install permission, the popup is closed and install runs only on
        // a granted result. Otherwise both happen at once.
        if (ActivityStack.config.isInstallPermissionRequired)
            checkInstallPermission(activity) { isSuccess ->
                if (isSuccess) {
                    if (confirmPopup?.isShow == true) confirmPopup?.dismiss()
                    installUpgrade()
                }
            }
        else {
            if (confirmPopup?.isShow == true) confirmPopup?.dismiss()
            installUpgrade()
        }
    }

    private fun createInstallPendingIntent(): PendingIntent {
        // An explicit package plus the app-scoped action route the tap only to this app's
        // UpgradeReceiver.
        val intent = Intent(getUpgradeAction()).apply {
            setPackage(context?.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // FLAG_IMMUTABLE exists only from API 23, hence the version check. UPDATE_CURRENT with
        // request code 0 reuses one PendingIntent across notifications.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    private fun startDownload() {
        // prepareDownload starts the transfer before the notification builder exists, which is why
        // updateNotification guards against an uninitialised builder.
        prepareDownload()
        showDownloadNotification()
    }

    private fun prepareDownload() {
        // Background mode and non-forced updates close the dialog. Only a forced update in
        // foreground mode keeps it open with a visible progress bar and text.
        if (ActivityStack.config.isBackgroundDownload) {
            dismiss()
        } else {
            progressText?.visibility = if (isForceUpdate(versionInfo)) View.VISIBLE else View.GONE
            progressBar?.visibility = if (isForceUpdate(versionInfo)) View.VISIBLE else View.GONE
            if (!isForceUpdate(versionInfo))
                dismiss()
        }

        val interval = ActivityStack.config.downloadInterval

        // Files land in the per-version cache folder, so a later checkLocalApk can reuse a
        // finished APK. A null URL becomes an empty string.
        DownloadBuilder(activity)
            .addUrls(versionInfo.urlValue?.trim() ?: "")
            .withRename(false)
            .withAsync(true)
            .withCache(false)
            .withDirName(getCacheDir())
            .withInterval(interval)
            .withStartCallback {
                downloading = true
            }
            .withFailureCallback {
                // Restores the install button, and the cancel icon if the update isn't forced. The
                // URL is still http(s), so tapping again restarts the download.
                ToastUtil.error("下载失败，请检查网络后重试")
                downloading = false
                progressBar?.visibility = View.GONE
                progressText?.visibility = View.GONE
                if (isForceUpdate(versionInfo)) {
                    installButton?.visibility = View.VISIBLE
                } else {
                    cancelView?.visibility = View.VISIBLE
                    installButton?.visibility = View.VISIBLE
                }
            }
            .withSuccessCallback { downloadedFilePaths: List<String> ->
                downloading = false
                // Replaces the remote URL with the local path. The install button's URL test then
                // routes to installUpgrade, and installUpgrade installs this file.
                versionInfo.url = downloadedFilePaths.firstOrNull()
                showInstallConfirm()
                progressBar?.visibility = View.GONE
                progressText?.visibility = View.GONE
                installButton?.visibility = View.VISIBLE
                installButton?.text = "立即安装"
            }
            .withProgressCallback { datum: DownloadTask ->
                downloadStatus = datum
                // The dialog views are updated only while the bar is visible, i.e. a forced update
                // in foreground mode; the notification is updated regardless.
                val percent = datum.percent
                if (progressBar?.visibility == View.VISIBLE) {
                    progressBar?.progress = percent
                    progressText?.text = "$percent%"
                }
                updateNotification(percent, datum)
            }.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.lifecycle?.addObserver(this)
        // Registration is tied to attach, and the observed activity's onDestroy unregisters the
        // receiver.
        registerUpgradeReceiver()
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, or if inflation yields null, a plain default dialog is returned
        // instead of the upgrade layout.
        if (null == context) return super.onCreateDialog(savedInstanceState)
        val dialog = AlertDialog.Builder(requireContext(), R.style.CenterDialogStyle)
        contentView = View.inflate(context, R.layout.upgrage_layout_dialog_update_info, null)
        if (contentView == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        initViews()
        dialog.setView(contentView)
        val create = dialog.create()
        // Forced updates can't be cancelled by an outside touch, back press or dialog cancel.
        create.setCanceledOnTouchOutside(!isForceUpdate(versionInfo))
        isCancelable = !isForceUpdate(versionInfo)

        return create
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val width = DensityUtils.getScreenWidth(context)
            val dialogWindow = dialog.window
            if (null != dialogWindow) {
                // Width is 80% of the screen, e.g. 1080 px gives 864 px, and height wraps the
                // content.
                dialogWindow.setLayout(
                    (width * 0.8).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        (owner as? Context ?: context)?.unregisterReceiver(upgradeReceiver)
    }

    private fun initViews() {
        contentView?.apply {
            findViewById<TextView>(R.id.tv_title)?.text = "新版本：v${versionInfo.versionNameValue}"
            findViewById<TextView>(R.id.tv_content)?.apply {
                // Lets long release notes scroll inside the fixed-height text view.
                movementMethod = ScrollingMovementMethod.getInstance()
                text = versionInfo.updateContentValue
            }
            cancelView = findViewById(R.id.iv_cancel)
            installButton = findViewById(R.id.tv_check)
            progressBar = findViewById(R.id.pb_download)
            progressText = findViewById(R.id.tv_progress)
            if (isForceUpdate(versionInfo)) {
                // Forced updates hide the close icon, so the user can only install.
                cancelView?.visibility = View.GONE
            }
            cancelView?.setOnClickListener {
                dismiss()
            }
            installButton?.setOnClickListener {
                // 非网络地址说明安装包已下载到本地
                val url = versionInfo.urlValue
                // A non-http(s) value means the success callback already swapped in a local file
                // path.
                if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                    installUpgrade()
                } else {
                    startDownload()
                }
            }
        }
    }

    private fun installUpgrade() {
        if (confirmPopup?.isShow == true) confirmPopup?.dismiss()
        // Installs using the application context with the current url value, then removes the
        // download notification.
        AppInfo.installApk(ActivityUtils.application, versionInfo.urlValue)
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * Holds the install prompt so checkInstallPermission and installUpgrade can dismiss it, since
     * it is created with autoDismiss false.
     */
    private var confirmPopup: BasePopupView? = null

    private fun showInstallConfirm() {
        // With no activity to host a prompt, installation starts immediately.
        val topActivity = ActivityStack.getTopActivity() ?: let {
            installUpgrade()
            return
        }
        // For forced updates the dialog closes and the prompt gets an empty cancel text, leaving
        // confirm as the only path forward.
        if (isForceUpdate(versionInfo)) dismiss()
        confirmPopup = ConfirmPopView.showConfirmPopup(
            topActivity,
            message = "新版本已准备好，是否安装",
            cancelText = if (isForceUpdate(versionInfo)) "" else "取消",
            onConfirm = {
                checkInstallPermission(topActivity)
            },
            dismissOnBackPressed = false,
            dismissOnTouchOutside = false,
            autoDismiss = false,
        )
    }

    private inner class UpgradeReceiver : BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: Intent?) {
            DebugLogger.debug("UpgradeVersionBroadcast： ${intent?.action}")
            // A tap while the download is still in progress, or before any progress event, matches
            // neither branch and does nothing.
            if (intent?.action == getUpgradeAction()) {
                downloadStatus?.let {
                    when {
                        it.isFailed -> {
                            // Restarts the download and removes the failed notification;
                            // startDownload posts a fresh one.
                            startDownload()
                            notificationManager.cancel(NOTIFICATION_ID)
                        }
                        it.isComplete -> {
                            installUpgrade()
                        }
                    }
                }
            }
        }
    }

    private fun registerUpgradeReceiver() {
        IntentFilter().apply {
            addAction(getUpgradeAction())
            // From API 33 a runtime receiver must declare its export state; NOT_EXPORTED keeps it
            // limited to this app's broadcasts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context?.registerReceiver(upgradeReceiver, this, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context?.registerReceiver(upgradeReceiver, this)
            }
        }
    }

    private fun showDownloadNotification() {
        context?.run {
            notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(createInstallPendingIntent())
                .setContentTitle("新版本v${versionInfo.versionNameValue}")
                .setContentText("下载中")
                .setDefaults(Notification.DEFAULT_VIBRATE).apply {
                    // A config value of 0 or less leaves the small icon unset.
                    val smallIcon = ActivityStack.config.notificationColor
                    if (smallIcon > 0) {
                        setSmallIcon(smallIcon)
                    }
                }
                .setVibrate(longArrayOf(0L))
                .setSound(null)
                .setLights(0, 0, 0)

            // Channels exist only from API 26. The channel is low importance, with sound,
            // vibration and lights disabled to match the builder settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        packageName,
                        NotificationManager.IMPORTANCE_LOW
                    ).apply {
                        lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                        setSound(null, null)
                        vibrationPattern = longArrayOf(0L)
                        enableVibration(false)
                        enableLights(false)
                    })
            }
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    private fun updateNotification(percent: Int, datum: DownloadTask) {
        // Skips updates until showDownloadNotification has created the builder.
        if (!::notificationBuilder.isInitialized) return
        when {
            // A failed task shows the retry text without a progress bar; a tap then reaches the
            // receiver's retry branch.
            datum.isFailed -> {
                notificationBuilder
                    .setContentText("下载失败 点击重试")
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
            }

            // Example: 45 shows "已下载(45%)" with the bar at 45/100, and 100 switches to the
            // tap-to-install text. A 0 percent update that hasn't failed changes nothing.
            percent > 0 -> {
                DebugLogger.debug("updateNotification: $percent")
                notificationBuilder.apply {
                    setContentText(if (percent < 100) "已下载($percent%)" else "下载完成 点击安装")
                    setProgress(100, percent, false)
                }
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
            }
        }
    }

    /**
     * Only the stored info is swapped. Title and content were set once in initViews and are not
     * re-read, while later downloads and installs use the new URL and force flag.
     */
    fun updateVersionInfo(newBean: VersionUpgradeInfo) {
        versionInfo = newBean
    }

}

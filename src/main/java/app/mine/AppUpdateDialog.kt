/*
 * Shows a version-update dialog built from a VersionInfo held in the fragment arguments, and lets
 * the user cancel, open a download page in the browser, or download and install the package. A
 * check click either starts a download through Downloader or, when the url is not http, launches
 * an install intent for it directly. Download callbacks are posted through MainHandler and switch
 * the dialog's views between button and progress states. On completion the url is replaced by the
 * local file path, and an install notification is posted. A companion flag records whether a
 * download is running, shared by every instance.
 */
package app.mine

import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.chat.navigation.ChatNavigator
import app.core.AppUrls
import app.notification.NotifyManager
import app.base.BaseMvpActivity
import app.model.VersionInfo
import com.fennoza.mine.R
import download.DownloadListener
import download.DownloadStatus
import download.Downloader
import core.AppContext.MainHandler
import app.util2.ErrorToast
import app.util2.FileUtils2

/**
 * App版本更新弹窗
 */
class AppUpdateDialog : DialogFragment() {

    /**
     * Set in onCreateDialog; install launches cast it to BaseMvpActivity, so the host must be one.
     */
    private lateinit var cxt: Context
    /**
     * Must be set before onCreateDialog ends; a bean arriving through setVersionBean without
     * arguments also counts, since arguments only overwrite it when present.
     */
    private lateinit var versionBean: VersionInfo

    private lateinit var contentView: View

    private lateinit var tvCancel: TextView
    private lateinit var tvView: View
    private lateinit var tvCheck: TextView
    private lateinit var pbDownload: ProgressBar
    private lateinit var tvProgress: TextView

    /**
     * Builds the dialog from arguments; with no context, or no bean from arguments or
     * setVersionBean, it falls back to the default dialog, dismissing in the second case.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        if (context == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        this.cxt = context

        // From API 33 the typed getSerializable overload is used; older versions need the untyped
        // call and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val bean = arguments?.getSerializable(ARG_VERSION_BEAN, VersionInfo::class.java)
            if (bean != null) {
                versionBean = bean
            }
        } else {
            val bean = arguments?.getSerializable(ARG_VERSION_BEAN)
            if (bean != null) {
                versionBean = bean as VersionInfo
            }
        }
        if (!::versionBean.isInitialized) {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }

        val builder = AlertDialog.Builder(this.cxt, R.style.CenterDialogStyle)

        this.contentView = View.inflate(this.cxt, R.layout.m_dialog_app_version, null)

        val tvTitle = this.contentView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "新版本：v" + versionBean.versionName

        val tvContent = this.contentView.findViewById<TextView>(R.id.tv_content)
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        tvContent.text = versionBean.updateContent

        this.tvCancel = this.contentView.findViewById(R.id.tv_cancel)
        this.tvView = this.contentView.findViewById(R.id.view)
        this.tvCheck = this.contentView.findViewById(R.id.tv_check)
        this.pbDownload = this.contentView.findViewById(R.id.pb_download)
        this.tvProgress = this.contentView.findViewById(R.id.tv_progress)

        // 官方下载路径 - 打开浏览器
        this.contentView.findViewById<View>(R.id.tv_official_download).setOnClickListener {
            onOfficialDownloadClick()
        }
        this.tvCancel.setOnClickListener {
            onCancelClick()
        }
        this.tvCheck.setOnClickListener {
            onCheckClick()
        }

        // force equal to 1 hides cancel and its divider so only the check action remains.
        if (versionBean.force == 1) { // 强制更新
            this.tvCancel.visibility = View.GONE
            this.tvView.visibility = View.GONE
        }

        builder.setView(this.contentView)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(versionBean.force != 1)

        // Together with the touch-outside setting, a forced update cannot be closed by back press
        // or outside tap.
        this.isCancelable = versionBean.force != 1

        return dialog
    }

    /**
     * Sets width to 80% of the activity's display, e.g. 1080 px wide gives 864 px, with height
     * fitting content.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            val activity = activity
            if (activity != null) {
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

                val window = dialog.window
                window!!.setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * 官方下载路径 - 打开浏览器
     */
    private fun onOfficialDownloadClick() {
        openUrlInBrowser("https://download.example")
    }

    /**
     * 取消
     */
    private fun onCancelClick() {
        dismiss()
    }

    /**
     * 立即检查
     */
    private fun onCheckClick() {
        // After a finished download the url holds a local path, so a second click on the same
        // button takes the install branch.
        if (AppUrls.isHttpUrl(versionBean.url)) { // 需要下载
            startDownload()
        } else {
            ChatNavigator.getInstance().startActivityNoResult(cxt as BaseMvpActivity<*, *>, FileUtils2.getInstallIntent(versionBean.url))
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload() {
        // Hides every action so no second download can be started while this one runs.
        this.tvCancel.visibility = View.GONE
        this.tvView.visibility = View.GONE
        this.tvCheck.visibility = View.GONE
        this.pbDownload.visibility = View.VISIBLE

        this.pbDownload.progress = 0
        this.tvProgress.visibility = View.VISIBLE
        this.tvProgress.text = "0%"

        downloading = true
        ErrorToast.showErrorToast("正在下载，请稍等..")

        // The timestamp keeps each attempt's file name distinct, e.g. apk_v2.1_<millis>.apk.
        val fileName = "apk_v" + versionBean.versionName + "_" + System.currentTimeMillis() + ".apk"
        Downloader.download(versionBean.url ?: "", fileName, FileUtils2.getDownloadCacheDir(), object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                // Statuses are posted through MainHandler's handler, so view changes run there
                // rather than on the thread that reports progress.
                val handler = MainHandler.getHandler()
                handler.post {
                    handleStatus(status, this@AppUpdateDialog)
                }
            }

            // Chooses failure, completion or progress; failure restores buttons according to
            // force, so a forced update only gets check back.
            private fun handleStatus(status: DownloadStatus, dialog: AppUpdateDialog) {
                if (status.isFailed) { // 下载失败
                    ErrorToast.showErrorToast("下载失败，请检查网络后重试")

                    downloading = false

                    dialog.pbDownload.visibility = View.GONE
                    dialog.tvProgress.visibility = View.GONE
                    if (dialog.versionBean.force == 1) { // 强制更新
                        dialog.tvCheck.visibility = View.VISIBLE
                    } else { // 非强制更新
                        dialog.tvCancel.visibility = View.VISIBLE
                        dialog.tvView.visibility = View.VISIBLE
                        dialog.tvCheck.visibility = View.VISIBLE
                    }

                } else if (status.isComplete) { // 下载完成
                    downloading = false

                    // The http test makes completion act only once per download, since the url is
                    // then replaced with status.filePath.
                    if (AppUrls.isHttpUrl(dialog.versionBean.url)) {
                        dialog.versionBean.url = status.filePath
                        ChatNavigator.getInstance().startActivityNoResult(dialog.cxt as BaseMvpActivity<*, *>, FileUtils2.getInstallIntent(dialog.versionBean.url))

                        dialog.showInstallNotification()
                    }

                    dialog.pbDownload.visibility = View.GONE
                    dialog.tvProgress.visibility = View.GONE
                    // Looks tv_check up again through contentView and relabels it, so the next
                    // click installs the downloaded file.
                    val tvCheckNow = dialog.contentView.findViewById<TextView>(R.id.tv_check)
                    tvCheckNow.visibility = View.VISIBLE
                    tvCheckNow.text = "立即安装"

                } else { // 下载中
                    // Keeps the bar from moving back: at 40 with a reported 35, it stays at 40%.
                    val max = Math.max(dialog.pbDownload.progress, status.percent)
                    dialog.pbDownload.progress = max
                    dialog.tvProgress.text = max.toString() + "%"
                }
            }
        })
    }

    /**
     * 在浏览器中打开URL
     */
    private fun openUrlInBrowser(url: String) {
        // Failure to start the view intent, such as no app handling it, is caught and shown as a
        // toast.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorToast.showErrorToast("无法打开浏览器: $url")
        }
    }

    /**
     * 显示安装通知
     */
    private fun showInstallNotification() {
        // The notification opens an activity in this package by class name, passing the downloaded
        // path under key_apk_install_path.
        val intent = Intent()
        intent.setClassName(cxt.packageName?:"", "com.fennoza.message.NotificationActivity")
        intent.putExtra("key_apk_install_path", versionBean.url)

        val notificationManager = cxt.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The request code comes from the current time, so repeated notifications get different
        // PendingIntents; FLAG_ONE_SHOT lets each be used once.
        val builder = Notification.Builder(cxt)
            .setContentIntent(
                PendingIntent.getActivity(cxt, Math.abs(System.currentTimeMillis().toInt()),
                    intent, PendingIntent.FLAG_ONE_SHOT)
            )
            .setContentTitle("最新安装包")
            .setSmallIcon(NotifyManager.getAppIconResId(cxt))
            .setAutoCancel(true)

        var channelName: NotificationChannel? = null
        builder.setCategory(Notification.CATEGORY_STATUS)
        // From Android O a channel is required; it uses the package name as id and name, with high
        // importance and public lock-screen visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            channelName = NotificationChannel(cxt.packageName, cxt.packageName, importance)
            channelName.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channelName)

            builder.setChannelId(channelName.id)
        }

        var progress = 100
        builder.setContentText("已下载完成，点击安装")
        // Max and current both 100 and not indeterminate, so the bar shows as full.
        builder.setProgress(progress, progress, false)

        // A fixed id means a later notification replaces this one instead of stacking.
        notificationManager.notify(999999, builder.build())
    }

    /**
     * Updates the field and, when arguments exist, the bundle too, so a recreated dialog reads the
     * new bean.
     */
    fun setVersionBean(newBean: VersionInfo) {
        this.versionBean = newBean
        arguments?.putSerializable(ARG_VERSION_BEAN, newBean)
    }

    companion object {
        const val ARG_VERSION_BEAN = "arg_version_bean"

        /**
         * Static, so it outlives any single dialog; set true at download start and false on
         * failure or completion.
         */
        private var downloading: Boolean = false

        /**
         * Stores the bean in arguments, the source onCreateDialog reads it from.
         */
        fun newInstance(bean: VersionInfo): AppUpdateDialog {
            val fragment = AppUpdateDialog()
            val args = Bundle()
            args.putSerializable(ARG_VERSION_BEAN, bean)
            fragment.arguments = args
            return fragment
        }

        public fun isDownloading(): Boolean {
            return downloading
        }

        public fun setDownloading(downloading: Boolean) {
            this.downloading = downloading
        }
    }
}

/*
 * Routes an incoming share into the app once login state is known. handleIntent stores the intent,
 * starts a cache clear and waits up to two seconds for login info. If the info arrives, the share
 * is dispatched; on an error or timeout, a login redirect is scheduled. Dispatch prefers a shared
 * file URI, which is copied, imported as an archive and opened in the record list. Otherwise the
 * shared text and a staff_id are forwarded to MainActivity.
 */
package app.login2

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.report.RecordParser
import app.history.HistoryManager
import app.login.LoginPrefetch
import app.model.AuthInfo
import com.fennoza.chat.ui.syvirel.SyviRelListActivity
import com.fennoza.net.socket.remote.ForegroundService
import com.fennoza.yim.LoginActivity
import com.fennoza.yim.MainActivity
import ui.account.BaseAccountView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.EmptyUtils
import java.io.File
import java.util.concurrent.TimeUnit

class ShareEntryPresenter : BasePresenter<BaseAccountView, LoginPrefetch>() {
    override fun createModel(): LoginPrefetch {
        return LoginPrefetch()
    }

    /**
     * Set by handleIntent and read by dispatchShareIntent, so calling dispatchShareIntent first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent

    override fun handleIntent(intent: Intent) {
        this.intent = intent
        model!!.clearCachesAsync()
        // Dispatch the share only if the login info arrives within 2 seconds, else go to login
        model!!.getLoginInfo()
            .timeout(2, TimeUnit.SECONDS)
            .compose(singleTransformer())
            .subscribe { info: AuthInfo?, error: Throwable? ->
                if (info != null && error == null) {
                    dispatchShareIntent()
                } else {
                    scheduleRedirectToLogin()
                }
            }
    }

    fun dispatchShareIntent() {
        // Only the first URI from collectShareUris is used, and any URI takes priority over shared
        // text.
        val uri: Uri? = RecordParser.collectShareUris(intent).firstOrNull()
        if (uri != null) {
            importSharedFile(uri)
            return
        }
        val text: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
        // This is null when the intent has no data or no staff_id parameter, and it is forwarded
        // in both branches below.
        val jumpStaffId = intent.getData()?.getQueryParameter("staff_id")
        // Null or blank text falls to the else branch, which opens MainActivity with only the
        // staff id.
        if (!EmptyUtils.instance.isBlank(text)) {
            val mainIntent = Intent()
            mainIntent.putExtra("key_external_text", text)
            mainIntent.putExtra("key_transpond_from_external", true)
            mainIntent.putExtra("key_jump_chat_by_staff_id", jumpStaffId)
            ChatNavigator.instance.startActivitySafe(
                view,
                MainActivity::class.java,
                mainIntent
            )
        } else {
            val mainIntent = Intent()
            mainIntent.putExtra("key_jump_chat_by_staff_id", jumpStaffId)
            ChatNavigator.instance.startActivitySafe(
                view,
                MainActivity::class.java,
                mainIntent
            )
        }
        // The file branch returns before reaching this line, so importSharedFile closes the view
        // itself once the import finishes.
        view?.onBackPressed()
    }

    fun scheduleRedirectToLogin() {
        // This adds a second two-second delay, so a timed-out login takes about four seconds to
        // reach the login screen. It is observed on the main thread so the activity start runs
        // there.
        Single.timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v: Long? -> redirectToLogin() }
    }

    private fun redirectToLogin() {
        ChatNavigator.instance.startActivitySafe(
            view,
            LoginActivity::class.java
        )
        view?.onBackPressed()
    }

    @SuppressLint("CheckResult")
    fun importSharedFile(uri: Uri) {
        Single
            .fromCallable { copyShareUri(uri) }
            .compose(singleTransformer())
            .subscribe { file: File?, error: Throwable? ->
                var recordId: String?
                if (file != null && error == null) {
                    // HistoryManager is initialised with the app context before every import.
                    HistoryManager.init(getAppContext())
                    recordId = HistoryManager.importLocalArchive(file)
                } else {
                    recordId = null
                    // When the copy fails, recordId stays null, so the record list still opens
                    // without a record to show.
                    view?.toastMsg("读取分享文件失败")
                }
                openSyviRel(recordId)
                view?.onBackPressed()
            }
    }

    private fun copyShareUri(uri: Uri): File {
        val file: File = RecordParser.copyShareToIncoming(getAppContext(), uri)
        return file
    }

    fun openSyviRel(recordId: String?) {
        try {
            // A failure to start the service is swallowed so the record list still opens.
            ForegroundService.start(getAppContext())
        } catch (ignored: Exception) {
            //ignore
        }
        val intent = Intent()
        // Reuses an existing SyviRelListActivity in the task and clears the activities above it,
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Only a non-null, non-empty id is passed, so the list opens without a record when the
        // import gave none.
        if (recordId != null && !recordId.isEmpty()) {
            intent.putExtra("key_wx_history_open_record_id", recordId)
        }
        ChatNavigator.instance.startActivitySafe(
            view,
            SyviRelListActivity::class.java,
            intent
        )
    }
}

/*
 * Drives the user-profile screen: it fetches the login info and a token, shows them, and
 * redisplays login info whenever a LoginEvent is posted. Edits are made in other screens or web
 * pages and come back through onActivityResultHandled, which routes each request code either to
 * updateUser or into the avatar chain. That chain runs pick, optional crop, compress, upload, and
 * then updateUser with the returned value. Each successful update posts a LoginEvent so that
 * subscribers, this one included, refresh. The photo and crop fields carry state from
 * startCropActivity to the crop result, and needReloadUser lets reloadIfNeeded refetch after the
 * web pages that change account data.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginMgr
import app.device.PictureSelectorHelper
import app.event.LoginEvent
import app.mine2.MineInfoRepository
import app.model.AuthInfo
import app.payment.FileUploader
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import com.luck.picture.lib.PictureSelector
import com.fennoza.mine.MedalActivity
import com.fennoza.mine.NickNameActivity
import com.fennoza.mine.PerformanceGoalActivity
import com.fennoza.mine.R
import com.fennoza.mine.StateEditActivity
import app.core2.AppUtils
import com.zhihu.matisse.Matisse
import core.AppContext
import view.MedalView

class UserInfoPresenter : BasePresenter<MedalView, MineInfoRepository>() {

    private var photoUri: Uri? = null
    private var photoPath: String? = null
    private var cropUri: Uri? = null
    private var cropPath: String? = null
    /**
     * Set by openBindPhone and openChangeNameWeb, then consumed and cleared by reloadIfNeeded.
     */
    private var needReloadUser: Boolean = false
    /**
     * These request codes are matched in onActivityResultHandled, so they must differ from each
     * other and from the literal codes 35 and 188 handled there.
     */
    private val nickNameRequestCode: Int = 4097
    private val stateRequestCode: Int = 4098
    /**
     * A snapshot of login info that supplies updateUser's default arguments, so it is reassigned
     * from LoginMgr before each partial update.
     */
    var userInfo: AuthInfo = LoginMgr.loginInfo()
    private val cropRequestCode: Int = 4100

    /**
     * Stays empty until fetchTokenUrl succeeds; appendUserParams adds it to web URLs.
     */
    private var token: String = ""

    override fun createModel(): MineInfoRepository {
        return MineInfoRepository()
    }

    override fun init(intent: Intent) {
        // The subscription is made before loadUser and bound to this presenter with
        // bindDisposable, so updates posted later redraw the user info.
        RxBus.subject.ofType(LoginEvent::class.java)
                .compose(createFlow())
                .subscribe {
                    view.showUserInfo(LoginMgr.loginInfo())
                }.bindDisposable(this)
        loadUser()
    }

    fun openNickName() {
        val intent = Intent()
        // These extras set up the text editor screen: title, the current nickname (empty if null),
        // hint, a maximum length of 8 and key_empty false.
        intent.putExtra("key_title", getString2(R.string.m_nick_name_title))
        intent.putExtra("key_content", LoginMgr.loginInfo().nickname ?: "")
        intent.putExtra("key_hint", getString2(R.string.m_hint_nick_name))
        intent.putExtra("key_max", 8)
        intent.putExtra("key_empty", false)
        ChatNavigator.instance.startActivityForResultSafeClass(view, NickNameActivity::class.java,
            nickNameRequestCode, intent)
    }

    /**
     * The view and the LoginEvent change only after the server call succeeds, so a failure leaves
     * the shown status as it was.
     */
    fun changeOnline(online: Boolean) {
        model.updateOnlineType(online)
            .compose(createFlow<Any>())
            .subscribe { o, e ->
                if (o != null && e == null) {
                    view.setOnlineStatus(online)
                    RxBus.post(LoginEvent())
                    DebugLog.log("changeOnline suc")
                }
            }
    }

    fun openBindPhone() {
        val url = "https://web.example/#/phoneverify?type=bindPhone"
        ChatNavigator.instance.startWebView(view, appendUserParams(url))
        // Marks the user for refetch on the next reloadIfNeeded, because the web page can change
        // the phone.
        needReloadUser = true
    }

    fun openOAMgr() {
        ChatNavigator.instance.startActivityByNameSafe(view as Activity, "com.fennoza.mine.OAMgrActivity")
    }

    fun openChangeNameWeb() {
        val url = "https://web.example/#/phoneverify?type=changeName"
        ChatNavigator.instance.startWebView(view, appendUserParams(url))
        needReloadUser = true
    }

    fun openChangePhone() {
        ChatNavigator.instance.startWebView(view, appendUserParams("https://web.example/#/phoneverify?type=change"))
    }

    fun openShareDialog() {
        PictureSelectorHelper.instance.openCameraPicker(view as Activity,
            AppUtils.getMaxSelectCount(), true, false, true)
    }

    /**
     * Stores the source path and URI and the crop output URI and path, which the cropRequestCode
     * branch reads later. If launching the cropper throws, the uncropped file is uploaded at once.
     * If getActivity() is null, nothing is launched.
     */
    fun startCropActivity(filePath: String) {
        photoPath = filePath
        photoUri = FileUtils2.getUriForPath(filePath)
        val pair = FileUtils2.getCropIntent(photoUri)
        val intent = pair.first
        cropUri = pair.second
        cropPath = FileUtils2.uriToPath(cropUri)
        try {
            if (getActivity() != null) {
                (view as Activity).startActivityForResult(intent, cropRequestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uploadImage(filePath)
        }
    }

    fun loadUser() {
        // The two requests run independently. If the user fetch fails, an error toast is shown and
        // the screen backs out. If the token fetch fails, only the error message is extracted and
        // the token keeps its old value.
        model.fetchLoginInfo()
            .compose(createFlow())
            .subscribe { user, e ->
                if (user != null && e == null) {
                    userInfo = LoginMgr.loginInfo()
                    view.showUserInfo(userInfo)
                } else {
                    ErrorToast.showErrorToast("not found user info")
                    view.onBackPressed()
                }
            }
        model.fetchTokenUrl()
            .compose(createFlow<String>())
            .subscribe { s, e ->
                if (s != null && e == null) {
                    token = s
                } else {
                    ErrorToast.extractErrorMessage(e)
                }
            }
    }

    /**
     * The defaults read userInfo when the call is made, so callers refresh userInfo and then pass
     * only the changed field. Note that the model takes these values in a different order:
     * nickName, avatar, sign, gender.
     */
    fun updateUser(
        sign: String? = userInfo.sign,
        nickName: String? = userInfo.showName,
        avatar: String? = userInfo.avatar,
        gender: Int? = userInfo.gender
    ) {
        model.updateMineInfo(nickName, avatar, sign, gender)
            .compose(createFlow())
            .subscribe { user, e ->
                if (user != null && e == null) {
                    view.showUserInfo(LoginMgr.loginInfo())
                    RxBus.post(LoginEvent())
                }
            }
    }

    fun openStateEdit() {
        val intent = Intent()
        ChatNavigator.instance.startActivityForResultSafeClass(view, StateEditActivity::class.java,
            stateRequestCode, intent)
    }

    fun uploadImage(path: String) {
        // The file is compressed first, and the compressed file's path (empty if null) goes to
        // uploadAvatar.
        FileUploader.instance.compressAsync(path)
            .compose(createFlow())
            .subscribe { file, e ->
                if (file != null && e == null)  {
                    uploadAvatar(file.path ?: "")
                }
            }
    }

    fun onActivityResultHandled(requestCode: Int, data: Intent?) {
        // Both the nickname and the state editors return their text under key_name. If data is
        // null, a null value is passed for that field while the others keep their defaults.
        if (requestCode == nickNameRequestCode) {
            userInfo = LoginMgr.loginInfo()
            updateUser(nickName = data?.getStringExtra("key_name"))
        } else if (requestCode == stateRequestCode) {
            userInfo = LoginMgr.loginInfo()
            updateUser(sign = data?.getStringExtra("key_name"))
        } else {
            if (requestCode == 35) {
                // For this code the Matisse result paths are read, and only the first one is sent
                // on to cropping.
                val paths = Matisse.obtainPathResult(data)
                if (paths.size > 0) {
                    startCropActivity(paths[0])
                }
                return
            }
            if (requestCode == cropRequestCode) {
                try {
                    // With no crop target recorded, the result is dropped and nothing is uploaded.
                    if (cropUri == null) return
                    val input = AppContext.getContext()
                        .contentResolver.openInputStream(cropUri!!)
                    // The bitmap only shows that the cropped output can be read; what gets
                    // uploaded is the file path, not the bitmap.
                    val bitmap = input?.use { BitmapFactory.decodeStream(it) }
                    val croppedPath = cropPath ?: FileUtils2.uriToPath(cropUri)
                    val originalPath = photoPath ?: FileUtils2.uriToPath(photoUri)
                    // Upload the cropped image when it can be read, otherwise fall back to the original
                    if (bitmap != null && croppedPath != null) {
                        uploadImage(croppedPath)
                    } else if (originalPath != null) {
                        uploadImage(originalPath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while reading the crop falls back to uploading the original
                    // photo.
                    val originalPath = photoPath ?: FileUtils2.uriToPath(photoUri)
                    if (originalPath != null) {
                        uploadImage(originalPath)
                    }
                }
                return
            }
            if (requestCode == 188) {
                // Each PictureSelector result adds cutPath if it is set, else realPath, else path;
                // for example, an empty cutPath with realPath "/a.jpg" adds "/a.jpg". Only the
                // first entry is used below.
                val defaultResults = PictureSelector.obtainMultipleResult(data)
                val ls = ArrayList<String>()
                if (defaultResults != null) {
                    for (op in defaultResults) {
                        Log.d("LocalMedia:", op.toString())
                        if (!TextUtils.isEmpty(op.cutPath)) {
                            ls.add(op.cutPath)
                        } else if (!TextUtils.isEmpty(op.realPath)) {
                            ls.add(op.realPath)
                        } else {
                            ls.add(op.path)
                        }
                    }
                }
                if (ls.size > 0) {
                    // Already cropped media is uploaded directly, anything else is cropped first
                    if (defaultResults?.firstOrNull()?.cutPath
                            .isNullOrEmpty()) {
                        startCropActivity(ls[0])
                    } else {
                        uploadImage(ls[0])
                    }
                }
            }
        }
    }

    fun reloadIfNeeded() {
        // The flag is cleared right after the fetch starts, so each web visit triggers at most one
        // reload.
        if (needReloadUser) {
            loadUser()
            needReloadUser = false
        }
    }

    fun openLoginRecord() {
        ChatNavigator.instance.startWebView(view, appendUserParams("https://web.example/#/mobileloginRecord"))
    }

    fun openMedal() {
        val intent = Intent()
        intent.putExtra("key_user_id", LoginMgr.userId())
        ChatNavigator.instance.startActivitySafe(view, MedalActivity::class.java, intent)
    }

    fun clearAvatar() {
        // Sends an empty avatar while the other fields keep the values in userInfo.
        updateUser(avatar = "")
    }

    fun uploadAvatar(path: String) {
        // The string returned by the upload becomes the new avatar value, set after userInfo is
        // refreshed.
        FileUploader.instance.uploadFile(path)
            .compose(createFlow<String>())
            .subscribe { s, e ->
                if (s != null && e == null) {
                    userInfo = LoginMgr.loginInfo()
                    updateUser(avatar = s)
                }
            }
    }

    fun appendUserParams(url: String) : String {
        // If no token is held yet, loadUser is started to fetch one, and the URL is built from the
        // token value at this moment.
        if (token.isEmpty()) {
            loadUser()
        }
        // The separator depends on whether a query already exists: "a?x=1" becomes
        // "a?x=1&token=…&phone=…", while "a" becomes "a?token=…&phone=…".
        return if (url.contains("?")) {
            "${url}&token=${token}&phone=${userInfo.phone}"
        } else {
            "${url}?token=${token}&phone=${userInfo.phone}"
        }
    }

    fun openPerformanceGoal() {
        ChatNavigator.instance.startActivitySafe(view, PerformanceGoalActivity::class.java)
    }
}

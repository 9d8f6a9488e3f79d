/*
 * Shows one user's profile page: it reads user, room and staff ids from the launch intent, loads
 * the profile through ContactModel and pushes it to the GroupInfoView. A staff id is first
 * resolved to a user id, and loading then restarts with that id. A successful load stores the
 * profile in friendItem and starts loading contact groups so the friend's group name can be shown.
 * The public actions (remark, group move, follow, delete, chat, call, extra pages) read
 * friendItem, so they depend on that load having finished. Every request is bound to the presenter
 * lifecycle, and a failed load closes the page.
 */
package app.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import com.fennoza.library.ai.AiPopupActivity
import app.chat5.LoginManager
import app.chat5.TalkManager
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.chat7.ContactModel
import app.event.FinishState
import app.event.FinishStatus
import app.event.LoginEvent
import app.model.PicMessage
import app.room.callback.GroupInfoView
import app.talk.ChatRules
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.R
import com.fennoza.chat.SingleChatActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FriendProfilePage : BasePresenter<GroupInfoView, ContactModel>() {

    /**
     * Starts as the intent's user id but is replaced by the id resolved from a staff lookup, so
     * later requests use the resolved user.
     */
    private var userId: Long = 0L
    private var roomId = 0L
    /**
     * Stays null until the contact groups load; updateGroupName treats null as "no group".
     */
    private var categories: List<FriendGroupItem>? = null
    private var subscription: Disposable? = null
    /**
     * Set only after a successful profile load; any action that touches it earlier throws
     * UninitializedPropertyAccessException, which is why the login handler checks isInitialized.
     */
    private lateinit var friendItem: UserProfile

    override fun createModel(): ContactModel {
        return ContactModel()
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras default to 0, which loadUserInfo treats as absent.
        userId = intent.getLongExtra("key_user_id", 0L)
        roomId = intent.getLongExtra("key_room_id", 0L)
        val oaStaffId = intent.getLongExtra("key_oa_staff_id", 0L)
        loadUserInfo(userId, roomId, oaStaffId)
        // After a login event the header is redrawn: your own profile from the login info, which
        // may have changed (the goal, for one), another user's from the loaded profile.
        val d = RxBus.toObservable().ofType(LoginEvent::class.java)
            .compose(bindToLifecycle())
            .subscribe {
                if (LoginManager.isSameUser(this.userId, 0L)) {
                    getView().showMemberItem(LoginManager.loginInfo, true)
                } else if (this::friendItem.isInitialized) {
                    getView().showMemberItem(this.friendItem, false)
                }
            }
        // Registers the bus subscription with the presenter so it is disposed along with it.
        d.bindDisposable(this)
    }

    /**
     * The staff id takes precedence over the user id, and a zero in all three ids closes the page.
     * For example, userId 0, room 5 and staff 0 still goes on to loadByUserId2(0, 5).
     */
    private fun loadUserInfo(userId: Long, pRoomId: Long, pOaStaffId: Long) {
        if (userId == 0L && pRoomId == 0L && pOaStaffId == 0L) {
            ErrorToast.showErrorToast("invalid user id => $userId")
            getView().onBackPressed()
            return
        }
        if (pOaStaffId > 0) {
            // The lookup result must carry a positive id; otherwise the page shows an error and
            // closes.
            model.fetchOaStaffInfo(pOaStaffId).compose(bindToLifecycle())
                .subscribe { it, error ->
                    if (it != null && error == null && it.id > 0) {
                        this.userId = it.id
                        // Recurses with a staff id of 0 so the second pass goes straight to the
                        // user lookup and cannot loop; the room comes from the field.
                        loadUserInfo(this.userId, roomId, 0L)
                    } else {
                        ErrorToast.showErrorToast("not found oa staff info")
                        getView().onBackPressed()
                    }
                }
            return
        }
        model.loadByUserId2(userId, pRoomId).compose(bindToLifecycle())
            .subscribe { it, error ->
                if (it != null && error == null) {
                    this.friendItem = it
                    // Group loading runs asynchronously, so the header below is usually drawn
                    // before the group name arrives.
                    loadCategories()
                    getView().showMemberItem(this.friendItem, LoginManager.isSameUser(userId, 0L))
                    if (this.friendItem.achievement_plan != null) {
                        pollAchievementPlan()
                    }
                } else {
                    ErrorToast.showErrorToast("not found user info")
                    getView().onBackPressed()
                }
            }
    }

    private fun loadCategories() {
        // updateGroupName runs even on error, so a failed load still shows an empty or
        // earlier-matched group name.
        model.observeContactGroups().compose(bindToLifecycle()).subscribe { t1, error ->
            if (t1 != null && error == null) {
                categories = t1
            }
            updateGroupName()
        }
    }

    private fun pollAchievementPlan() {
        friendItem.achievement_plan.amount
        friendItem.achievement_plan.target_amount
        Single.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t1, error ->

            }
    }

    /**
     * A blank phone number does nothing, so the view is never asked to show an empty number.
     */
    fun dialPhone() {
        if (EmptyUtils.isBlank(friendItem.phone)) {
            return
        }
        getView().showPhone(friendItem.phone)
    }

    private fun openSingleChat() {
        // Result and error are checked separately: a result opens the chat, and an error shows its
        // message.
        TalkManager.fetchContacts(friendItem.id, friendItem.staff_id, false).compose(bindToLifecycle())
            .subscribe { t1, error ->
                if (t1 != null) {
                    // Broadcasts FinishState before opening the chat, then finishes this screen;
                    // the cast requires the view to be an Activity.
                    RxBus.post(FinishState(true))
                    val intent = Intent()
                    intent.putExtra("key_talk_id", t1.talkId)
                    ChatNavigator.instance.startActivitySafe(getView(), SingleChatActivity::class.java, intent)
                    (getView() as Activity).finish()
                }
                if (error != null) {
                    ErrorToast.showErrorToast(error.message)
                }
            }
    }

    fun setFriendFlag() {
        // The presence of a friend record decides the delete state.
        getView().showDeleteState(friendItem.friend != null, LoginManager.isSameUser(userId, 0L))
    }

    fun openSelectNearList() {
        val intent = Intent()
        intent.putExtra("key_user_id", friendItem.id)
        intent.putExtra("key_staff_id", friendItem.staff_id)
        intent.putExtra("key_select_level", 4)
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    fun openMomentPage() {
        val intent = Intent()
        // Each query value goes through Uri.encode, so spaces or '&' in the nickname, avatar or
        // sign cannot break the query string.
        intent.putExtra(
            "key_url", StringBuilder().append("https://mobile.example/#/moment/user/")
                .append(friendItem.id).append("?nickname=").append(Uri.encode(friendItem.nickname))
                .append("&avatar=").append(Uri.encode(friendItem.avatar)).append("&sign=").append(Uri.encode(friendItem.sign))
                .toString()
        )
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    fun openAvatarPicture() {
        // With no avatar there is nothing to enlarge, so no viewer is opened.
        if (friendItem.avatar.isNullOrEmpty()) {
            return
        }
        val intent = Intent()
        intent.putExtra("key_imgs", arrayListOf(PicMessage(friendItem.avatar)))
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.mine.PictureActivity", intent)
    }

    fun showRemarkDialog() {
        getView().showGroupInfo(
            getString2(R.string.h_title_update_remark),
            friendItem.friend?.remark.takeIf { !it.isNullOrEmpty() } ?: friendItem.nickname,
            getString2(R.string.h_hint_update_remark)
        )
    }

    /**
     * Lets onMoveInGroupResult recognise the result of the group-move screen.
     */
    private var moveGroupRequestCode = 4097
    fun openMoveInGroup() {
        val intent = Intent()
        intent.putExtra("key_user_id", friendItem.id)
        ChatNavigator.instance.startActivityForResultSafeName(getView(), "com.fennoza.message.MoveInGroupActivity", moveGroupRequestCode, intent)
    }

    fun onMoveInGroupResult(requestCode: Int, data: Intent?) {
        // A missing intent or a missing extra yields -1 and is ignored; only a non-negative user
        // id triggers a reload with the staff id cleared.
        if (requestCode == moveGroupRequestCode && (data?.getLongExtra("key_user_id", -1L)
                ?: -1L) >= 0L
        ) {
            loadUserInfo(userId, roomId, 0L)
        }
    }

    /**
     * The default cate_id is read from friendItem at call time, so changing only the remark keeps
     * the current group.
     */
    fun updateRemarkAndCategory(remark: String? = null, cate_id: Long? = friendItem.friend?.cate_id) {
        model.updateFriendRemark(friendItem, remark, cate_id, roomId).compose(bindToLifecycle())
            .subscribe { t1, error ->
                if (t1 != null && error == null) {
                    getView().showMemberItem(friendItem, false)
                    // Uses the cached categories without reloading them, so a new group only shows
                    // its name if it was already in the list.
                    updateGroupName()
                }
            }
    }

    fun toggleFollow() {
        // No friend record counts as "not followed", so the request asks to follow.
        val follow = friendItem.friend?.is_follow ?: false
        model.setSpecialFriend(userId, roomId, !follow, friendItem).compose(bindToLifecycle())
            .subscribe { t1, error ->
                if (t1 != null && error == null) {
                    // The toast follows friendItem's state after the request, not the value that
                    // was requested.
                    if (friendItem.friend.is_follow) {
                        getView().toastMsg("设置成功")
                    } else {
                        getView().toastMsg("取消成功")
                    }
                    getView().showMemberItem(
                        this@FriendProfilePage.friendItem,
                        LoginManager.isSameUser(userId, 0L)
                    )
                }
            }
    }

    fun onPhoneClick() {
        dialPhone()
    }

    fun logFriendId() {
        KeyboardUtils2.log(friendItem.id.toString())
    }

    @SuppressLint("CheckResult")
    fun chatWithAi() {
        // Special users get a remote string opened in the AI popup. If that fetch fails, or the
        // user is not special, the regular single chat opens instead.
        if (isAiUser()) {
            model.fetchRemoteString().compose(bindToLifecycle())
                .subscribe { t1, error ->
                    if (t1 != null && error == null) {
                        val activity = getAttachedActivity()
                        // The popup needs a FragmentActivity; otherwise the tap silently does
                        // nothing.
                        if (activity !is FragmentActivity) {
                            return@subscribe
                        }
                        AiPopupActivity.launchUrl(activity, t1)
                    } else {
                        openSingleChat()
                    }
                }
        } else {
            openSingleChat()
        }
    }

    fun isAiUser(): Boolean {
        return ChatRules.isSpecialUser(userId)
    }

    fun deleteFriend() {
        model.deleteFriend(friendItem).compose(bindToLifecycle())
            .subscribe { t1, error ->
                if (t1 != null && error == null) {
                    // On success the page closes, because the profile no longer belongs to a
                    // friend.
                    getView().onBackPressed()
                } else {
                    ErrorToast.showErrorToast("删除好友失败")
                }
            }
    }

    private fun updateGroupName() {
        // Shows the name of the first category whose id equals the friend's cate_id. If none
        // matches, no call is made, so any earlier name stays.
        if (categories != null && friendItem.friend != null) {
            for (item in categories!!) {
                if (friendItem.friend.cate_id == item.id) {
                    getView().showGroupName(item.name)
                    break
                }
            }
        } else {
            getView().showGroupName("")
        }
    }

    fun startAudioCall() {
        // Only one call may run at a time while the floating audio service is active.
        if (AudioFloatService.isRunning()) {
            getView().toastMsg("正在语音通话，无法再次发起")
            return
        }

        val myId = LoginManager.userId
        // The callback reports whether the call connected; on failure it shows a network error and
        // posts FinishStatus(true).
        model.sendFriendRequest(myId, friendItem.id) {
            if (it) {
                DebugLog.debug("handleEventTrtc 语音连接成功")
            } else {
                ErrorToast.showErrorToast("当前网络不佳,语音通话发起失败")
                RxBus.post(FinishStatus(true))
                DebugLog.debug("handleEventTrtc 语音连接失败")
            }
        }

        // The call screen opens at once, without waiting for the connection callback above.
        val intent = Intent()
        intent.putExtra("key_from_id", LoginManager.userId)
        intent.putExtra("key_to_id", friendItem.id)
        intent.putExtra("key_my_start", true)
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.chat.AudioActivity", intent)
    }

    fun openPerformanceGoal() {
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.mine.PerformanceGoalActivity")
    }

    fun openMedalPage() {
        val intent = Intent()
        // Passes the whole profile as JSON along with its id.
        intent.putExtra("key_user", GsonUtils.toJson2(friendItem))
        intent.putExtra("key_user_id", friendItem.id)
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.mine.MedalActivity", intent)
    }
}

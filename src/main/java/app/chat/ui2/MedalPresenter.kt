/*
 * Shows a user's medal groups and lets the medals be changed through MedalViewModel. handleIntent
 * must run first: it sets userId and user from the intent extras, gives the view the shared medals
 * list, then loads it. loadMedal and onItemClick both refill that same list in place from the
 * response's showList, then pass the whole response to showDetail.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginMgr
import app.chat6.UserProfile
import app.event.LoginEvent
import app.mine2.MedalViewModel
import app.model.MedalGroup
import app.model.MedalInfo
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.mine.MineMedalExplainActivity
import view.UserListView

class MedalPresenter : BasePresenter<UserListView, MedalViewModel>() {

    var userId = 0L
    var user: UserProfile? = null

    var medals = mutableListOf<MedalGroup>()
    var medalIndex = 0
    var itemIndex = 0

    override fun createModel(): MedalViewModel {
        return MedalViewModel()
    }

    /**
     * Clearing and re-adding, rather than replacing the list, keeps the reference that showList
     * handed to the view.
     */
    fun loadMedal() {
        getModel().loadMedal2(userId).compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                medals.clear()
                medals.addAll(data.showList)
                getView().showDetail(data)
            }
        }
    }

    fun onItemClick(data: MedalInfo) {
        medalIndex = medalIndex
        itemIndex = itemIndex
        val group = medals[medalIndex]
        val item = group.medalList[itemIndex]
        // The change request is sent only when LoginMgr.isSameUser(userId, 0L) returns true. On
        // success the list is refilled, loading is turned off and a LoginEvent is posted on RxBus.
        if (!LoginMgr.isSameUser(userId, 0L)) return
        getModel().changeMedal(data, userId).compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                medals.clear()
                medals.addAll(data.showList)
                getView().showDetail(data)
                getView().setLoading(false)
                RxBus.instance.post(LoginEvent())
            }
        }
    }

    fun openExplain() {
        ChatNavigator.getInstance().startActivitySafe(getView(), MineMedalExplainActivity::class.java)
    }

    override fun handleIntent(intent: Intent) {
        userId = intent.getLongExtra("key_user_id", 0)
        // If the "key_user" extra is missing or does not parse to a UserProfile, the current login
        // info is shown instead.
        user = GsonUtils.instance.parseObject(intent.getStringExtra("key_user"), UserProfile::class.java) ?: LoginMgr.loginInfo()
        getView().showUser(user)

        // The view gets the list while it is still empty. loadMedal fills it later.
        getView().showList(medals)
        loadMedal()
    }
}

/*
 * Shows the logged-in user's medals and saves the chosen one. init copies the medals from the
 * current login info into medalList and shows them with the avatar. selectMedal records the chosen
 * index. loadMedals sends that index and the list to the repository. On success it reloads
 * medalList from login info, refreshes the view, shows the first medal and posts a LoginEvent.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat5.LoginMgr
import app.event.LoginEvent
import app.model.MedalInfo
import app.mine2.MedalRepository
import app.util2.RxBus
import view.UserInfoView

class MedalListPresenter : BasePresenter<UserInfoView, MedalRepository>() {

    var selectedPosition = 0
    var medalList: MutableList<MedalInfo> = ArrayList()

    override fun createModel(): MedalRepository {
        return MedalRepository()
    }

    override fun init(intent: Intent) {
        medalList.addAll(LoginMgr.loginInfo().medal)
        if (medalList?.isEmpty() != false) {
        }
        view.showMedals(medalList, LoginMgr.loginInfo().avatar)
    }

    fun loadMedals() {
        model.setDefaultMedal(selectedPosition, medalList)
            .compose(createFlow<List<MedalInfo>>())
            .subscribe { list, e ->
                if (list != null && e == null) {
                    medalList.clear()
                    // The list is rebuilt from login info, not from the list the call returned.
                    medalList.addAll(LoginMgr.loginInfo().medal)
                    view.refreshUserInfo()
                    view.showMedal(medalList[0])
                    view.setLoading(false)
                    RxBus.post(LoginEvent())
                }
            }
    }

    fun selectMedal(pos: Int) {
        selectedPosition = pos
        val medalInfo = medalList[pos]
    }

}

/*
 * Validates a performance goal typed by the user, saves it through AchievementRepository, then
 * closes the screen and posts a LoginEvent on RxBus. handleIntent fills the view with the
 * achievement_plan from the current login info.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat5.LoginMgr
import app.event.LoginEvent
import app.mine2.AchievementRepository
import app.util2.RxBus
import view.AchievementView

/**
 * 业绩目标设置
 */
class GoalPresenter : BasePresenter<AchievementView, AchievementRepository>() {

    fun submitGoal(goal: String) {
        // toLongOrNull only accepts whole numbers, so "abc", "1.5" and an empty string all show
        // the invalid-input toast. A value such as "2000000" passes this check but fails the
        // one-million cap below.
        val goalValue = goal.toLongOrNull()
        if (goalValue == null) {
            getView().toastMsg("请输入有效的业绩目标")
            return
        }
        if (goalValue > 1000000) {
            getView().toastMsg("业绩目标上限为100万，请重新输入")
            return
        }
        // The raw string is sent, not goalValue, so leading zeros or a "+" sign reach the
        // repository unchanged. Nothing happens on error, and the view stays open.
        getModel().setAchievementGoal(goal).compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                getView().onBackPressed()
                RxBus.instance.post(LoginEvent())
            }
        }
    }

    override fun createModel(): AchievementRepository {
        // 创建数据仓库实例
        return AchievementRepository()
    }

    override fun handleIntent(intent: Intent) {
        getView().showAchievement(LoginMgr.loginInfo().achievement_plan)
    }
}

/*
 * Sends an achievement goal to the profile service and, only after that call succeeds, mirrors it
 * into the locally stored login info.
 */
package app.mine2

import app.base.StringProvider
import app.chat5.LoginManager
import app.core.ServiceLocator
import app.database.DbManager
import io.reactivex.Single

class AchievementRepository : StringProvider() {

    fun setAchievementGoal(goal: String): Single<Any> {
        return ServiceLocator.getProfileService().createAchievementPlan(goal)
            .doOnSuccess { o ->
                val myInfo2 = LoginManager.getLoginInfo()
                // A non-numeric goal or absent login info throws here, which turns the
                // already-succeeded request into an error.
                myInfo2!!.achievement_plan.target_amount = goal.toLong()
                LoginManager.saveLoginInfo(myInfo2)
                DbManager.getSession().getLoginInfoDao().insertOrReplace(myInfo2)
            }
    }
}

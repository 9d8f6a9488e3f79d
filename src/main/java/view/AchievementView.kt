/*
 * Screen contract with one callback that receives an AmountInfo to display.
 */
package view

import app.model.AmountInfo
import mvp.MvpView

interface AchievementView : MvpView {
    fun showAchievement(achievementPlan: AmountInfo)
}

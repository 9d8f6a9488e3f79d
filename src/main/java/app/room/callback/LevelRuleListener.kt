/*
 * View callback that shows level rules: the level count, ban and invite flags, and history days.
 */
package app.room.callback

import mvp.MvpView

interface LevelRuleListener : MvpView {
    fun showLevelRules(levelCount: Int, ban: Boolean, inviteable: Boolean, historyDay: Int)
}

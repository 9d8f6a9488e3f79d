/*
 * Opens the punch-in rule screen and posts a title for a date tab over RxBus. showStatisticsTitle
 * uses the statistics string alone when retValue already contains it. Otherwise it puts a fixed
 * calendar label in front of retValue, then posts the title with the key as a DatePosition.
 */
package presenter

import android.content.Intent
import app.api.ReservedApi
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.DatePosition
import app.util2.RxBus
import com.fennoza.work.PunchInRuleActivity
import com.fennoza.work.R
import ui.PunchInRuleView

class PunchInStatisticsActivity : BasePresenter<PunchInRuleView, ReservedApi>() {
    override fun createModel(): ReservedApi {
        return ReservedApi()
    }

    fun openPunchInRule() {
        ChatNavigator.instance.startActivitySafe(view(), PunchInRuleActivity::class.java)
    }

    fun showStatisticsTitle(key: Int, retValue: String) {
        val title = if (retValue.contains(appContext.getString(R.string.w_statistics))){
            appContext.getString(R.string.w_statistics)
        }else{
            "考勤月历$retValue"
        }
        RxBus.post(DatePosition(key, title))
    }

    override fun handleIntent(intent: Intent) {
        intent.getLongExtra("key_time", 0)
    }
}

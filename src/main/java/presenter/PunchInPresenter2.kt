/*
 * Sets up the punch-in screen. handleIntent can take a timestamp extra, format it as yyyy-MM-dd,
 * and split it into year, month and day. It then builds one tab per entry in the tab-name array
 * and passes the tabs to the view. It also subscribes to DatePosition bus events and sends each
 * one to the view's title, with the subscription bound to this presenter's lifetime.
 */
package presenter

import android.content.Intent
import app.event.DatePosition
import com.fennoza.work.R
import com.flyco.tablayout.listener.CustomTabEntity
import app.chat.span.TabItem
import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.bindDisposable
import app.api.CloudQuotaRepo
import app.base.BasePresenter
import wr.PunchInView

class PunchInPresenter2 : BasePresenter<PunchInView, CloudQuotaRepo>(){
    var year = 0
    var month = 0
    var day = 0
    val tabItems= ArrayList<CustomTabEntity>()
    var date=DateFormatter.today()
    override fun createModel(): CloudQuotaRepo {
        return CloudQuotaRepo()
    }

    override fun handleIntent(intent: Intent) {
        val time=intent.getLongExtra("key_time",0L)
        // A missing extra reads as 0L, so date keeps today's value and year, month and day stay 0.
        if (time!=0L) {
            DebugLog.debug("某天的打卡时间：" + DateFormatter.formatTimestamp(time,"yyyy-MM-dd"))
            date = DateFormatter.formatTimestamp(time,"yyyy-MM-dd")
            val parts=date.split("-")
            year=parts[0].toInt()
            month=parts[1].toInt()
            day=parts[2].toInt()
        }
        val tabName = appContext.resources.getStringArray(R.array.punch_in_tab)
        val tabSelectIcon = intArrayOf(R.drawable.ic_punch_in_select, R.drawable.ic_statistics_select)
        val tabUnSelectIcon = intArrayOf(R.drawable.ic_punch_in_normal, R.drawable.ic_statistics_normal)
        // Both icon arrays are indexed by the name index, so the tab-name array must not have more
        // than two entries.
        for (i in tabName.indices) {
            tabItems.add(TabItem(tabName[i], tabSelectIcon[i], tabUnSelectIcon[i]))
        }
        view.showTabs(tabItems)
        //更新日期
        RxBus.instance.subject.ofType(DatePosition::class.java).subscribe {
            view.updateTitle(it)
        }.bindDisposable(this)
    }
}

/*
 * Fetches storage info once, during init, and passes the whole result to the view through
 * showRuleInfo. The result's times are also copied into a private list.
 */
package presenter

import android.annotation.SuppressLint
import android.content.Intent
import app.api.CloudStorageInfoRepo
import app.base.BasePresenter
import app.model.CheckWorkBean
import ui.SpaceTimesView

class TimesPresenter : BasePresenter<SpaceTimesView, CloudStorageInfoRepo>() {
    private var times = mutableListOf<CheckWorkBean>()

    override fun createModel(): CloudStorageInfoRepo = CloudStorageInfoRepo()

    override fun init(intent: Intent) {
        loadTimes()
    }


    @SuppressLint("CheckResult")
    private fun loadTimes() {
        model.getStorageInfo()
            .compose(createFlow())
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    // The list is cleared before the copy, so a repeated load replaces the old
                    // times instead of adding to them.
                    times.clear()
                    times.addAll(t1.times!!)
                    view.showRuleInfo(t1)
                }
            }

    }

}

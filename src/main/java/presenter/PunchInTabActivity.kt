/*
 * Builds the tab entries for the punch-in screen and passes them to the view. Each label from the
 * punch_in_tab string array is paired with the selected and normal icons at the same index. The
 * array must therefore hold no more than two labels, since a third would index past the icon
 * arrays.
 */
package presenter

import android.content.Intent
import app.api.CloudSpaceRepo
import app.base.BasePresenter
import app.chat.span.TabItem
import com.fennoza.work.R
import com.flyco.tablayout.listener.CustomTabEntity
import ui.PunchInTabView

class PunchInTabActivity : BasePresenter<PunchInTabView, CloudSpaceRepo>() {
    private val tabs = ArrayList<CustomTabEntity>()
    override fun createModel(): CloudSpaceRepo {
        return CloudSpaceRepo()
    }

    override fun handleIntent(intent: Intent) {
        val labels =
            appContext.resources.getStringArray(R.array.punch_in_tab).copyOf()
        val selectedIcons = intArrayOf(R.drawable.ic_punch_in_select, R.drawable.ic_statistics_select)
        val normalIcons = intArrayOf(R.drawable.ic_punch_in_normal, R.drawable.ic_statistics_normal)
        labels.forEachIndexed { index, label ->
            tabs.add(TabItem(label, selectedIcons[index], normalIcons[index]))
        }
        view().setTabs(tabs)
    }
}

/*
 * Asks the view to refresh as soon as the intent is handled; the presenter keeps no state and
 * loads nothing itself.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.listener.HomeView

/**
 * DING 列表页：打开时让页面建起发出、收到、特别关注三个标签页，各页自己加载
 */
class HomePresenter : BasePresenter<HomeView, StringProvider>() {

    override fun createModel(): StringProvider = StringProvider()

    override fun handleIntent(intent: Intent) {
        view.onRefresh()
    }
}

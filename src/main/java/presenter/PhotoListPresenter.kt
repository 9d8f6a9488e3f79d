/*
 * Loads one day's sign records for the logged-in staff member's entity and group, one page per
 * request, into a list the view displays. loadData keeps the load-more switch and fetches a page.
 * handleData runs in doOnSuccess, ahead of the subscriber, so items and page are updated before
 * the view is notified. reload goes back to page 1, so the next page replaces the list.
 */
package presenter

import android.content.Intent

import app.api.DailyReportApi
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.CountSign
import app.location.model.LatLng2

import bean.PicPreviewBean
import app.model.SignPage
import app.model.SignRecord

import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.work.R

import app.chat5.LoginManager

import app.util2.DateFormatter
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.RxBus

import ui.PhotoListView

class PhotoListPresenter : BasePresenter<PhotoListView, DailyReportApi>() {

    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    var items: MutableList<SignRecord> = mutableListOf()
    var page = 1
    var pageSize = 50
    var time = DateFormatter.today()
    var entityId = 0L
    var groupId = 0L

    init {
        entityId = LoginManager.loginInfo.staff.entity_id
        groupId = LoginManager.loginInfo.staff.group_id
    }

    override fun createModel(): DailyReportApi = DailyReportApi()

    /**
     * A page-1 result clears earlier records. A non-empty page advances page and keeps load-more
     * on while total minus loaded is at least zero: total 120 after 50 loaded gives 70. An empty
     * page turns load-more off.
     */
    private fun handleData(bean: SignPage) {
        if (page == 1) {
            items.clear()
        }
        val data = bean.data
        if (!data.isNullOrEmpty()) {
            page++
            items.addAll(data)
            loadMoreEnabled.setLoadMoreEnabled(bean.total - items.size >= 0)
        } else {
            loadMoreEnabled.setLoadMoreEnabled(false)
        }
    }

    fun loadData(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreEnabled = loadMore
        // Without an entity id no request is made.
        if (entityId == 0L) {
            ErrorToast.showErrorToast(getString(R.string.w_entity_null_tip))
            loadMoreEnabled.setLoadMoreEnabled(false)
            return
        }
        // On failure the list and view stay unchanged. On success the first record's coordinates
        // are posted, or 0.0 for both when the list is empty.
        model.fetchDailyReport(time, entityId, groupId, page, pageSize).doOnSuccess { handleData(it) }.compose(createFlow()).subscribe { bean, error ->
            if (bean != null && error == null) {
                view.onDataUpdated(items)
                RxBus.post(CountSign(bean.total, true))
                val first = items.firstOrNull()
                DebugLog.error("下载的经纬度：${first?.longitude},${first?.latitude}")
                RxBus.post(LatLng2(first?.latitude ?: 0.0, first?.longitude ?: 0.0))
            }
        }
    }

    fun reload(time: String) {
        page = 1
        this.time = time
        // Before the first loadData there is no switch to reuse, so reload fetches nothing.
        if (::loadMoreEnabled.isInitialized) {
            loadData(this.loadMoreEnabled)
        }
    }

    fun previewImage(position: Int, index: Int, url: String) {
        val images = items[position].images
        val list = images?.map { PicPreviewBean(it) } as ArrayList<PicPreviewBean>
        val intent = Intent()
        intent.putExtra("key_imgs", list)
        intent.putExtra("key_img_position", index)
        ChatNavigator.getInstance()
            .startActivityByNameThrottled(
                view,
                "com.fennoza.mine.PictureActivity",
                intent
            )
    }

    /**
     * Shows the records already held, without fetching.
     */
    override fun handleIntent(intent: Intent) {
        view.showList(items)
    }
}

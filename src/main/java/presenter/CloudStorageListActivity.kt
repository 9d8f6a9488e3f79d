/*
 * Lists cloud space trash search results and acts on one selected entry. search loads up to 100
 * results from page 1 into spaces, the list the view shows. selectPosition stores the tapped index
 * and opens a three-item menu, and onMoreTypeSelected dispatches on the chosen label to restore,
 * confirm deletion or open another screen. Restore and permanent delete both remove the entry at
 * position and post MoreState(false). A MoreState whose moreType is 4 runs the last search again.
 */
package presenter

import android.content.Intent
import app.api.CloudTrashSearchList
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.work.CloudStorageMoreActivity
import com.fennoza.work.R
import ui.CloudStorageListView

class CloudStorageListActivity : BasePresenter<CloudStorageListView, CloudTrashSearchList>() {
    var spaces: MutableList<CloudSpaceBean> = ArrayList()
    var moreTypes: MutableList<DrawableItem> = ArrayList()
    /**
     * Index of the selected entry; selectPosition sets it, and the restore and delete calls read
     * it, so it must be set before either runs.
     */
    var position = 0
    var keyword = ""
    override fun createModel(): CloudTrashSearchList {
        return CloudTrashSearchList()
    }

    fun restoreSpace() {
        // getOrNull returns null for an out-of-range position, in which case id 0 is sent.
        model().deleteTrashSearchFiles(longArrayOf(spaces.getOrNull(position)?.id ?: 0L))
            .compose(createFlow())
            .subscribe({
                // The toast text is built before removeAt, while position still points at the
                // restored entry.
                view().toastMsg("已还原至${spaces.getOrNull(position)?.path_names}")
                spaces.removeAt(position)
                view().refreshList()

                RxBus.post(MoreState(false))
            }, {
                ErrorToast.extractErrorMessage(it)
            })
    }

    private fun initMoreTypes() {
        moreTypes.add(DrawableItem(R.drawable.ic_restore, getString2(R.string.w_cloud_restore)))
        moreTypes.add(DrawableItem(R.drawable.w_ic_delete, getString2(R.string.w_cloud_completely_remove)))
        moreTypes.add(DrawableItem(R.drawable.w_ic_more, getString2(R.string.w_cloud_more)))
    }

    fun selectPosition(index: Int) {
        position = index
        spaces.getOrNull(position)?.let {
            view().showMoreMenu(moreTypes, it)
        }
    }

    fun onMoreTypeSelected(type: DrawableItem) {
        // Dispatch compares display labels with localized string resources, so these checks must
        // use the same strings as initMoreTypes.
        if (type.name == getString2(R.string.w_cloud_restore)) {
            restoreSpace()
        } else if (type.name == getString2(R.string.w_cloud_completely_remove)) {
            view().confirmDelete()
        } else if (type.name == getString2(R.string.w_cloud_more)) {
            val intent = Intent()
            intent.putExtra("key_type", -1)
            ChatNavigator.instance.startActivitySafe(view(), CloudStorageMoreActivity::class.java, intent)
        }
    }

    fun deleteCurrentSpace() {
        model().deleteSearchForever(longArrayOf(spaces.getOrNull(position)?.id ?: 0L))
            .compose(createFlow())
            .subscribe({
                view().toastMsg("删除成功")
                spaces.removeAt(position)
                view().refreshList()

                RxBus.post(MoreState(false))
            }, {
                ErrorToast.extractErrorMessage(it)
            })
    }

    fun search(key: String) {
        keyword = key
        model().searchTrashList(1, 100, key)
            .compose(createFlow())
            .subscribe({
                spaces.clear()
                if (!it.data.isNullOrEmpty()) {
                    spaces.addAll(it.data!!)
                }
                view().refreshList()
            }, {
                ErrorToast.extractErrorMessage(it)
            })
    }

    override fun handleIntent(intent: Intent) {
        view().showSpaces(spaces)
        initMoreTypes()

        RxBus.subject
            .ofType(MoreState::class.java)
            .subscribe {
                // The shown list is emptied first and stays empty until the repeated search with
                // the saved keyword returns.
                if (it.moreType == 4) {
                    spaces.clear()
                    view().refreshList()
                    search(keyword)
                }
            }
            .bindDisposable(this)
    }
}

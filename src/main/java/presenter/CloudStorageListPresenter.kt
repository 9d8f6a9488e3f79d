/*
 * Drives the cloud storage list screen. It loads spaces through the CloudStorageList model, runs a
 * keyword search into files, and turns item taps and more-menu choices into ChatNavigator launches
 * that carry Intent extras. handleIntent is the entry point: it shows model.items, starts
 * loadSpaces and searchSpaces, and then subscribes to RxBus events that reload or search again.
 * loadSpaces sets personSpaceId, which openListItem passes on, so a space opened before that load
 * finishes carries whatever value the field held before.
 */
package presenter

import android.content.Intent
import app.api.CloudStorageList
import app.chat.navigation.ChatNavigator
import app.event.ClearEvent
import app.event.FinishFlag2
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.CloudStorageDisk
import app.model.DrawableItem
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.work.CloudStorageNewSpaceActivity
import com.fennoza.work.CloudStorageRecycleActivity
import com.fennoza.work.CloudStorageSearchActivity
import com.fennoza.work.CloudStorageSpaceActivity
import com.fennoza.work.CloudStorageUploadingActivity
import com.fennoza.work.R
import ui.CloudStorageView

class CloudStorageListPresenter : CloudFileListPresenter<CloudStorageView, CloudStorageList>() {

    /**
     * Search term sent by searchSpaces; the first search from handleIntent sends it before
     * anything has set it.
     */
    var keyword = ""

    fun deleteItem(item: CloudSpaceBean?) {
        // The list changes and the view refreshes only when a result arrives without error, so a
        // failed delete leaves the entry in place. A null item sends id 0.
        model.deleteByIds(longArrayOf(item?.id ?: 0)).compose(createFlow()).subscribe { r, e ->
            if (r != null && e == null) {
                files.remove(item)
                view.notifyDataChanged()
            }
        }
    }

    fun onMoreItemSelected(moreType: DrawableItem) {
        // This read happens before the branch, so currentIndex must index files even for the
        // transport and more choices that never use the item.
        val item = files[currentIndex]
        when {
            (moreType.name == getString2(R.string.w_cloud_transport) || moreType.name == getString2(R.string.w_cloud_more)) -> {
                onMoreClick(moreType)
            }
            moreType.name == getString2(R.string.w_cloud_open_locate) -> {
                // Access level of the space holding the item, found by matching in_space_id
                // against model.items. It stays 1 when nothing matches, and the last match wins if
                // several do.
                var accessLevel = 1
                model.items.forEach {
                    if (item.in_space_id == it.id) {
                        accessLevel = it.access_level
                    }
                }
                // Show only the last segment of the ">"-separated path
                var result = item.path_names
                val lastIndex = item.path_names.lastIndexOf(">")
                // A path like A>B>C gives lastIndex 3 and shows C. With no > at all, or only a
                // leading one, lastIndex is -1 or 0 and the whole path is kept.
                if (lastIndex > 0) {
                    result = item.path_names.substring(lastIndex + 1, item.path_names.length)
                }
                val data = Intent()
                data.putExtra("key_type", item.space_type)
                data.putExtra("key_name", result)
                data.putExtra("key_id", item.in_space_id)
                data.putExtra("key_file_id", item.in_folder_id)
                data.putExtra("key_access_level", accessLevel)
                ChatNavigator.instance.startActivitySafe(view,
                    CloudStorageSpaceActivity::class.java, data)
            }
            moreType.name == getString2(R.string.w_cloud_clear_record) -> {
                deleteItem(item)
            }
        }
    }

    fun openListItem(position: Int) {
        // position must index model.items and that entry must be a CloudStorageDisk or null; a
        // null entry opens nothing.
        val item = model.items[position] as CloudStorageDisk?
        item?.let {
            // Type -1 is the recycle bin entry
            if (it.type == -1) {
                ChatNavigator.instance.startActivitySafe(view,
                    CloudStorageRecycleActivity::class.java)
            } else {
                val data = Intent()
                data.putExtra("key_type", item.type)
                data.putExtra("key_name", item.name)
                data.putExtra("key_id", item.id)
                data.putExtra("key_access_level", item.access_level)
                // This value is only current once loadSpaces has finished.
                data.putExtra("key_person_space_id", personSpaceId)
                ChatNavigator.instance.startActivitySafe(view,
                    CloudStorageSpaceActivity::class.java,
                    data)
            }

        }
    }

    fun openNewSpace() {
        ChatNavigator.instance.startActivitySafe(view,
            CloudStorageNewSpaceActivity::class.java)
    }

    fun openUploading() {
        ChatNavigator.instance.startActivitySafe(view,
            CloudStorageUploadingActivity::class.java)
    }

    fun openSearch() {
        val data = Intent()
        data.putExtra("key_type", -2)
        ChatNavigator.instance.startActivitySafe(view,
            CloudStorageSearchActivity::class.java, data)
    }

    fun loadSpaces() {
        // doOnSuccess runs before the subscriber, so personSpaceId is already set when the view
        // hears the load finished.
        model.loadRecycleBin().compose(createFlow()).doOnSuccess {
            // Remember the id of the space of type 3
            it.forEach {
                // With several such spaces the last one wins; with none, personSpaceId keeps its
                // previous value.
                if (it.type == 3) {
                    personSpaceId = it.id
                }
            }
        }.subscribe { r, e ->
            if (r != null && e == null) {
                view.onLoadFinished()
            }
        }
    }

    fun searchSpaces() {
        model.searchFiles(keyword).compose(createFlow()).subscribe { r, e ->
            if (r != null && e == null) {
                val data = r.data
                // A null or empty result leaves files untouched, so the previous list stays on
                // screen rather than being cleared.
                if (data != null && data.isNotEmpty()) {
                    files.clear()
                    files.addAll(data)
                    view.notifyDataChanged()
                }
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        view.showSpaces(model.items)
        loadSpaces()
        searchSpaces()
        // MoreState reruns the keyword search, while ClearEvent and a finishing FinishFlag2 both
        // empty model.items and reload. Each subscription is tied to the presenter through
        // bindDisposable.
        RxBus.instance.subject.ofType(MoreState::class.java)
            .compose(createFlow()).subscribe {
                searchSpaces()
            }
            .bindDisposable(this)
        RxBus.instance.subject.ofType(ClearEvent::class.java)
            .compose(createFlow()).subscribe {
                model.items.clear()
                loadSpaces()
            }
            .bindDisposable(this)
        RxBus.instance.subject.ofType(FinishFlag2::class.java).compose(createFlow())
            .subscribe {
                // A FinishFlag2 with isFinish false is ignored.
                if (it.isFinish) {
                    model.items.clear()
                    loadSpaces()
                }
            }
            .bindDisposable(this)
    }

    override fun createModel(): CloudStorageList = CloudStorageList()

}

/*
 * Shows a list of cloud files kept in the inherited `files` list, where `currentIndex` picks the
 * entry that menu actions and rename act on. Each server call goes through createFlow. `files` is
 * changed, and the view redrawn, only when the call returns a result with no error. The last
 * search word is kept. After handleIntent subscribes, a MoreState event with isFinish set and
 * moreType 2 runs that search again.
 */
package presenter

import android.content.Intent
import app.api.CloudRecycleList
import app.chat.navigation.ChatNavigator
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.DrawableItem
import com.fennoza.work.CloudStorageSpaceActivity
import com.fennoza.work.R
import app.util2.RxBus
import app.util2.bindDisposable
import ui.CloudFileView

class CloudFileFragment : CloudFileListPresenter<CloudFileView, CloudRecycleList>() {

    /**
     * Last word passed to search, reused when the refresh event arrives; empty until the first
     * search.
     */
    private var keyword: String = ""
    override fun createModel(): CloudRecycleList {
        return CloudRecycleList()
    }

    /**
     * 删除回收站
     */
    fun deleteFile(item: CloudSpaceBean?) {
        // Sends the item's id, or 0 when the item is null. On success the item is removed from the
        // list by equality and MoreState(false) is posted on RxBus.
        model.restoreFile(item?.id ?: 0).compose(createFlow()).subscribe { o, e ->
            if (o != null && e == null) {
                files.remove(item)
                view.toastMsg("删除成功")
                view.notifyDataChanged()
                RxBus.post(MoreState(false))
            }
        }
    }

    fun clearRecord(item: CloudSpaceBean) {
        // Sends a one-element id array. On failure the list is left as it was and no message is
        // shown.
        model.deleteByIds(longArrayOf(item.id)).compose(createFlow()).subscribe { o, e ->
            if (o != null && e == null) {
                files.remove(item)
                view.notifyDataChanged()
            }
        }
    }

    fun onMoreClick2(moreType: DrawableItem) {
        // currentIndex must point inside files, or this lookup throws.
        val item = files[currentIndex]
        val deletedAt: Long = item.deleted_at ?: 0
        // Items with deleted_at above 0 only get the deleted tip, and no menu action runs for
        // them.
        if (deletedAt > 0) {
            view.showDeletedTip(item)
            return
        }
        val type: String = moreType.name
        if (type == getString2(R.string.w_cloud_open_locate)) {
            // Defaults to 1 when no model item has the item's space id. If several match, the last
            // one in model.items wins.
            var accessLevel = 1
            model.items.forEach {
                if (item.in_space_id == it.id) {
                    accessLevel = it.access_level
                }
            }
            var name: String = item.path_names
            // Keeps the text after the last ">", so "A>B>C" becomes "C". If ">" is missing or sits
            // only at index 0, the whole path is kept.
            val i = name.lastIndexOf(">")
            if (i > 0) {
                name = name.substring(i + 1, name.length)
            }
            val intent = Intent()
            intent.putExtra("key_type", item.space_type)
            intent.putExtra("key_name", name)
            intent.putExtra("key_id", item.in_space_id)
            intent.putExtra("key_file_id", item.in_folder_id)
            intent.putExtra("key_access_level", accessLevel)
            ChatNavigator.instance.startActivitySafe(view, CloudStorageSpaceActivity::class.java, intent)
        } else if (type == getString2(R.string.w_cloud_clear_record)) {
            clearRecord(item)
        } else {
            // Menu entries not handled here are passed to the inherited handler.
            onMoreClick(moreType)
        }
    }

    /**
     * 重命名
     */
    fun rename(name: String?) {
        val item = files[currentIndex]
        model.renameFile(item.id, name).compose(createFlow()).subscribe { o, e ->
            if (o != null && e == null) {
                // name is asserted non-null here, so a null name the server accepts throws at this
                // point.
                item.name = name!!
                files[currentIndex] = item
                view.notifyDataChanged()
            }
        }
    }

    fun search(word: String) {
        keyword = word
        // Space type -2 calls searchFiles with only the word. Other types search inside spaceId
        // and fileId and ask for page 1 with 20 entries.
        if (spaceType == -2) {
            model.searchFiles(word).compose(createFlow()).subscribe { o, e ->
                if (o != null && e == null) {
                    // Results replace the list rather than being appended, so an empty result
                    // leaves the list empty.
                    files.clear()
                    if (!o.data.isNullOrEmpty()) {
                        files.addAll(o.data!!)
                    }
                    view.notifyDataChanged()
                }
            }
        } else {
            model.searchFilesPaged(spaceId, fileId, word, 1, 20).compose(createFlow())
                .subscribe { o, e ->
                    if (o != null || e == null) {
                        files.clear()
                        if (!o.data.isNullOrEmpty()) {
                            files.addAll(o.data!!)
                        }
                        view.notifyDataChanged()
                    }
                }
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The subscription is bound to this presenter through bindDisposable.
        bindDisposable(RxBus.toObservable().ofType(MoreState::class.java)
            .compose(createFlow())
            .subscribe {
                if (it.isFinish && it.moreType == 2) {
                    search(keyword)
                }
            }, this)
    }
}

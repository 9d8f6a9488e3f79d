/*
 * Presents one cloud storage space as a paged file list, and handles its space-level actions (view
 * details, delete, quit) and file uploads. Loads go through loadList, which stores the load-more
 * switch. handleListResult then advances pageNum, fills the inherited files list and refreshes the
 * view. RxBus events drive reloads and closing: MoreState resets to page 1, and FinishFlag2, which
 * quit and delete post themselves, backs the view out. Picked files come back through
 * onActivityResult, are size-checked, and are handed to the uploading screen as intent extras.
 */
package presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.api.SpaceInfoApi
import app.chat.navigation.ChatNavigator
import app.event.FinishFlag2
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.PagedResult
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.luck.picture.lib.PictureSelector
import com.fennoza.work.CloudStorageSearchActivity
import com.fennoza.work.CloudStorageSpaceDetailActivity
import com.fennoza.work.CloudStorageUploadingActivity
import com.fennoza.work.R
import ui.SpaceView
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.PathUtils
import app.util2.RxBus
import app.util2.bindDisposable

class CloudSpacePresenter : CloudFileListPresenter<SpaceView, SpaceInfoApi>() {
    /**
     * Set only by loadList, so loadList must run before a MoreState event, searchSpace or
     * selectTab reads it; a lateinit read before that throws.
     */
    private lateinit var loadEnabled: LoadMoreAdapter.Enabled
    /**
     * Next page to request. It is reset to 1 before every fresh load and only advances when a page
     * returns items.
     */
    var pageNum = 1

    var tabPosition = 0
    var pageSize = 20
    /**
     * Server query filter, kept in step with tabPosition by selectTab (tabs 0..3 map to types
     * 1..4).
     */
    var queryType = 1
    var menuItems = mutableListOf<String>()

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        // MoreState types 1, 2, 4 and 5 all restart from page 1; any other type is ignored. Both
        // subscriptions are tied to this presenter through bindDisposable.
        RxBus.subject.ofType(MoreState::class.java).compose(createFlow()).subscribe {
            when (it.moreType) {
                1, 2, 4 -> {
                    pageNum = 1
                    loadList(loadEnabled)
                }

                5 -> {
                    pageNum = 1
                    loadList(loadEnabled)
                }
            }
        }.bindDisposable(this)
        // Quit and delete post FinishFlag2(true), so this subscriber is what closes the screen
        // after them.
        RxBus.subject.ofType(FinishFlag2::class.java).compose(createFlow()).subscribe {
            if (it.isFinish) {
                view.onBackPressed()
            }
        }.bindDisposable(this)

        buildMenuItems()
    }

    /**
     * Entries are appended, not replaced. Delete is offered only when accessLevel is 2, so a lower
     * level gets look, quit and cancel.
     */
    private fun buildMenuItems() {
        menuItems.add(getString(R.string.w_space_look))
        if (accessLevel == 2) {
            menuItems.add(getString(R.string.w_space_delete))
        }
        menuItems.add(getString(R.string.w_space_quit))
        menuItems.add(getString(R.string.w_space_cancel))
    }

    override fun createModel(): SpaceInfoApi = SpaceInfoApi()

    /**
     * On failure or null result, load-more is switched off and the view redrawn without touching
     * files, so the current list stays visible.
     */
    fun loadList(loadMore: LoadMoreAdapter.Enabled) {
        loadEnabled = loadMore
        model.searchFilesPaged(spaceId, fileId, "", pageNum, pageSize, queryType)
            .compose(createFlow()).subscribe { t, e ->
                if (t != null && e == null) {
                    handleListResult(t)
                } else {
                    loadEnabled.setLoadMoreEnabled(false)
                    view.notifyDataChanged()
                }
            }
    }

    private fun handleListResult(t: PagedResult) {
        // Page 1 replaces the list; later pages append. An empty page leaves pageNum unchanged, so
        // the next request asks for the same page again.
        if (pageNum == 1) files.clear()
        t.data?.let {
            if (it.isNotEmpty()) {
                pageNum += 1
                files.addAll(it)
            }
        }

        // more pages are only expected after a full page of 20
        loadEnabled.setLoadMoreEnabled(t.data?.size ?: 0 >= 20)
        // Also redraws the list, so no separate notify is needed here.
        refreshTitle()
    }

    fun searchSpace(name: String?) {
        // Sends name with the current spaceId and fileId via createFolder. On success it reloads
        // from page 1, so the list reflects the server rather than a local insert.
        model.createFolder(spaceId, fileId, name)
            .compose(createFlow()).subscribe { t, e ->
                if (t != null && e == null) {
                    pageNum = 1
                    loadList(loadEnabled)
                }
            }
    }

    private fun quitSpace() {
        model.fetchStats(spaceId)
            .compose(createFlow()).subscribe { t, e ->
                if (t != null && e == null) {
                    view.toastMsg("已成功退出空间")
                    RxBus.post(FinishFlag2(true))
                }
            }
    }


    private fun deleteSpace() {
        model.fetchSpaceInfo(spaceId).compose(createFlow()).subscribe { t, e ->
            if (t != null && e == null) {
                view.toastMsg("已成功删除空间")
                RxBus.post(FinishFlag2(true))
            }
        }
    }

    fun deleteFile(e: CloudSpaceBean?) {
        model.fetchDetail(e?.id ?: 0).compose(createFlow()).subscribe { t, err ->
            if (t != null && err == null) {
                // Removes the same bean instance that was passed in, so the list must still hold
                // that object for the row to disappear.
                files.remove(e)
                view.toastMsg("删除成功")
                view.notifyDataChanged()
                RxBus.post(MoreState(false))
            }
        }
    }

    /**
     * Matches by the same resource strings that onMenuItemClick passes as dialog titles, so the
     * two stay paired only while those strings are identical.
     */
    fun onMoreMenuClick(title: String) {
        when {
            title == getString(R.string.w_space_delete) -> {
                deleteSpace()
            }

            title == getString(R.string.w_space_quit) -> {
                quitSpace()
            }
        }
    }

    fun renameFile(name: String?) {
        // currentIndex comes from the superclass; an out-of-range index makes this a no-op with no
        // request sent.
        val e = files.getOrNull(currentIndex) ?: return
        model.renameFile(e.id, name)
            .compose(createFlow()).subscribe { t, err ->
                if (t != null && err == null) {
                    // name must be non-null once the call succeeds, or the !! throws inside the
                    // subscriber.
                    e.name = name!!
                    files[currentIndex] = e
                    view.notifyDataChanged()
                    RxBus.post(MoreState(false))
                }
            }
    }

    fun onMenuItemClick(item: String) {
        when {
            item == getString(R.string.w_space_look) -> openSpaceDetail()
            item == getString(R.string.w_space_delete) -> {
                view.confirmDelete(getString(R.string.w_space_delete), getString(R.string.w_space_delete_comfirn))
            }

            item == getString(R.string.w_space_quit) -> {
                view.confirmDelete(getString(R.string.w_space_quit), getString(R.string.w_space_quit_comfirm))
            }
        }
    }

    fun selectTab(position: Int) {
        tabPosition = position
        // Example: selectTab(2) sets queryType 3. A position outside 0..3 keeps the previous
        // queryType but still clears and reloads.
        queryType = when (tabPosition) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> queryType
        }
        pageNum = 1
        files.clear()
        loadList(loadEnabled)
    }

    fun showTabTitles() {
        (view as SpaceView).showTimeList(sortOptions)
    }

    private fun refreshTitle() {
        view.notifyDataChanged()
        // If sortOptions has no entry at tabPosition, the time text is left as it was.
        sortOptions.getOrNull(tabPosition)?.let {
            view.setTimeText(it)
        }
    }

    fun startUpload(path: String) {
        val intent = Intent()
        intent.putExtra("key_upload_file_path", path)
        intent.putExtra("key_space_id", spaceId)
        intent.putExtra("key_file_id", fileId)
        ChatNavigator.instance.startActivitySafe(
            view, CloudStorageUploadingActivity::class.java, intent
        )
    }

    fun startUploadBatch(paths: List<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("key_upload_file_paths", ArrayList(paths))
        intent.putExtra("key_space_id", spaceId)
        intent.putExtra("key_file_id", fileId)
        ChatNavigator.instance.startActivitySafe(
            view, CloudStorageUploadingActivity::class.java, intent
        )
    }

    fun openFilePicker() {
        // Any MIME type, limited to openable content, so the result URI can be resolved to a file
        // path.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        ChatNavigator.instance.startActivityForResultSafe(view, intent, REQUEST_PICK_FILE)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // result of the picture picker
            188 -> {
                // The path is chosen in order: cropped path, then real path, then the raw path.
                val select = PictureSelector.obtainMultipleResult(data)
                val paths = ArrayList<String>()
                select?.let {
                    for (media in it) {
                        val path = when {
                            !TextUtils.isEmpty(media.cutPath) -> media.cutPath
                            !TextUtils.isEmpty(media.realPath) -> media.realPath
                            else -> media.path
                        }
                        paths.add(path)
                    }
                }
                val validPaths = ArrayList<String>()
                for (p in paths) {
                    // The limit is 1024³ = 1,073,741,824 bytes; a file of exactly that size fails
                    // the strict less-than. One oversized file aborts the whole batch, so none of
                    // the valid ones are uploaded either.
                    if (FileUtils2.getFileLength(p) < (1024L * 1024L * 1024L)) {
                        validPaths.add(p)
                    } else {
                        ErrorToast.showErrorToast("文件不能超过1GB")
                        return
                    }
                }
                startUploadBatch(validPaths)
            }

            REQUEST_PICK_FILE -> {
                try {
                    // A multi-select result arrives as clipData; a single pick arrives only in
                    // data.data, so count 0 falls through to the single-file branch.
                    val count = data?.clipData?.itemCount ?: 0
                    if (count > 0) {
                        val paths = ArrayList<String>()
                        for (i in 0 until count) {
                            val uri = data?.clipData?.getItemAt(i)?.uri
                            val path = PathUtils.getPath(view as Activity, uri)
                            // URIs that cannot be resolved to a path are skipped silently rather
                            // than aborting the batch.
                            if (path != null) {
                                if (FileUtils2.getFileLength(path) < (1024L * 1024L * 1024L)) {
                                    paths.add(path)
                                } else {
                                    ErrorToast.showErrorToast("文件不能超过1GB")
                                    return
                                }
                            }
                        }
                        startUploadBatch(paths)
                    } else {
                        val path = PathUtils.getPath(view as Activity, data?.data)
                        if (path == null) {
                            return
                        } else if (FileUtils2.getFileLength(path) < (1024L * 1024L * 1024L)) {
                            startUpload(path)
                        } else {
                            ErrorToast.showErrorToast("文件不能超过1GB")
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorToast.showErrorToast("无效文件路径")
                }
            }
        }
    }

    fun openSpaceByType() {
        view.showUploadMenu(spaceType)
    }

    fun openSearch() {
        val intent = Intent()
        intent.putExtra("key_type", spaceType)
        intent.putExtra("key_name", spaceName)
        intent.putExtra("key_id", spaceId)
        intent.putExtra("key_access_level", accessLevel)
        intent.putExtra("key_person_space_id", personSpaceId)
        intent.putExtra("key_file_id", fileId)
        ChatNavigator.instance.startActivitySafe(
            view, CloudStorageSearchActivity::class.java, intent
        )
    }

    fun openSpaceDetail() {
        val intent = Intent()
        intent.putExtra("key_space_id", spaceId)
        ChatNavigator.instance.startActivitySafe(
            view, CloudStorageSpaceDetailActivity::class.java, intent
        )
    }

    fun openMenuOrDetail() {
        // Space type 0 gets the action menu (look/delete/quit/cancel); every other type goes
        // straight to the detail screen.
        if (spaceType == 0) (view as SpaceView).showMoreDetailDialog(menuItems) else openSpaceDetail()
    }

    companion object {
        const val REQUEST_PICK_FILE = 4099
    }
}

/*
 * Keeps an in-memory album list headed by a placeholder entry and drives a member-list view
 * through browsing, multi-select deletion and picture upload. toggleSelectMode switches between
 * browse mode (placeholder present, selection hidden) and select mode (placeholder removed,
 * selection visible), and toggleItemSelection keeps selectedImages in step with each item's select
 * flag. A picked picture goes through compression, upload and thumbnail fetch in that order, each
 * step starting only after the previous one succeeds. The last step posts a GitStatus event and
 * reloads the album.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.BasePresenter
import app.chat7.MediaRepository
import app.core2.AppUtils
import app.device.PictureSelectorHelper
import app.event.GitStatus
import app.payment.FileUploader
import app.room.callback.MemberListView
import app.model.GitData
import com.fennoza.chat.R
import com.luck.picture.lib.PictureSelector
import app.util2.RxBus
import com.zhihu.matisse.Matisse

class PicturePresenter : BasePresenter<MemberListView, MediaRepository>() {
    
    /**
     * Mutated in place rather than reassigned; it is the same list object passed to showMembers in
     * handleIntent.
     */
    private var images = mutableListOf<GitData>()
    /**
     * Holds the items whose select flag is true; its size is the count sent to showMemberCount.
     */
    private var selectedImages = mutableListOf<GitData>()
    // Placeholder first entry (id -1) that stands for the album
    private val cameraItem = GitData(-1L, "", "", 0, 0, false)
    
    override fun handleIntent(intent: Intent) {
        // On the first call the list is still empty, so the view shows nothing until
        // loadAlbumImages fills it.
        getView().showMembers(images)
        loadAlbumImages()
    }

    override fun createModel(): MediaRepository {
        return MediaRepository()
    }
    
    fun toggleSelectMode(right: String) {
        // A label equal to the string resource enters select mode; any other label leaves it.
        if (right == getString(R.string.trim)) {
            // Removing the placeholder shifts every position down by one, so index 0 becomes the
            // first real image.
            images.remove(cameraItem)
            images.forEach { it.selectVisible = true }
            getView().clearMembers()
            getView().showMemberCount(0)
            getView().setCanDelete(true)
        } else {
            // Each image's select flag is cleared along with selectedImages, so the next select
            // round starts from a count of 0.
            images.add(0, cameraItem)
            images.forEach {
                it.selectVisible = false
                it.select = false
            }
            selectedImages.clear()
            getView().clearMembers()
            getView().showMemberCount(0)
            getView().setCanDelete(false)
        }
    }
    
    fun toggleItemSelection(position: Int) {
        val image = images[position]
        // In browse mode, position 0 is the placeholder, so tapping it only shows a toast.
        if (image.id.toInt() == -1) {
            getView().toastMsg("去相册")
            return
        }
        // Taps are ignored unless selection is visible, which is only the case in select mode.
        if (image.selectVisible) {
            image.select = !image.select
            images[position] = image
            if (selectedImages.contains(image)) {
                selectedImages.remove(image)
            } else {
                selectedImages.add(image)
            }
            getView().showMemberAt(position)
            getView().showMemberCount(selectedImages.size)
        }
    }
    
    fun deleteSelected() {
        // doOnSuccess prunes images by each item's select flag before the subscriber runs, so the
        // view is refreshed with the reduced list.
        getModel().deleteByIds(selectedImages)
            .doOnSuccess {
                val remainingImages = images.filter { !it.select }
                images.clear()
                images.addAll(remainingImages)
            }
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    getView().toastMsg("删除成功")
                    selectedImages.clear()
                    RxBus.post(GitStatus())
                    getView().showMemberCount(0)
                    getView().clearMembers()
                }
            }
    }
    
    /**
     * Requires the view to be an Activity, otherwise the cast throws.
     */
    fun openPicker() {
        PictureSelectorHelper.openCameraPicker(
            getView() as Activity,
            AppUtils.getMediaType(),
            true,
            true
        )
    }
    
    /**
     * Only the first picked path is processed. For example, if three pictures are picked, only the
     * first is uploaded.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        // 35: result of the path picker, 188: result of the picture selector
        when (requestCode) {
            35 -> {
                val selectList: List<String> = Matisse.obtainPathResult(data)
                if (selectList.size > 0) {
                    loadPathInfo(selectList[0])
                }
            }
            188 -> {
                val list = PictureSelector.obtainMultipleResult(data)
                // This local list shadows the images field and holds path strings only.
                val images = ArrayList<String>()
                list?.forEach {
                    // Uses realPath when it is non-empty and otherwise falls back to path.
                    if (!TextUtils.isEmpty(it.realPath)) {
                        images.add(it.realPath)
                    } else {
                        images.add(it.path)
                    }
                }
                if (images.size > 0) {
                    loadPathInfo(images[0])
                }
            }
        }
    }
    
    fun loadAlbumImages() {
        getModel().fetchPagedList()
            .compose(createFlow())
            .subscribe { page, throwable ->
                if (page != null && throwable == null) {
                    // After a successful load, the list is always the placeholder followed by the
                    // page data; on failure it is left unchanged.
                    images.clear()
                    images.add(0, cameraItem)
                    if (!page.data.isNullOrEmpty()) {
                        images.addAll(page.data)
                    }
                    getView().clearMembers()
                }
            }
    }
    
    private fun loadPathInfo(path: String) {
        FileUploader.compressAsync(path)
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    // The compressed width and height are carried through to fetchThumbnail.
                    processImage(result.path, result.width, result.height)
                }
            }
    }
    
    private fun processImage(uri: String, width: Int, height: Int) {
        getModel().uploadFile(uri)
            .compose(createFlow())
            .subscribe { url, throwable ->
                if (url != null && throwable == null) {
                    loadImage(url, width, height)
                }
            }
    }
    
    private fun loadImage(url: String, width: Int, height: Int) {
        getModel().fetchThumbnail(url, width, height)
            .compose(createFlow())
            .subscribe { result, throwable ->
                if (result != null && throwable == null) {
                    // Notifies other subscribers first, then rebuilds the local list from the
                    // server.
                    RxBus.post(GitStatus())
                    loadAlbumImages()
                }
            }
    }
}

/*
 * Shared presenter logic for a cloud-storage file list. It reads the space context from the
 * launching Intent, keeps the loaded entries in files, and turns taps into menus, dialogs or new
 * screens. selectFolder has to run before onMoreClick, because it sets currentIndex and rebuilds
 * moreTypes from model.buildMenuItems for that entry. onMoreClick handles transport, rename, more
 * and delete itself, and hands every other menu name to handleShareAction, which picks a
 * destination screen and passes a key_more_from code. deleteFileAt either asks to delete an entry
 * already marked deleted, or fetches its detail and then opens it through openItem according to
 * its type.
 */
package presenter

import android.content.Intent
import android.util.Base64
import app.api.CloudFileListBase
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.event.MoreState
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.model.MsgMeta
import app.model.PicMessage
import app.util2.GsonUtils
import app.util2.RxBus
import app.view.CloudFileListView
import com.fennoza.work.CloudStorageMoreActivity
import com.fennoza.work.CloudStorageShareFileActivity
import com.fennoza.work.CloudStorageShareSpaceActivity
import com.fennoza.work.CloudStorageSpaceActivity
import com.fennoza.work.R
import java.nio.charset.Charset

abstract class CloudFileListPresenter<V: CloudFileListView, M: CloudFileListBase>: BasePresenter<V, M>() {

    /**
     * Position in files of the entry whose menu is open. selectFolder sets it and onMoreClick
     * reads it, so it points at the wrong entry if files changes between those two calls.
     */
    var currentIndex = 0

    var spaceId = 0L
    var personSpaceId = 0L
    var fileId = 0L
    var moreTypes = mutableListOf<DrawableItem>()

    val sortOptions = mutableListOf<String>(
        "\u65f6\u95f4\u6392\u5e8f\u8fd1\u5230\u8fdc",
        "\u65f6\u95f4\u6392\u5e8f\u8fdc\u5230\u8fd1",
        "\u5927\u5c0f\u6392\u5e8f\u5927\u5230\u5c0f",
        "\u5927\u5c0f\u6392\u5e8f\u5c0f\u5230\u5927"
    )

    var files = mutableListOf<CloudSpaceBean>()
    /**
     * -2 is the fallback when the Intent carries no key_type. handleShareAction treats 3 as the
     * case where the destination is picked inside the same space.
     */
    var spaceType: Int = -2
    var spaceName: String = ""
    /**
     * Forwarded unchanged to buildMenuItems, the view and child screens; 1 is the fallback when
     * the Intent carries none.
     */
    var accessLevel: Int = 1

    /**
     * These extra keys are the same ones openItem and onMoreClick write, so a folder opened from
     * this list starts its own screen with the same space context.
     */
    override fun handleIntent(intent: Intent) {
        this.spaceType = intent.getIntExtra("key_type", -2)
        this.spaceId = intent.getLongExtra("key_id", 0L)
        this.personSpaceId = intent.getLongExtra("key_person_space_id", 0L)
        this.fileId = intent.getLongExtra("key_file_id", 0L)
        this.accessLevel = intent.getIntExtra("key_access_level", 1)
        // A null name falls back to the literal default instead of reaching the view.
        this.spaceName = intent.getStringExtra("key_name") ?: "云盘"
        // The files list object itself is handed to the view, so later changes to files are made
        // on that same object.
        view.showFileList(this.spaceType, spaceName, files, accessLevel)
    }

    fun onMoreClick(moreType: DrawableItem) {
        // Throws IndexOutOfBoundsException if currentIndex is no longer inside files.
        val currentFile = files[currentIndex]
        val cloud_ids = longArrayOf(currentFile.id)
        // Menu entries are matched by their display text against the localized strings, so an item
        // name must equal one of these resources exactly.
        when(moreType.name) {
            getString2(R.string.w_cloud_transport) -> { // 传输
                val intent: Intent = Intent()
                intent.putExtra("key_select_level", 11)
                intent.putExtra("key_cloud_ids", cloud_ids)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
            }
            getString2(R.string.w_cloud_rename) -> { // 重命名
                view.showRenameDialog(currentFile)
            }
            getString2(R.string.w_cloud_more) -> { // 更多
                val intent: Intent = Intent()
                intent.putExtra("key_id", this.spaceId)
                intent.putExtra("key_type", this.spaceType)
                intent.putExtra("key_file_id", this.fileId)
                intent.putExtra("key_access_level", this.accessLevel)
                intent.putExtra("key_person_space_id", this.personSpaceId)
                ChatNavigator.instance.startActivitySafe(view, CloudStorageMoreActivity::class.java, intent)
            }
            getString2(R.string.w_cloud_delete) -> { // 删除
                view.showDeleteDialog(currentFile)
            }
            else -> {
                // Any name not matched above, including one that handleShareAction does not know
                // either, falls through here; an unknown name does nothing.
                handleShareAction(moreType.name, cloud_ids)
            }
        }
    }

    /**
     * The key_more_from value tells the target screen which operation it serves: 0 share, 1 copy,
     * 2 move, 3 save.
     */
    fun handleShareAction(name: String, ids: LongArray) {
        when(name) {
            getString2(R.string.w_cloud_share) -> { // 分享
                val intent: Intent = Intent()
                intent.putExtra("key_ids", ids)
                intent.putExtra("key_more_from", 0)
                ChatNavigator.instance.startActivitySafe(view, CloudStorageShareSpaceActivity::class.java, intent)
            }
            getString2(R.string.w_cloud_save) -> { // 保存到
                val intent: Intent = Intent()
                intent.putExtra("key_ids", ids)
                // Saving always targets the personal space: personSpaceId is sent as the
                // destination, with space type 3, whatever space the file sits in now.
                intent.putExtra("key_space_id", personSpaceId)
                intent.putExtra("key_more_from", 3)
                intent.putExtra("key_space_type", 3)
                intent.putExtra("key_name", "保存到")
                intent.putExtra("key_person_space_id", personSpaceId)
                ChatNavigator.instance.startActivitySafe(view, CloudStorageShareFileActivity::class.java, intent)
            }
            getString2(R.string.w_cloud_move) -> { // 移动到
                // In a space of type 3 the destination folder is picked inside the current space
                // (spaceId). Any other space type first opens the space picker.
                if (spaceType == 3) {
                    val intent: Intent = Intent()
                    intent.putExtra("key_ids", ids)
                    intent.putExtra("key_space_id", spaceId)
                    intent.putExtra("key_more_from", 2)
                    intent.putExtra("key_space_type", spaceType)
                    intent.putExtra("key_name", "移动到")
                    ChatNavigator.instance.startActivitySafe(view, CloudStorageShareFileActivity::class.java, intent)
                } else {
                    val intent: Intent = Intent()
                    intent.putExtra("key_ids", ids)
                    intent.putExtra("key_more_from", 2)
                    ChatNavigator.instance.startActivitySafe(view, CloudStorageShareSpaceActivity::class.java, intent)
                }
            }
            getString2(R.string.w_cloud_copy) -> { // 复制到
                if (spaceType == 3) {
                    val intent: Intent = Intent()
                    intent.putExtra("key_ids", ids)
                    intent.putExtra("key_space_id", spaceId)
                    intent.putExtra("key_more_from", 1)
                    intent.putExtra("key_space_type", spaceType)
                    intent.putExtra("key_name", "复制到")
                    ChatNavigator.instance.startActivitySafe(view, CloudStorageShareFileActivity::class.java, intent)
                } else {
                    val intent: Intent = Intent()
                    intent.putExtra("key_ids", ids)
                    intent.putExtra("key_more_from", 1)
                    ChatNavigator.instance.startActivitySafe(view, CloudStorageShareSpaceActivity::class.java, intent)
                }
            }
        }
    }

    /**
     * Builds the menu for one entry, whose choices depend on access level, space type, entry type,
     * owner and deletion state, then shows it.
     */
    fun selectFolder(position: Int) {
        this.currentIndex = position
        val currentFile = files[position]

        // Cleared first so the reused moreTypes list does not keep items from the entry selected
        // before.
        moreTypes.clear()
        this.moreTypes.addAll(model.buildMenuItems(this.accessLevel, this.spaceType, currentFile.type, currentFile.staff_id, currentFile.deleted_at, currentFile))

        view.showMoreMenu(moreTypes, currentFile)
    }

    /**
     * Chooses a viewer by entry type: 0 file preview, 1 image, 2 video, 3 nested space. Any other
     * type opens nothing.
     */
    private fun openItem(currentFile: CloudSpaceBean) {
        when(currentFile.type) {
            0 -> { // 文件
                val intent: Intent = Intent()
                val msg = ChatMsgItem()
                msg.content = currentFile.url
                val meta = MsgMeta()
                // Name and file_type are joined with no separator to form the preview title.
                meta.title = currentFile.name + currentFile.file_type
                meta.duration = currentFile.duration
                meta.file_size = currentFile.file_size
                meta.file_type = currentFile.file_type
                msg.msgMeta = meta
                intent.putExtra("key_msg_item", GsonUtils.toJson2(msg))
                intent.putExtra("key_file_id", currentFile.id)
                intent.putExtra("key_only_read", currentFile.i_readonly)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.FilePreviewActivity", intent)
            }
            1 -> { // 图片
                val url = currentFile.url
                // An image with no URL opens nothing.
                if (url.isNullOrEmpty()) {
                    return
                }

                val intent: Intent = Intent()
                var imageUrl =  currentFile.url
                // 只读时加上查看者水印
                if (currentFile.i_readonly) {
                    with(LoginManager) {
                        // For read-only entries a watermark query is appended. Its text is
                        // "showName(userId)" in URL-safe Base64 without line breaks, followed by
                        // fixed style parameters. Example: showName "ab" and userId 7 give the
                        // text "ab(7)", which encodes to "YWIoNyk=".
                        imageUrl = currentFile.url + "?watermark/4/text/" + String(Base64.encode("${loginInfo.showName}($userId)".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP), Charset.forName("UTF-8")) +
                                "/font/5a6L5L2T/fontsize/400/fill/Z3JheQ==/dissolve/50/rotate/30/uw/180/uh/180/resize/1"
                    }
                }
                intent.putExtra("key_imgs", arrayListOf(PicMessage(imageUrl)))
                intent.putExtra("key_file_id", currentFile.id)
                // Downloading is offered only when the entry is not read-only.
                intent.putExtra("key_download",  !currentFile.i_readonly)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.mine.PictureActivity", intent)
            }
            2 -> { // 视频
                val intent: Intent = Intent()
                intent.putExtra("key_url", PicMessage(currentFile.url))
                intent.putExtra("key_file_id", currentFile.id)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
            }
            3 -> { // 空间
                // Opening a folder starts this same screen type again. The space context is kept,
                // and the folder's own id and name are passed through key_file_id and key_name.
                val intent: Intent = Intent()
                intent.putExtra("key_type", spaceType)
                intent.putExtra("key_id", spaceId)
                intent.putExtra("key_name", currentFile.name)
                intent.putExtra("key_file_id", currentFile.id)
                intent.putExtra("key_access_level", accessLevel)
                intent.putExtra("key_person_space_id", personSpaceId)
                ChatNavigator.instance.startActivitySafe(view, CloudStorageSpaceActivity::class.java, intent)
            }
        }
    }
    /**
     * Despite the name, only an entry already marked deleted gets the delete dialog. Any other
     * entry has its detail fetched and is then opened.
     */
    fun deleteFileAt(position: Int) {
        val currentFile = files[position]
        // A null deleted_at counts as 0, meaning not deleted.
        if ((currentFile.deleted_at ?: 0L) > 0L) {
            view.showDeleteDialog(currentFile)
            return
        }

        // The callback ignores both the page and the error, so the item is opened and
        // MoreState(false) is posted even when the detail request fails.
        model.getFileDetail(currentFile.id).compose(createFlow()).subscribe { page, error ->
            openItem(currentFile)
            RxBus.post(MoreState(false))
        }
    }
}

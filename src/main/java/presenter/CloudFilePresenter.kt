/*
 * Shows a paged list of cloud files and runs one file operation, picked by the integer mode read
 * from the launching Intent. handleIntent must run first. It fills the space, file and message
 * fields from extras, hands the shared fileList to the view, and subscribes to MoreState events so
 * that a finishing state closes the screen. requestFileList stores the load-more switch and fills
 * fileList page by page. renameFile resets paging and reuses that stored switch, so it depends on
 * an earlier list request. executeAction calls a FileApi method chosen by moreFrom and broadcasts
 * a MoreState on success; mode 6 instead saves a chat message's file to cloud storage.
 */
package presenter

import android.content.Intent
import android.text.TextUtils
import app.api.FileApi
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.MoreState
import app.model.CloudFileParams
import app.model.CloudSpaceBean
import app.model.MsgMeta
import app.model.PagedResult
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.work.CloudStorageShareFileActivity
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import view.CloudFileView2

class CloudFilePresenter : BasePresenter<CloudFileView2, FileApi>() {
    /**
     * Chooses the branch in executeAction and the launch style in openShareFile; it is 0 when the
     * extra is absent.
     */
    private var moreFrom = 0
    private var spaceId: Long = 0//上个页面中spaceId
    private var spaceType: Int = 0
    private var personSpaceId: Long = 0
    private var fileId: Long = 0//上个页面中选中fileId
    private var msgContent: String? = null
    private var msgMeta: String? = null
    private var msgType = 0
    /**
     * Assigned only in requestFileList; reading it earlier, as renameFile would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMore: LoadMoreAdapter.Enabled

    /**
     * Passed when the share screen is started for result; onActivityResult compares incoming codes
     * against it.
     */
    private val requestCode: Int = 0x101
    private var fileName: String = ""
    private var fileIds: LongArray = longArrayOf()

    /**
     * Next page to fetch, starting at 1; it advances only when a page actually returns items.
     */
    private var pageNo = 1
    private var pageSize = 20
    /**
     * The view receives this same instance in handleIntent, so it is cleared and appended in
     * place, never reassigned.
     */
    private var fileList: MutableList<CloudSpaceBean> = mutableListOf()
    override fun createModel() = FileApi()
    private fun handleFileList(result: PagedResult) {
        // A page-1 result replaces the whole list, while later pages append to it.
        if (pageNo == 1)
            fileList.clear()
        if (!result.data.isNullOrEmpty()) {
            pageNo++
            fileList.addAll(result.data!!)
        }
        // A full page means more may follow: with pageSize 20, a 20-item page keeps load-more on,
        // while a 15-item or empty page turns it off.
        loadMore.setLoadMoreEnabled((result.data?.size ?: 0) >=  pageSize)
        getView().refreshList()
    }

    fun requestFileList(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMore = loadMore
        getModel()
                .loadFileList(pageNo,pageSize,spaceId,fileId)
                .compose(createFlow())
                .subscribe{ result, error ->
                    if (result != null && error == null) {
                        handleFileList(result)
                    }else{
                        // On failure the current items stay, but load-more is switched off, so
                        // scrolling does not keep re-requesting the failing page.
                        this.loadMore.setLoadMoreEnabled(false)
                        getView().refreshList()
                    }
                }
    }

    /**
     * Only the request code is checked; the result code and the returned data are ignored.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        if(requestCode == this.requestCode){
            getView().finishWithOk()
        }
    }

    fun openShareFile(position: Int) {
        val file = fileList[position]
        // Taps on entries whose type is anything but 3 do nothing.
        if(file.type != 3)
            return
        val intent = Intent()
        intent.putExtra("key_ids",fileIds)
        intent.putExtra("key_more_from",moreFrom)
        intent.putExtra("key_space_id",spaceId)
        intent.putExtra("key_space_type",spaceType)
        // The id and name come from the tapped entry, not from this screen's own fileId and
        // fileName.
        intent.putExtra("key_file_id",file.id)
        intent.putExtra("key_name",file.name)
        intent.putExtra("key_msg_content",msgContent)
        intent.putExtra("key_msg_meta",msgMeta)
        intent.putExtra("key_msg_type",msgType)
        // In mode 6 the share screen is started for result, so its return reaches onActivityResult
        // and finishes this screen with OK.
        if (moreFrom == 6)
            ChatNavigator.getInstance().startActivityForResultSafeClass(getView(), CloudStorageShareFileActivity::class.java,requestCode,intent)
        else
            ChatNavigator.getInstance().startActivitySafe(getView(),CloudStorageShareFileActivity::class.java,intent)
    }

    fun renameFile(name : String?){
        getModel()
                .renameFile(spaceId,fileId,name)
                .compose(createFlow())
                .subscribe{ result, error ->
                    if (result != null && error == null) {
                        // Paging is reset so the reload replaces the list with a fresh first page.
                        pageNo = 1
                        requestFileList(loadMore)
                    }
                }
    }

    /**
     * On success each branch shows content, toasts, and posts MoreState(true, mode); the
     * subscriber in handleIntent then calls onBackPressed. Failures are silent, and other moreFrom
     * values do nothing.
     */
    fun executeAction(){
        when (moreFrom){
            0 -> //分享
                getModel().restoreFiles(spaceId,fileId,fileIds).compose(createFlow()).subscribe{ result, error ->
                    if (result != null && error == null) {
                        getView().showContent()
                        getView().toastMsg("分享成功")
                        RxBus.post(MoreState(true,0))
                    }
                }
            1 -> //复制
                getModel().deleteFiles(fileId,fileIds,spaceId).compose(createFlow()).subscribe{ result, error ->
                    if (result != null && error == null) {
                        getView().showContent()
                        getView().toastMsg("复制成功")
                        RxBus.post(MoreState(true,1))
                    }
                }
            2 -> //移动
                getModel().copyFiles(fileId,fileIds,spaceId).compose(createFlow()).subscribe{ result, error ->
                    if (result != null && error == null) {
                        getView().showContent()
                        getView().toastMsg("移动成功")
                        RxBus.post(MoreState(true,2))
                    }
                }
            3 -> //保存
                getModel().removeFiles(fileId,fileIds).compose(createFlow()).subscribe{ result, error ->
                    if (result != null && error == null) {
                        getView().showContent()
                        getView().toastMsg("保存成功")
                        RxBus.post(MoreState(true,3))
                    }
                }
            6 -> //消息文件保存到云盘
                saveFileToCloud()
        }
    }

    fun saveFileToCloud() {
        // The file is saved into spaceId/fileId, using the message content as the URL; success
        // finishes the screen with OK.
        val params = CloudFileParams()
        //文件保存
        val meta = GsonUtils.parseObject(msgMeta, MsgMeta::class.java)
        params.url = msgContent
        // If the metadata parses to null, only the URL is sent.
        meta?.apply {
            var fileTitle = this.title
            if (!TextUtils.isEmpty(fileTitle)) {
                // Only the last extension is stripped: "report.v2.pdf" becomes "report.v2", and a
                // title with no dot is kept whole.
                if (fileTitle!!.contains(".")) {
                    fileTitle = fileTitle.substring(0, fileTitle.lastIndexOf("."))
                }
            }
            params.name = fileTitle
            params.file_size = file_size
            params.duration = duration
            params.height = height
            params.width = width
            // The file type comes from the URL's extension, not from the title.
            params.file_type = FileUtils2.getFileExtension(params.url)
        }
        getModel().updateFile(spaceId,fileId,params).compose(createFlow()).subscribe{ result, error ->
            if (result != null && error == null) {
                getView().showContent()
                ErrorToast.showErrorToast("保存成功")
                getView().finishWithOk()
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras fall back to an empty array, 0 or an empty string; spaceType falls back
        // to 2.
        fileIds = intent.getLongArrayExtra("key_ids") ?: longArrayOf()
        spaceId = intent.getLongExtra("key_space_id",0)
        fileName = intent.getStringExtra("key_name") ?: ""
        fileId = intent.getLongExtra("key_file_id",0)
        personSpaceId = intent.getLongExtra("key_person_space_id",0)
        moreFrom = intent.getIntExtra("key_more_from",0)
        spaceType = intent.getIntExtra("key_space_type",2)
        msgContent = intent.getStringExtra("key_msg_content")
        msgMeta = intent.getStringExtra("key_msg_meta")
        msgType = intent.getIntExtra("key_msg_type",0)

        getView().showFileList(fileName, fileList,spaceType)

        // Any MoreState with isFinish set closes this screen, including the ones executeAction
        // posts itself.
        RxBus.subject.ofType(MoreState::class.java)
                .compose(createFlow())
                .subscribe {
                    if (it.isFinish)
                        getView().onBackPressed()
                }.bindDisposable(this)
    }

}

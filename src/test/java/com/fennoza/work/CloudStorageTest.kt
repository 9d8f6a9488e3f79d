/*
 * Robolectric tests that drive the cloud-storage screens the way a user would: log in, open the 工作
 * tab, tap through screens, and check both what the UI shows and what the test server records in
 * its disk files and spaces. The helpers find views by their shown text and climb to a clickable
 * ancestor. They also hand each newly started activity's intent to AppTests.open, so the next
 * screen runs with the intent the app itself built. Every test begins with openHome, which sets
 * the server field that the later assertions read. Most steps wait with AppTests.idleUntil because
 * the app's server calls finish asynchronously.
 */
package com.fennoza.work

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.File
import app.core.ServiceLocator
import app.database.DbManager
import app.payment.FileUploader
import com.fennoza.chat.ChatScreen
import com.fennoza.chat.FilePreviewActivity
import com.fennoza.contact.SelectNearListActivity
import com.fennoza.contact.SelectOrganizationActivity
import com.fennoza.contact.SelectOrganizationDepartmentActivity
import com.fennoza.contact.SelectOrganizationGroupActivity
import com.fennoza.contact.tapIn
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class CloudStorageTest {

    /**
     * Assigned only in openHome; reading it before openHome has run throws, because it is
     * lateinit.
     */
    private lateinit var server: StandInServer

    /** Logged in as [account], on the 工作 tab, taps 云文件: the cloud storage home. */
    private fun openHome(account: String = "bob"): CloudStorageActivity {
        server = AppTests.server()
        AppTests.onlineAs(account)
        val main = AppTests.open(MainActivity::class.java).get()
        // Switches the main pager to page 2 and then waits for the grid, because tapping 云文件
        // before the grid has loaded would find nothing.
        main.binding.viewPager.currentItem = 2
        AppTests.idleUntil("the app grid") { AppTests.shown("云文件") != null }
        click("云文件")
        // next checks that the last started screen is CloudStorageActivity and opens it with the
        // intent the app built.
        return next(CloudStorageActivity::class.java)
    }

    /** Taps the shown text (in the topmost window that has it, or in [on]'s screen). */
    private fun click(text: String, on: Activity? = null) {
        // Waits first, because rows and popups appear only after asynchronous loads.
        AppTests.idleUntil("\"$text\" on screen") { shown(text, on) != null }
        var v: View = shown(text, on)!!
        // The matched view is usually a plain TextView with no listener, so the loop climbs
        // parents until it reaches the row or button that handles the click.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * With no activity given, the search runs through AppTests.shown across the windows. With one,
     * it runs only in that activity's decor view, so popups and dialogs in other windows are not
     * searched.
     */
    private fun shown(text: String, on: Activity?): View? =
        if (on == null) AppTests.shown(text) else find(on.window.decorView, text)

    /**
     * Depth-first search. A hidden view cuts off its whole subtree, a TextView matches only on
     * exactly equal text, and the first match in child order wins.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Opens the screen the app started last, which must be a [cls]. */
    private fun <T : Activity> next(cls: Class<T>): T = AppTests.open(cls, started(cls.name)).get()

    /** The intent of the screen the app started last, which must be [className]. */
    private fun started(className: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Peeking leaves the intent queued, and nextStartedActivity then removes it. Each call
        // therefore consumes one started screen, and a second call waits for the next one.
        AppTests.idleUntil("$className to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // The intent needs an explicit component; an implicit one makes the !! throw.
        assertEquals(className, intent.component!!.className)
        return intent
    }

    /** Opens the more-actions popup of the row that shows [name]. */
    private fun moreOf(name: String, on: Activity? = null) {
        // The row is taken to be the matched text's direct parent, and its iv_more button opens
        // the popup.
        AppTests.idleUntil("\"$name\" on screen") { shown(name, on) != null }
        (shown(name, on)!!.parent as View).findViewById<View>(R.id.iv_more).performClick()
    }

    /** Taps 上传文件 in [space] and picks [file] in the system's file picker. */
    private fun upload(space: CloudStorageSpaceActivity, file: File) {
        space.binding.newIcon.performClick()
        click("上传文件")
        val app = RuntimeEnvironment.getApplication()
        // The picker is started for a result, so it is waited for in the for-result queue.
        AppTests.idleUntil("the file picker") { shadowOf(app).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(app).nextStartedActivityForResult
        // The same start also sits in the plain started queue. Removing it here checks its action
        // and keeps later started() or next() calls from seeing the picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).nextStartedActivity.action)
        shadowOf(space).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** 新建空间 on the home screen. */
    private fun newSpace(home: CloudStorageActivity): CloudStorageNewSpaceActivity {
        // Waits for the spaces to load so the home screen is ready before ivBackground is tapped;
        // the tap is expected to start the new-space screen.
        waitShown("星辰科技共享")
        home.binding.ivBackground.performClick()
        return next(CloudStorageNewSpaceActivity::class.java)
    }

    /**
     * The latest toast in the whole run, or null. Waits compare against it, so an older toast with
     * the same text would also satisfy them.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The app opens no screen within 600 ms of a screen opened by name (ChatNavigator.throttle). */
    private fun waitOutThrottle() = Thread.sleep(600)

    /** The shown view with that id in the topmost window that has one. */
    private fun <T : View> view(id: Int): T =
        AppTests.windows().asReversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")

    /** Types [text] into the shown edit dialog and confirms it. */
    private fun enterInDialog(text: String) {
        // view throws AssertionError while the dialog is missing; runCatching turns that into
        // false, so idleUntil keeps polling.
        AppTests.idleUntil("the edit dialog") { runCatching { view<EditText>(R.id.et_content) }.isSuccess }
        view<EditText>(R.id.et_content).setText(text)
        view<View>(R.id.tv_check).performClick()
    }

    /**
     * Searches across windows through AppTests.shown, unlike shown(text, on).
     */
    private fun waitShown(text: String) = AppTests.idleUntil("\"$text\" on screen") { AppTests.shown(text) != null }

    @Test
    fun homeShowsTheSpacesTheRecycleBinAndTheRecentFiles() {
        openHome()
        // Each entry of the home screen is awaited in turn: the spaces, the recycle bin and the
        // recent files.
        waitShown("星辰科技共享")
        waitShown("研发部文档")
        waitShown("个人空间")
        waitShown("回收站")
        waitShown("员工手册.pdf")
        waitShown("接口规范.md")
    }

    @Test
    fun aSpaceOpensItsFoldersTakesANewFolderAnUploadARenameAndADelete() {
        val home = openHome()
        waitShown("星辰科技共享")
        click("星辰科技共享")
        val space = next(CloudStorageSpaceActivity::class.java)
        waitShown("市场周报.xlsx")
        // A row dates its file by the day it was made (市场周报, 3 days ago).
        val made = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date(System.currentTimeMillis() - 3 * 86_400_000L))
        // The date label sits in tv_from of the same row as the file name. Worked number: 3 ×
        // 86,400,000 ms is 259,200,000 ms, three days back, formatted in the default time zone.
        val from = (AppTests.shown("市场周报.xlsx")!!.parent as View).findViewById<android.widget.TextView>(R.id.tv_from).text
        // The label is passed as the message, so a failure shows the actual text.
        assertTrue(from.toString(), from.contains(made))
        // Scoped to the space screen, so the folder row there is tapped rather than a same-named
        // item elsewhere.
        click("制度文件", space)
        // A folder opens as a second CloudStorageSpaceActivity.
        val folder = next(CloudStorageSpaceActivity::class.java)
        waitShown("员工手册.pdf")
        waitShown("报销流程.docx")

        // 新建文件夹: an empty name cannot be confirmed; a name can
        folder.binding.newIcon.performClick()
        click("新建文件夹")
        AppTests.idleUntil("the edit dialog") { runCatching { view<EditText>(R.id.et_content) }.isSuccess }
        view<EditText>(R.id.et_content).setText("")
        // With an empty name the confirm view must be disabled.
        assertTrue(!view<View>(R.id.tv_check).isEnabled)
        enterInDialog("2026 预算")
        waitShown("2026 预算")
        // Server paths join a folder and its child with ">".
        assertTrue("制度文件>2026 预算" in server.diskFiles("星辰科技共享"))

        // 上传文件: a picked file goes to the object store, then into this folder
        upload(folder, File(RuntimeEnvironment.getApplication().cacheDir, "会议纪要.txt").apply { writeText("会议纪要：上线时间定在周五") })
        // Picking a file starts the uploading screen, which is opened so that the upload runs.
        next(CloudStorageUploadingActivity::class.java)
        AppTests.idleUntil("the upload to land in the folder") { "制度文件>会议纪要.txt" in server.diskFiles("星辰科技共享") }
        // Scoped to the folder screen, so a match in the uploading screen does not count.
        AppTests.idleUntil("the folder's list showing the upload") { shown("会议纪要.txt", folder) != null }

        // 重命名 and 删除 through the more-actions popup of the new folder
        moreOf("2026 预算")
        click("重命名")
        enterInDialog("2027 预算")
        AppTests.idleUntil("the rename") { "制度文件>2027 预算" in server.diskFiles("星辰科技共享") }
        moreOf("2027 预算")
        click("删除")
        click("确定")
        // A deleted item stays in the space's server list with the suffix " (回收站)".
        AppTests.idleUntil("the delete to the recycle bin") { "制度文件>2027 预算 (回收站)" in server.diskFiles("星辰科技共享") }
    }

    @Test
    fun searchFindsFilesByNameInTheSpacesAndShowsTheEmptyStateForNoMatch() {
        openHome()
        waitShown("星辰科技共享")
        click("星辰科技共享")
        // Tapping the space's search bar starts the search screen.
        next(CloudStorageSpaceActivity::class.java).binding.searchLayout.performClick()
        val search = next(CloudStorageSearchActivity::class.java)
        search.etSearch.setText("手册")
        // Simulates the keyboard's search key, which runs the query.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the match") { shown("员工手册.pdf", search) != null }
        // Adapter item names lack the extension: the row shows 员工手册.pdf, but the item's name is
        // 员工手册.
        assertEquals(listOf("员工手册"), search.mAdapter.items.map { it.name })
        search.etSearch.setText("不存在的文件")
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions are needed: the adapter is empty and the base layout's empty view is
        // visible.
        AppTests.idleUntil("the empty state") { search.mAdapter.items.isEmpty() && search.tvEmptyShown() }
    }

    /**
     * The empty view belongs to the com.fennoza.mvp base layout, hence that module's R.
     */
    private fun CloudStorageSearchActivity.tvEmptyShown() = findViewById<View>(com.fennoza.mvp.R.id.base_tv_empty).isShown

    @Test
    fun recycleBinListsDeletedFilesRestoresOneAndFindsAndDeletesOneForGood() {
        openHome()
        click("回收站")
        val bin = next(CloudStorageRecycleActivity::class.java)
        waitShown("废弃草稿.docx")
        // The recycle bin lists files from several spaces, and this one returns to the space it
        // was deleted from.
        moreOf("旧方案.pptx")
        click("还原")
        AppTests.idleUntil("the restore") { "旧方案.pptx" in server.diskFiles("研发部文档") }
        AppTests.idleUntil("the row to go") { AppTests.shown("旧方案.pptx") == null }

        // 搜索 within the recycle bin, then 彻底删除
        bin.binding.dividerView.performClick()
        val search = next(CloudStorageRecycleSearchActivity::class.java)
        search.etSearch.setText("草稿")
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        moreOf("废弃草稿.docx", search)
        click("彻底删除")
        click("确定")
        // A permanent delete leaves no entry starting with the name, including the recycle-marked
        // one.
        AppTests.idleUntil("the file to be gone") { server.diskFiles("星辰科技共享").none { it.startsWith("废弃草稿") } }
        AppTests.idleUntil("the row to go") { search.mAdapter.items.isEmpty() }
    }

    @Test
    fun aRestoreInMultiSelectLeavesNothingSelected() {
        openHome()
        click("回收站")
        // 更多 in the row popup opens multi-select with this screen's items.
        moreOf("旧方案.pptx", next(CloudStorageRecycleActivity::class.java))
        click("更多")
        val select = next(CloudStorageMoreActivity::class.java)
        click("旧方案", select)
        click("还原", select)
        AppTests.idleUntil("the restore") { "旧方案.pptx" in server.diskFiles("研发部文档") && shown("旧方案", select) == null }
        // A second restore with nothing selected must give the selection hint, which shows that
        // the first restore cleared the selection.
        click("还原", select)
        AppTests.idleUntil("the selection hint") { toast() == "请先选择" }
    }

    @Test
    fun multiSelectDeletesSeveralFilesAndMovesAFolderWithItsFilesToAnotherSpace() {
        openHome()
        click("星辰科技共享")
        moreOf("季度总结.docx", next(CloudStorageSpaceActivity::class.java))
        click("更多")
        val select = next(CloudStorageMoreActivity::class.java)
        click("季度总结", select)
        click("市场周报", select)
        click("删除", select)
        // The confirm dialog is in its own window, so the click is unscoped.
        click("确定")
        AppTests.idleUntil("both in the recycle bin") {
            server.diskFiles("星辰科技共享").containsAll(listOf("季度总结.docx (回收站)", "市场周报.xlsx (回收站)"))
        }
        AppTests.idleUntil("the list without them") { shown("季度总结", select) == null }

        // The folder is selected after the deletes, so the move carries only the folder.
        click("制度文件", select)
        click("移动到", select)
        click("研发部文档", next(CloudStorageShareSpaceActivity::class.java))
        // The folder picker opens at the target space's root, and 确定 moves there.
        click("确定", next(CloudStorageShareFileActivity::class.java))
        // the app's answer too, as the user sees it: else it comes after the test and toasts in the next one's set-up
        AppTests.idleUntil("the move") {
            toast() == "移动成功" && server.diskFiles("研发部文档").containsAll(listOf("制度文件", "制度文件>员工手册.pdf", "制度文件>报销流程.docx"))
        }
        // Everything left in the source space is recycle-marked, so the folder and both of its
        // files left with the move.
        assertTrue(server.diskFiles("星辰科技共享").all { it.endsWith("(回收站)") })
    }

    @Test
    fun aFileIsCopiedToAnotherSpaceSavedToMyOwnSpaceAndSentToAChat() {
        openHome()
        click("星辰科技共享")
        val space = next(CloudStorageSpaceActivity::class.java)
        moreOf("市场周报.xlsx", space)
        click("复制到")
        click("研发部文档", next(CloudStorageShareSpaceActivity::class.java))
        click("确定", next(CloudStorageShareFileActivity::class.java))
        AppTests.idleUntil("the copy") { "市场周报.xlsx" in server.diskFiles("研发部文档") }
        // A copy leaves the source in place.
        assertTrue("市场周报.xlsx" in server.diskFiles("星辰科技共享"))

        moreOf("市场周报.xlsx", space)
        click("保存到")
        // 保存到 skips the space choice and opens the folder picker of the user's own space directly.
        click("确定", next(CloudStorageShareFileActivity::class.java))
        AppTests.idleUntil("the save to my own space") { "市场周报.xlsx" in server.diskFiles("个人空间") }

        // 传输: the file goes to a person and a room picked in the chat list
        waitOutThrottle()
        moreOf("市场周报.xlsx", space)
        click("传输")
        // Checked by class name, because the intent targets a class in another package.
        val send = started("com.fennoza.contact.SelectNearListActivity")
        // getIntExtra defaults to 0, so a missing extra fails the check; the exact values are what
        // the app is expected to send.
        assertEquals(11, send.getIntExtra("key_select_level", 0))
        assertEquals(listOf(61004L), send.getLongArrayExtra("key_cloud_ids")!!.toList())
        val picker = AppTests.open(SelectNearListActivity::class.java, send).get()
        click("Dave 赵", picker)
        click("星辰项目群", picker)
        // topRightView confirms the picked person and room.
        picker.topRightView.performClick()
        AppTests.idleUntil("the picker to close") { picker.isFinishing }

        // Dave has it in both chats; opened, it downloads the cloud file's bytes.
        val app = AppTests.onlineAs("dave")
        val room = ChatScreen.openFromMessageTab(app, "星辰项目群")
        AppTests.idleUntil("the file in the room") { shown("市场周报.xlsx", room) != null }
        val chat = ChatScreen.openFromMessageTab(app, "Bob 王")
        // The chat was just opened by name, so the preview would be throttled without this pause.
        waitOutThrottle()
        click("市场周报.xlsx", chat)
        val preview = next(FilePreviewActivity::class.java)
        preview.binding.ivDownloadControl.performClick()
        AppTests.idleUntil("the download done") { preview.binding.btnOpen.isShown }
        // Exactly one message of type 6 is expected in that talk; single throws on zero or
        // several.
        val downloaded = DbManager.getSession().chatMsgDao.loadAll().single { it.talkId == "11002_false" && it.type == 6 }.mediaPath
        assertEquals("周报数据", File(downloaded).readText())
    }

    @Test
    fun aChatFileSavedToCloudFilesLandsInMyOwnSpaceAndIsSharedFromThere() {
        val home = openHome()
        waitShown("个人空间")
        // 保存到云文件 on a file message: the chat opens the folder picker of the user's own space
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "推广方案.pdf").apply { writeText("推广方案") }
        val url = FileUploader.instance.uploadFile(file.path).blockingGet()
        // Takes the first space of type 3 as the user's own space; first throws if there is none.
        val own = ServiceLocator.getLoginService().getSpaceList().blockingGet().first { it.type == 3 }
        // The same extras a file message sends when saved to cloud files: a target space and
        // folder, the URL and the file's metadata JSON.
        val intent = Intent().putExtra("key_space_id", own.id).putExtra("key_more_from", 6).putExtra("key_space_type", 3)
            .putExtra("key_name", "选择保存目录").putExtra("key_person_space_id", own.id).putExtra("key_msg_content", url)
            .putExtra("key_msg_meta", """{"title":"推广方案.pdf","file_size":12,"file_type":".pdf"}""").putExtra("key_msg_type", 6)
        val save = AppTests.open(CloudStorageShareFileActivity::class.java, intent).get()
        click("确定", save)
        AppTests.idleUntil("the save") { save.isFinishing && "推广方案.pdf" in server.diskFiles("个人空间") }

        // 分享 from the own space to a team space
        click("个人空间", home)
        moreOf("推广方案.pdf", next(CloudStorageSpaceActivity::class.java))
        click("分享")
        click("星辰科技共享", next(CloudStorageShareSpaceActivity::class.java))
        click("确定", next(CloudStorageShareFileActivity::class.java))
        // Also waits for the toast, so the app's response lands inside this test.
        AppTests.idleUntil("the share, as the app tells it") { toast() == "分享成功" && "推广方案.pdf" in server.diskFiles("星辰科技共享") }
    }

    @Test
    fun aSpaceIsCreatedWithItsMembersWhoSeeItAndEditedByItsManager() {
        val home = openHome()
        val create = newSpace(home)
        // sizeEdit holds the space name and nameEdit its introduction, as the refusal test's hints
        // show.
        create.binding.sizeEdit.setText("项目空间")
        create.binding.nameEdit.setText("二期项目的资料")
        // titleText submits. With no members it must refuse.
        create.binding.titleText.performClick()
        AppTests.idleUntil("the hint") { toast() == "请先选择共享的成员" }

        // + 添加成员: 赵一鸣 picked in the organisation (星辰科技有限公司 > 市场部)
        waitOutThrottle()
        click("+ 添加成员", create)
        val picker = next(SelectOrganizationActivity::class.java)
        // 下级 descends one level in the organisation.
        click("下级", picker)
        val company = next(SelectOrganizationDepartmentActivity::class.java)
        AppTests.idleUntil("the departments") { shown("市场部 (2)", company) != null }
        company.window.decorView.tapIn("市场部 (2)", "下级")
        val market = next(SelectOrganizationGroupActivity::class.java)
        click("赵一鸣 (市场专员)", market)
        // topRightView confirms the picked member.
        market.topRightView.performClick()
        AppTests.idleUntil("the picked member") { shown("赵一鸣", create) != null }
        create.binding.titleText.performClick()
        AppTests.idleUntil("the new space on the home screen") { create.isFinishing && shown("项目空间", home) != null }
        // The added member's account now lists the new space.
        assertTrue("项目空间" in server.diskSpaces("dave"))

        // its manager edits it: a new name, and 赵一鸣 taken out
        click("项目空间", home)
        val space = next(CloudStorageSpaceActivity::class.java)
        // base_iv_right opens the space menu.
        space.findViewById<View>(com.fennoza.mvp.R.id.base_iv_right).performClick()
        click("查看空间")
        val detail = next(CloudStorageSpaceDetailActivity::class.java)
        AppTests.idleUntil("the members") { shown("赵一鸣", detail) != null }
        detail.binding.editButton.performClick()
        val edit = next(CloudStorageNewSpaceActivity::class.java)
        AppTests.idleUntil("the members") { shown("赵一鸣", edit) != null }
        edit.binding.sizeEdit.setText("项目空间二期")
        (shown("赵一鸣", edit)!!.parent as View).findViewById<View>(R.id.iv_delete).performClick()
        edit.binding.titleText.performClick()
        // The detail screen still open underneath must show the new name once the edit screen
        // closes.
        AppTests.idleUntil("the detail to show the edit") { edit.isFinishing && detail.binding.nameText.text.toString() == "项目空间二期" }
        assertTrue("项目空间二期" in server.diskSpaces("bob"))
        // Removing the member also removes the space from that account's list.
        assertTrue("项目空间二期" !in server.diskSpaces("dave"))
    }

    @Test
    fun theUploadListKeepsAFailedUploadAcrossARestartAndRetriesIt() {
        val home = openHome()
        click("星辰科技共享")
        val space = next(CloudStorageSpaceActivity::class.java)
        waitShown("市场周报.xlsx")
        // a file picked while still empty (its download not done): the object store takes no empty file
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "合同扫描.txt").apply { writeText("") }
        upload(space, picked)
        val first = next(CloudStorageUploadingActivity::class.java)
        // The empty file makes the first attempt fail.
        waitShown("上传失败，请重试")

        // the app starts again: 上传列表 reads the uploads back from the database
        first.finish()
        space.finish()
        DbManager.getDatabase().close()
        // topRightView on the home screen opens the upload list.
        home.topRightView.performClick()
        val list = next(CloudStorageUploadingActivity::class.java)
        AppTests.idleUntil("the failed upload listed") { shown("上传失败，请重试", list) != null }
        // One persisted failed upload gives the count text "1项上传".
        assertEquals("1项上传", list.binding.countText.text.toString())

        // The retry reads the file again, so giving it content lets it succeed.
        picked.writeText("合同扫描件")
        // findViewById returns the first iv_uploadStatus, which belongs to the only row.
        list.findViewById<View>(R.id.iv_uploadStatus).performClick()
        AppTests.idleUntil("the retried upload in the space") { "合同扫描.txt" in server.diskFiles("星辰科技共享") }
        AppTests.idleUntil("the row to go") { list.adapter!!.items.isEmpty() }
        // A successful retry deletes the database row.
        assertEquals(0, DbManager.getSession().cloudUploadItemDao.count())
    }

    /** Whether the topmost window (a popup when one is open) shows [text]. */
    private fun popupShows(text: String) = find(AppTests.windows().last(), text) != null

    /**
     * base_iv_right opens the space menu, which differs between a member and a manager.
     */
    private fun spaceMenu(space: Activity) = space.findViewById<View>(com.fennoza.mvp.R.id.base_iv_right).performClick()

    @Test
    fun aMemberMayMoveCopyRenameAndDeleteOnlyHisOwnFiles() {
        // Logs in as a member, not as the default account.
        openHome("dave")
        click("星辰科技共享")
        val space = next(CloudStorageSpaceActivity::class.java)
        val changes = listOf("移动到", "复制到", "重命名", "删除")
        moreOf("市场周报.xlsx", space)
        // On his own file all four changing actions appear.
        AppTests.idleUntil("his own file's actions") { changes.all { popupShows(it) } }
        click("取消")
        moreOf("季度总结.docx", space)
        // On another's file only non-changing actions such as 保存到 remain.
        AppTests.idleUntil("another's file's actions") { popupShows("保存到") }
        assertTrue(changes.none { popupShows(it) })

        // in 多选, another's file among the picked ones turns move, copy and delete off
        click("更多")
        val select = next(CloudStorageMoreActivity::class.java)
        click("季度总结", select)
        // tvLabel, tvSubtitle and tvCount are the bottom actions of multi-select; any selected
        // file that is not his own disables all three.
        assertTrue(!select.binding.tvLabel.isEnabled && !select.binding.tvSubtitle.isEnabled && !select.binding.tvCount.isEnabled)
        // Deselecting it enables them again.
        click("季度总结", select)
        assertTrue(select.binding.tvLabel.isEnabled && select.binding.tvSubtitle.isEnabled && select.binding.tvCount.isEnabled)
    }

    @Test
    fun aMemberQuitsASpaceAndItsManagerDeletesOne() {
        val home = openHome("dave")
        click("读书会", home)
        val club = next(CloudStorageSpaceActivity::class.java)
        spaceMenu(club)
        AppTests.idleUntil("the space menu") { popupShows("退出空间") }
        // A member's menu has no delete.
        assertTrue(!popupShows("删除空间"))
        click("退出空间")
        click("确定")
        AppTests.idleUntil("the space gone from the home screen") { club.isFinishing && shown("读书会", home) == null }
        assertTrue("读书会" !in server.diskSpaces("dave"))

        // A space this account manages, whose menu offers 删除空间.
        click("活动策划", home)
        val own = next(CloudStorageSpaceActivity::class.java)
        spaceMenu(own)
        click("删除空间")
        click("确定")
        AppTests.idleUntil("the space deleted") { own.isFinishing && shown("活动策划", home) == null }
        assertTrue("活动策划" !in server.diskSpaces("dave"))
    }

    @Test
    fun emptyNamesAFileOf1GBAndAnEmptySelectionAreRefused() {
        val home = openHome()
        val create = newSpace(home)
        // Nothing entered, so the first required field, the name, is the one flagged.
        create.binding.titleText.performClick()
        AppTests.idleUntil("the name hint") { toast() == "请输入空间的名称" }
        create.binding.sizeEdit.setText("项目空间")
        create.binding.titleText.performClick()
        AppTests.idleUntil("the introduction hint") { toast() == "请输入空间的简介" }
        // Finishing returns to the home screen without creating anything.
        create.finish()

        click("星辰科技共享", home)
        val space = next(CloudStorageSpaceActivity::class.java)
        val big = File(RuntimeEnvironment.getApplication().cacheDir, "录像.mp4")
        // setLength(1L shl 30) makes a file of 1,073,741,824 bytes without writing them. The hint
        // shows that a file of exactly this size is already refused.
        java.io.RandomAccessFile(big, "rw").use { it.setLength(1L shl 30) }
        upload(space, big)
        AppTests.idleUntil("the size hint") { toast() == "文件不能超过1GB" }
        // upload() already removed the picker from the queue, so a null here means no uploading
        // screen started.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null)
        big.delete()

        moreOf("市场周报.xlsx", space)
        click("更多")
        val select = next(CloudStorageMoreActivity::class.java)
        // 移动到 with nothing selected gives the hint and starts no screen.
        click("移动到", select)
        AppTests.idleUntil("the selection hint") { toast() == "请先选择" }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null)
    }

    @Test
    fun aFolderIsMovedNeitherIntoAFolderInsideItNorIntoItself() {
        openHome()
        click("星辰科技共享")
        moreOf("制度文件", next(CloudStorageSpaceActivity::class.java))
        click("移动到")
        click("星辰科技共享", next(CloudStorageShareSpaceActivity::class.java))
        // Tapping a folder in the picker opens a nested picker inside that folder.
        click("制度文件", next(CloudStorageShareFileActivity::class.java))
        val itself = next(CloudStorageShareFileActivity::class.java)
        // tvText1 opens the new-folder dialog inside the folder that is being moved.
        itself.binding.tvText1.performClick()
        enterInDialog("归档")
        // Opens the new 归档 folder, giving a target inside the moved folder.
        click("归档", itself)
        val inside = next(CloudStorageShareFileActivity::class.java)

        // Waits until the server has seen that many move requests, then checks that the folder is
        // still at the root and the picker is still open.
        fun refused(picker: CloudStorageShareFileActivity, moves: Int) {
            click("确定", picker)
            AppTests.idleUntil("the server's answer") { server.requests().count { it.endsWith("disk/file/0/move") } == moves }
            assertTrue("制度文件" in server.diskFiles("星辰科技共享") && !picker.isFinishing)
        }
        // Into its own subfolder first (first request), then into itself from the earlier picker
        // (second request).
        refused(inside, 1)
        refused(itself, 2)
        // The subfolder created during the test is still in place.
        assertTrue("制度文件>归档" in server.diskFiles("星辰科技共享"))
    }
}

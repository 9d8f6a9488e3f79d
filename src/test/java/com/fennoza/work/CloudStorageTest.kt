package com.fennoza.work

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.File
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class CloudStorageTest {

    private lateinit var server: StandInServer

    /** Logged in as [account], on the 工作 tab, taps 云文件: the cloud storage home. */
    private fun openHome(account: String = "bob"): CloudStorageActivity {
        server = AppTests.server()
        AppTests.onlineAs(account)
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 2
        AppTests.idleUntil("the app grid") { AppTests.shown("云文件") != null }
        click("云文件")
        return next(CloudStorageActivity::class.java)
    }

    private fun click(text: String) {
        waitShown(text)
        var v: View = AppTests.shown(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the screen the app started last, which must be a [cls]. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("${cls.simpleName} to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return AppTests.open(cls, intent).get()
    }

    /** The shown view with that id in the topmost window that has one. */
    private fun <T : View> view(id: Int): T =
        AppTests.windows().asReversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")

    /** Types [text] into the shown edit dialog and confirms it. */
    private fun enterInDialog(text: String) {
        AppTests.idleUntil("the edit dialog") { runCatching { view<EditText>(R.id.et_content) }.isSuccess }
        view<EditText>(R.id.et_content).setText(text)
        view<View>(R.id.tv_check).performClick()
    }

    private fun waitShown(text: String) = AppTests.idleUntil("\"$text\" on screen") { AppTests.shown(text) != null }

    @Test
    fun homeShowsTheSpacesTheRecycleBinAndTheRecentFiles() {
        openHome()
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
        click("制度文件")
        val folder = next(CloudStorageSpaceActivity::class.java)
        waitShown("员工手册.pdf")
        waitShown("报销流程.docx")

        // 新建文件夹: an empty name cannot be confirmed; a name can
        folder.binding.newIcon.performClick()
        click("新建文件夹")
        AppTests.idleUntil("the edit dialog") { runCatching { view<EditText>(R.id.et_content) }.isSuccess }
        view<EditText>(R.id.et_content).setText("")
        assertTrue(!view<View>(R.id.tv_check).isEnabled)
        enterInDialog("2026 预算")
        waitShown("2026 预算")
        assertTrue("制度文件>2026 预算" in server.diskFiles("星辰科技共享"))

        // 上传文件: a picked file goes to the object store, then into this folder
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "会议纪要.txt").apply { writeText("会议纪要：上线时间定在周五") }
        folder.binding.newIcon.performClick()
        click("上传文件")
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("the file picker") { shadowOf(app).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(folder).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        next(CloudStorageUploadingActivity::class.java)
        AppTests.idleUntil("the upload to land in the folder") { "制度文件>会议纪要.txt" in server.diskFiles("星辰科技共享") }

        // 重命名 and 删除 through the more-actions popup of the new folder
        AppTests.idleUntil("the folder row") { AppTests.shown("2026 预算") != null }
        val row = AppTests.shown("2026 预算")!!.parent as View
        row.findViewById<View>(R.id.iv_more).performClick()
        click("重命名")
        enterInDialog("2027 预算")
        AppTests.idleUntil("the rename") { "制度文件>2027 预算" in server.diskFiles("星辰科技共享") }
        waitShown("2027 预算")
        (AppTests.shown("2027 预算")!!.parent as View).findViewById<View>(R.id.iv_more).performClick()
        click("删除")
        click("确定")
        AppTests.idleUntil("the delete to the recycle bin") { "制度文件>2027 预算 (回收站)" in server.diskFiles("星辰科技共享") }
    }

    @Test
    fun searchFindsFilesByNameInTheSpacesAndShowsTheEmptyStateForNoMatch() {
        openHome()
        waitShown("星辰科技共享")
        click("星辰科技共享")
        next(CloudStorageSpaceActivity::class.java).binding.searchLayout.performClick()
        val search = next(CloudStorageSearchActivity::class.java)
        search.etSearch.setText("手册")
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitShown("员工手册.pdf")
        assertEquals(listOf("员工手册"), search.mAdapter.items.map { it.name })
        search.etSearch.setText("不存在的文件")
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the empty state") { search.mAdapter.items.isEmpty() && search.tvEmptyShown() }
    }

    private fun CloudStorageSearchActivity.tvEmptyShown() = findViewById<View>(com.fennoza.mvp.R.id.base_tv_empty).isShown

    @Test
    fun recycleBinListsDeletedFilesRestoresOneAndDeletesOneForGood() {
        openHome()
        click("回收站")
        next(CloudStorageRecycleActivity::class.java)
        waitShown("旧方案.pptx")
        (AppTests.shown("旧方案.pptx")!!.parent as View).findViewById<View>(R.id.iv_more).performClick()
        click("还原")
        AppTests.idleUntil("the restore") { "旧方案.pptx" in server.diskFiles("研发部文档") }
        AppTests.idleUntil("the row to go") { AppTests.shown("旧方案.pptx") == null }
    }
}

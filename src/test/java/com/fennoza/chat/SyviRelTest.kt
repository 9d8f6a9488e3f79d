package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.history.HistoryManager
import com.fennoza.chat.ui.syvirel.ComplianceReportListActivity
import com.fennoza.chat.ui.syvirel.SyviRelActivity
import com.fennoza.chat.ui.syvirel.SyviRelListActivity
import com.fennoza.contact.shows
import com.fennoza.yim.MainActivity
import com.fennoza.yim.ShareEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A WeChat chat exported as an archive, shared into the app, listed in 微信聊天记录 and reported (合规上报). */
@RunWith(RobolectricTestRunner::class)
class SyviRelTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** A WeChat export: the chat's text and the picture it names. */
    private fun archive(text: String?): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "wechat_${System.nanoTime()}.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            if (text != null) {
                zip.putNextEntry(ZipEntry("聊天记录.txt"))
                zip.write(text.toByteArray())
            }
            zip.putNextEntry(ZipEntry("photo.jpg"))
            zip.write(ByteArray(256) { it.toByte() })
        }
        return Uri.fromFile(file)
    }

    /** The screen the app started last, opened as the system opens it. */
    private fun <T : Activity> next(screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("${screen.simpleName} to start") { shadowOf(app).peekNextStartedActivity()?.component?.className == screen.name }
        return AppTests.open(screen, shadowOf(app).nextStartedActivity).get()
    }

    @Test
    fun anArchiveSharedInIsImportedItsPictureUploadedAndTheRecordReported() {
        AppTests.onlineAs("carol")
        // 我的 > 微信聊天记录: none yet; 导入 picks an archive, and one without the chat's text fails.
        val main = AppTests.open(MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 3
        AppTests.idleUntil("微信聊天记录 in 我的") { AppTests.shown("微信聊天记录") != null }
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        AppTests.shown("微信聊天记录")!!.performClick()
        main.finish() // left for the list, so it goes away when the list opens
        val empty = next(SyviRelListActivity::class.java)
        AppTests.idleUntil("the empty notice") { empty.binding.headerLayout.isShown }
        empty.binding.emptyText.performClick()
        val pick = shadowOf(empty).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(empty).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(archive(null)))
        AppTests.idleUntil("the failed import") { empty.binding.historyList.shows("解析失败") && empty.binding.historyList.shows("失败") }
        Thread.sleep(650)

        val shared = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, archive(CHAT))
        AppTests.open(ShareEntryActivity::class.java, shared)

        val list = next(SyviRelListActivity::class.java)
        AppTests.idleUntil("the record, its picture uploaded") {
            list.binding.historyList.shows("李女士、王经理 的聊天记录") && list.binding.historyList.shows("文件已上传完成")
        }
        assertTrue(list.binding.historyList.shows("文本 2 · 图片 1"))
        val record = HistoryManager.records().first { it.title == "李女士、王经理 的聊天记录" }
        val picture = HistoryManager.messages(record.id).single { it.mediaName == "photo.jpg" }
        assertTrue(picture.uploadedUrl!!.startsWith("http"))

        // The share opens the imported record; its 上报 asks for the customer's phone or order.
        val chat = next(SyviRelActivity::class.java)
        AppTests.idleUntil("the messages") { chat.binding.recyclerView.shows("订单 DD20261201 已发货") }
        assertEquals("我是", chat.topRightView.text.toString()) // the sender picker (none picked yet), not the title bar's default 确定
        chat.binding.iconImage.performClick()
        AppTests.idleUntil("the report dialog") { AppTests.shown("合规上报") != null }
        val dialog = AppTests.windows().last()
        dialog.findViewById<EditText>(R.id.etHandset).setText("")
        dialog.findViewById<android.view.View>(R.id.tvCheck).performClick()
        AppTests.idleUntil("the missing phone told") { ShadowToast.getTextOfLatestToast() == "请填写手机号或订单号" }
        dialog.findViewById<EditText>(R.id.etHandset).setText("13912345678")
        dialog.findViewById<android.view.View>(R.id.tvCheck).performClick()
        AppTests.idleUntil("上报成功") { ShadowToast.getTextOfLatestToast() == "上报成功" }

        val reports = next(ComplianceReportListActivity::class.java)
        AppTests.idleUntil("the report with its customer") { reports.binding.recyclerView.shows("李女士、王经理 的聊天记录") }
        assertTrue(reports.binding.recyclerView.shows("李女士 · 手机号 13912345678"))
    }

    /** A report naming only the customer's order (no phone) is sent with it: the server refuses one with neither. */
    @Test
    fun aReportWithOnlyAnOrderCodeIsSent() {
        reportOpened()
        val dialog = AppTests.windows().last()
        dialog.findViewById<EditText>(R.id.etHandset).setText("")
        dialog.findViewById<EditText>(R.id.etOrderCode).setText("DD20261202")
        dialog.findViewById<android.view.View>(R.id.tvCheck).performClick()
        AppTests.idleUntil("上报成功") { ShadowToast.getTextOfLatestToast() == "上报成功" }
    }

    /** The screen turns while the report is open: the dialog, its confirm lost, closes, and 上报 opens a new one. */
    @Test
    fun theScreenTurnsWhileTheReportDialogIsOpen() {
        val chat = reportOpened()
        // the screen is built again, as on a rotation, with the dialog the system kept
        val turned = AppTests.controllerOf(chat).recreate().get() as SyviRelActivity
        AppTests.idleUntil("the messages again") { turned.binding.recyclerView.shows("订单 DD20261201 已发货") && AppTests.shown("合规上报") == null }
        turned.binding.iconImage.performClick()
        AppTests.idleUntil("the report dialog again") { AppTests.shown("合规上报") != null }
    }

    /** An archive shared in and its record opened, with its 上报 dialog open. */
    private fun reportOpened(): SyviRelActivity {
        AppTests.onlineAs("carol")
        AppTests.open(ShareEntryActivity::class.java, Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, archive(CHAT)))
        val list = next(SyviRelListActivity::class.java)
        AppTests.idleUntil("the record, its picture uploaded") { list.binding.historyList.shows("文件已上传完成") }
        val chat = next(SyviRelActivity::class.java)
        AppTests.idleUntil("the messages") { chat.binding.recyclerView.shows("订单 DD20261201 已发货") }
        chat.binding.iconImage.performClick()
        AppTests.idleUntil("the report dialog") { AppTests.shown("合规上报") != null }
        return chat
    }

    private companion object {
        const val CHAT = "·李女士\n2026年12月1日 10:00\n你好，我想问一下订单\n" +
            "·王经理\n2026年12月1日 10:02\n[图片] photo.jpg\n" +
            "·王经理\n2026年12月1日 10:03\n订单 DD20261201 已发货\n"
    }
}

/*
 * Robolectric test of a room's file list, opened as bob for room 3001. The single test walks the
 * whole flow in order: it answers an ACTION_GET_CONTENT pick with a local file, then sees the file
 * stored on the server and listed with its uploader and size. It then opens the file's preview,
 * fetches the stored URL's path over HTTP from the server host, and counts one download. Last, a
 * folder is created and the file deleted.
 */
package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.chat6.ChatMsgItem
import app.util2.GsonUtils
import com.fennoza.chat.RoomTesting.rowWith
import com.fennoza.chat.RoomTesting.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.io.File
import java.net.URI
import java.net.URL

/** C22: a room's files, opened from the room chat's apps: listed with uploader and size, uploaded, opened. */
@RunWith(RobolectricTestRunner::class)
class RoomFileListActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @After
    fun leave() = AppTests.closeScreens()

    @Test
    fun aFileUploadedToTheRoomIsListedWithItsUploaderAndSizeAndOpens() {
        val files = RoomTesting.openRoomFiles("bob")
        // titleText is the empty-list hint, shown while the room has no files.
        AppTests.idleUntil("no files yet") { files.binding.titleText.isShown }

        // Writes the file in the app's cache dir so a file: URI can come back as the picker's
        // result.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "版本计划.txt").apply { writeText("1.50 版本计划：周五发布") }
        files.binding.layoutFirst.performClick()
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("the file picker") { shadowOf(app).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers the pick to the file screen as the system would after the user chooses a file.
        shadowOf(files).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Empties the queue of started activities so the later preview lookup does not find the
        // picker's intent.
        shadowOf(app).clearNextStartedActivities() // the picker's intent

        AppTests.idleUntil("the file on the server") { server.rooms().room(3001).files().any { it.name() == "版本计划.txt" } }
        val stored = server.rooms().room(3001).files().single()
        assertEquals(11002L, stored.uploaderId())
        // The stored size equals the bytes written: this text is 32 bytes in UTF-8, so the row
        // reads 32.0 B.
        assertEquals(picked.length(), stored.size())
        AppTests.idleUntil("the file listed") { runCatching { files.binding.fileList.rowWith("版本计划.txt") }.isSuccess }
        val row = files.binding.fileList.rowWith("版本计划.txt").texts()
        assertTrue(row.toString(), "王大山" in row && "${picked.length()}.0 B" in row)

        Thread.sleep(650)
        files.binding.fileList.rowWith("版本计划.txt").performClick()
        val open = RoomTesting.started(files.application, "com.fennoza.chat.FilePreviewActivity")
        // The preview receives the file as a JSON ChatMsgItem whose talk id marks room 3001 and
        // whose content is the stored URL.
        val message = GsonUtils.parseObject(open.getStringExtra("key_msg_item"), ChatMsgItem::class.java)!!
        assertEquals("3001_true", message.talkId)
        assertEquals(stored.url(), message.content)
        // Joins the URL's path to the host named in the yim.server system property and must read
        // the same text back.
        val bytes = URL("http://" + System.getProperty("yim.server") + URI(message.content).path).readBytes()
        assertEquals("1.50 版本计划：周五发布", String(bytes))
        // Downloaded in its preview, the file counts one download (下载次数).
        val preview = AppTests.open(FilePreviewActivity::class.java, open).get()
        preview.binding.ivDownloadControl.performClick()
        // The download count is read anew from the server on each poll.
        AppTests.idleUntil("the download counted") { server.rooms().room(3001).files().single().downloads() == 1L }
        preview.finish()

        // A manager makes a folder and deletes the file.
        files.binding.layoutSecond.performClick()
        RoomTesting.confirmEdit("设计稿")
        AppTests.idleUntil("the folder listed") { runCatching { files.binding.fileList.rowWith("设计稿") }.isSuccess }
        assertTrue(server.rooms().room(3001).files().any { it.name() == "设计稿" && it.folder() })
        // A long press on the file row asks to delete it, and 确定 confirms.
        files.binding.fileList.rowWith("版本计划.txt").performLongClick()
        RoomTesting.tapWhenShown("确定")
        AppTests.idleUntil("the file deleted") { server.rooms().room(3001).files().none { it.name() == "版本计划.txt" } }
    }
}

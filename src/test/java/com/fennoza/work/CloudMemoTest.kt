/*
 * Drives 工作 > 云备忘 through creating, searching, editing and multi-deleting memos and the length
 * limit, checking results against the server's note list. started waits for a pending launch and
 * opens it with openStarted. newMemo taps the list's add icon, posts a memo through the editor's
 * bridge call, then waits until the editor has finished and the list shows the title. memos blocks
 * on getNoteList for page 1 of up to 20 notes, filtered by an optional keyword.
 */
package com.fennoza.work

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.core.ServiceLocator
import com.fennoza.work.WorkTabTest.Companion.openApp
import com.fennoza.work.WorkTabTest.Companion.openStarted
import com.fennoza.work.WorkTabTest.Companion.tap
import com.fennoza.work.WorkTabTest.Companion.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppTests

/**
 * 工作 > 云备忘. The memo editor is a web page; here the test plays the page: it hands the memo to the
 * app the way the page's script does (dsBridge.call("post_note_string", …)).
 */
@RunWith(RobolectricTestRunner::class)
class CloudMemoTest {

    /**
     * idleUntil's result is ignored; openStarted then opens the activity that was started.
     */
    private fun started() = AppTests.idleUntil("a screen to start") {
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
    }.let { openStarted() }

    /** The editor page posts the memo [title] / [content] ([length] characters as the page counts them). */
    private fun post(editor: NewCloudMemoActivity, title: String, content: String, length: Int = content.length) {
        // length is sent apart from content, so a test can report a count other than
        // content.length.
        val memo = JSONObject().put("title", title).put("content", content).put("length", length)
        // The memo goes in as a JSON string under data, not as a nested object.
        editor.webView.call("post_note_string", JSONObject().put("data", memo.toString()).toString())
    }

    private fun memos(keyword: String = "") = ServiceLocator.getLoginService().getNoteList(1, 20, keyword).blockingGet().data

    private fun newMemo(list: CloudMemoActivity, title: String, content: String) {
        list.findViewById<View>(R.id.base_iv_right).performClick()
        val editor = started() as NewCloudMemoActivity
        post(editor, title, content)
        // Both must hold: the editor has closed and the list has refreshed with the new title.
        waitFor("the memo in the list") { editor.isFinishing && AppTests.shown(title) != null }
    }

    @Test
    fun aNewMemoIsListedFoundAndEdited() {
        AppTests.server()
        val list = openApp("bob", "云备忘") as CloudMemoActivity
        // Before any memo exists the list shows its empty state.
        AppTests.idleUntil("the empty list") { list.binding.llEmpty.visibility == View.VISIBLE }
        newMemo(list, "周会纪要", "<p>下周发布 1.50 版本</p>")
        newMemo(list, "采购清单", "<p>显示器两台</p>")
        // Newest first: 采购清单, created second, is listed first.
        assertEquals(listOf("采购清单", "周会纪要"), memos().map { it.title })

        // search by the text
        tap("搜索")
        val search = started() as CloudMemoSearchActivity
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("发布")
        // The search runs on the keyboard's search action, not on the text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the memo found") { AppTests.shown("周会纪要") != null }
        // Finishing the search screen lets the next tap reach the list.
        search.finish()

        // open one and change it
        tap("周会纪要")
        val editor = started() as NewCloudMemoActivity
        post(editor, "周会纪要（已更新）", "<p>发布改到周五</p>")
        waitFor("the changed memo") { editor.isFinishing && AppTests.shown("周会纪要（已更新）") != null }
        // word_content holds the text without the <p> tags, and single() also checks that exactly
        // one memo matches 周五.
        assertEquals("发布改到周五", memos("周五").single().word_content)
    }

    @Test
    fun severalMemosAreDeletedTogether() {
        AppTests.server()
        val list = openApp("bob", "云备忘") as CloudMemoActivity
        newMemo(list, "周会纪要", "<p>下周发布</p>")
        newMemo(list, "采购清单", "<p>显示器</p>")
        newMemo(list, "出差安排", "<p>周三广州</p>")

        // a long press offers 多选
        WorkTabTest.clickable("采购清单").performLongClick()
        tap("多选")
        val select = started() as CloudMemoMultiSelectActivity
        // the long-pressed memo comes picked
        waitFor("the memos to pick from") { AppTests.shown("删除(1)") != null }
        tap("周会纪要")
        AppTests.idleUntil("two memos picked") { AppTests.shown("删除(2)") != null }
        tap("删除(2)")
        tap("确定")
        AppTests.idleUntil("the memos deleted") { select.isFinishing }
        // Only the memo left unpicked remains on the server.
        assertEquals(listOf("出差安排"), memos().map { it.title })
    }

    @Test
    fun aMemoLongerThanTheLimitIsNotSaved() {
        val server = AppTests.server()
        val list = openApp("bob", "云备忘") as CloudMemoActivity
        list.findViewById<View>(R.id.base_iv_right).performClick()
        val editor = started() as NewCloudMemoActivity
        // 30005 characters against the 30000 limit leaves 5 over, the count in the warning.
        post(editor, "长文", "<p>…</p>", length = 30005)
        AppTests.idleUntil("the warning") { ShadowToast.getTextOfLatestToast() == "最多输入30000字 超出5个字" }
        // The editor stays open and no PUT /remind/note reached the server.
        assertTrue(!editor.isFinishing && "PUT /remind/note" !in server.requests())
        assertNotNull(editor)
    }
}

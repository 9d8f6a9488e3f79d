package com.fennoza.chat

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import chat.databinding.HistoryMsgHeadBinding
import com.fennoza.contact.findText
import com.fennoza.contact.shows
import com.fennoza.contact.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** 查找聊天记录 of Carol's chat with Dave (seed.json's history_messages), as the chat settings open it. */
@RunWith(RobolectricTestRunner::class)
class HistorySearchTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** The intent the chat settings' 查找聊天记录 builds (MateSettingPresenter.openHistory). */
    private fun historyIntent() = Intent().putExtra("key_talk_id", "1004_false").putExtra("key_user_id", 1004L)

    private fun HistoryMsgActivity.search(keyword: String) {
        val head = binding as HistoryMsgHeadBinding
        head.editText.setText(keyword)
        head.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private val HistoryMsgActivity.found: RecyclerView get() = findViewById(R.id.rv_message)

    @Test
    fun aKeywordListsTheChatsMatchingMessagesAndOneOpensTheChatAtIt() {
        val app = AppTests.onlineAs("carol")
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        val history = AppTests.open(HistoryMsgActivity::class.java, historyIntent()).get()
        AppTests.idleUntil("the search kinds") { history.findViewById<RecyclerView>(R.id.rv_search_kind).shows("日期") }

        history.search("方案")
        AppTests.idleUntil("the matches") { history.found.shows("方案我看完了，活动预算再确认一下") }
        assertEquals(2, history.found.adapter!!.itemCount)
        assertFalse(history.found.shows("好的，发我看看"))

        history.found.tap("下周的市场活动方案我整理好了")
        AppTests.idleUntil("the chat to open") { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.fennoza.chat.PreviewChatActivity", opened.component!!.className)
        val match = server.messagesBetween("carol", 1004, false).first { it.content() == "下周的市场活动方案我整理好了" }
        assertEquals(match.id(), opened.getLongExtra("key_msg_id", 0))
        assertEquals("1004_false", opened.getStringExtra("key_talk_id"))

        // A keyword nothing matches says so.
        history.search("年会")
        AppTests.idleUntil("the not-found notice") { history.window.decorView.findText("找不到\"年会\"相关的内容") != null }
        assertNull(history.found.findText("下周的市场活动方案我整理好了"))
    }
}

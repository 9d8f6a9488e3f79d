/*
 * Robolectric tests of a one-to-one chat's history search: keyword search, the sender filter, and
 * the picture, file, link and date views. They also check how each view opens a message's viewer,
 * preview, web page or place in the chat. Each test signs in with AppTests.onlineAs and most open
 * the chat first, then open HistoryMsgActivity with the intent the chat settings build. Taps only
 * record intents under Robolectric, so started and next take the recorded intent, whose extras are
 * checked, and open its screen when the test goes on in it. Every search screen from openHistory
 * is kept in histories and torn down after the test.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.database.DbManager
import chat.databinding.HistoryMsgHeadBinding
import com.fennoza.contact.findText
import com.fennoza.contact.shows
import com.fennoza.contact.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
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

    /**
     * Holds every controller from openHistory so that closeHistories can end each search screen
     * the test opened.
     */
    private val histories = mutableListOf<org.robolectric.android.controller.ActivityController<HistoryMsgActivity>>()

    /** The history search as the chat settings open it; it is closed after the test, so its pick listener goes with it. */
    private fun openHistory() = AppTests.open(HistoryMsgActivity::class.java, historyIntent()).also { histories += it }.get()

    @After
    fun closeHistories() = histories.forEach { it.get().finish(); it.pause().stop().destroy() }

    /** The intent the chat settings' 查找聊天记录 builds (MateSettingPresenter.openHistory). */
    private fun historyIntent() = Intent().putExtra("key_talk_id", "11004_false").putExtra("key_user_id", 11004L)

    private fun HistoryMsgActivity.search(keyword: String) {
        // The cast only holds while the screen's binding is a HistoryMsgHeadBinding; any other
        // binding throws ClassCastException.
        val head = binding as HistoryMsgHeadBinding
        head.editText.setText(keyword)
        // Setting the text alone does not search; the IME search action starts it, as the
        // keyboard's search key would.
        head.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Carol's chat with Dave, open with its history shown, as the user is before its settings open the search. */
    private fun openChat() {
        val chat = AppTests.open(SingleChatActivity::class.java, Intent().putExtra("key_talk_id", "11004_false")).get()
        // Waits until a known message of the history is shown in the chat.
        AppTests.idleUntil("the chat's history") { chat.findViewById<RecyclerView>(R.id.rv_single_chat).shows("方案我看完了，活动预算再确认一下") }
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
    }

    /**
     * The list that keyword search results are shown in.
     */
    private val HistoryMsgActivity.found: RecyclerView get() = findViewById(R.id.rv_message)

    @Test
    fun aKeywordListsTheChatsMatchingMessagesAndOneOpensTheChatAtIt() {
        val app = AppTests.onlineAs("carol")
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        val history = openHistory()
        AppTests.idleUntil("the search kinds") { history.findViewById<RecyclerView>(R.id.rv_search_kind).shows("日期") }

        history.search("方案")
        AppTests.idleUntil("the matches") { history.found.shows("方案我看完了，活动预算再确认一下") }
        // Exactly two messages hold 方案; one without it must not be listed.
        assertEquals(2, history.found.adapter!!.itemCount)
        assertFalse(history.found.shows("好的，发我看看"))

        history.found.tap("下周的市场活动方案我整理好了")
        AppTests.idleUntil("the chat to open") { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        // The match opens a preview of the chat, keyed by the message's server id and the same
        // talk id the search was opened with.
        assertEquals("com.fennoza.chat.PreviewChatActivity", opened.component!!.className)
        val match = server.messagesBetween("carol", 11004, false).first { it.content() == "下周的市场活动方案我整理好了" }
        assertEquals(match.id(), opened.getLongExtra("key_msg_id", 0))
        assertEquals("11004_false", opened.getStringExtra("key_talk_id"))

        // A keyword nothing matches says so.
        history.search("年会")
        // The notice quotes the keyword, and the earlier match must be gone from the results.
        AppTests.idleUntil("the not-found notice") { history.window.decorView.findText("找不到\"年会\"相关的内容") != null }
        assertNull(history.found.findText("下周的市场活动方案我整理好了"))
    }

    @Test
    fun theSenderFilterKeepsTheMessagesOfThePickedMember() {
        val app = AppTests.onlineAs("carol")
        openChat()
        val history = openHistory()
        (history.binding as HistoryMsgHeadBinding).editText.setText("方案")
        history.findViewById<android.view.View>(R.id.tv_filter).performClick()
        AppTests.idleUntil("the filter") { AppTests.shown("发送人") != null }
        // The filter shows in the newest window, and its rl_sender row starts the member picker.
        AppTests.windows().last().findViewById<android.view.View>(R.id.rl_sender).performClick()
        AppTests.idleUntil("the member picker") { shadowOf(app).peekNextStartedActivity() != null }
        val pickerIntent = shadowOf(app).nextStartedActivity
        // The member picker is asked for select level 7.
        assertEquals(7, pickerIntent.getIntExtra("key_select_level", 0))
        val picker = AppTests.open(com.fennoza.contact.SelectOtherActivity::class.java, pickerIntent).get()
        AppTests.idleUntil("the chat's members") { picker.window.decorView.findText("Dave 赵") != null }
        picker.window.decorView.tap("Dave 赵")
        picker.topRightView.performClick()
        // Waits until the pick has reached the presenter, so that 确定 filters by it.
        AppTests.idleUntil("the filter to take the pick") { history.mPresenter.getSelectedUsers().isNotEmpty() }

        AppTests.shown("确定")!!.performClick()
        AppTests.idleUntil("Dave's match") { history.found.shows("下周的市场活动方案我整理好了") }
        // Only one of the two 方案 matches was sent by the picked member.
        assertEquals(1, history.found.adapter!!.itemCount)
    }

    /** Opens the history search of the chat, then its kind [kind] (图片/视频, 链接, 文件, 日期). */
    private fun openKind(app: android.app.Application, kind: String): android.app.Activity {
        val history = openHistory()
        AppTests.idleUntil("the search kinds") { history.findViewById<RecyclerView>(R.id.rv_search_kind).shows(kind) }
        history.findViewById<RecyclerView>(R.id.rv_search_kind).tap(kind)
        // The kind's tap starts its own screen, which next opens from the recorded intent.
        return next(app)
    }

    /** The screen the app started last, opened as the system opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun next(app: android.app.Application): android.app.Activity {
        val intent = started(app)
        // The class is loaded by the name in the intent; Class.forName throws if no such class is
        // on the class path.
        return AppTests.open(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).get()
    }

    private fun started(app: android.app.Application): Intent {
        AppTests.idleUntil("a screen to start") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The first match is taken, so a repeated text gives the id of its oldest copy.
     */
    private fun idOf(content: String) = server.messagesBetween("carol", 11004, false).first { it.content() == content }.id()

    /** Long-presses [row] and picks 定位到聊天位置: the chat opens at that message. */
    private fun locate(app: android.app.Application, row: android.view.View): Intent {
        // Waits out the app's 600 ms window before the long press starts a screen.
        Thread.sleep(650)
        row.performLongClick()
        AppTests.idleUntil("the row's menu") { AppTests.shown("定位到聊天位置") != null }
        AppTests.shown("定位到聊天位置")!!.performClick()
        return started(app)
    }

    @Test
    fun picturesAreListedByMonthAndOneOpensInTheViewerOrAtItsPlaceInTheChat() {
        val app = AppTests.onlineAs("carol")
        openChat()
        val images = openKind(app, "图片/视频") as HistoryMsgImageActivity
        val list = images.findViewById<RecyclerView>(R.id.recycler_view)
        // The month row holds a nested rv_image, which must have exactly one picture.
        AppTests.idleUntil("the picture") { list.findViewById<RecyclerView>(R.id.rv_image)?.childCount == 1 }
        val picture = list.findViewById<RecyclerView>(R.id.rv_image).getChildAt(0)

        Thread.sleep(650)
        picture.performClick()
        val viewer = started(app)
        assertEquals("com.fennoza.mine.PictureActivity", viewer.component!!.className)
        // The viewer receives PicMessage parcels, and the list holds only this picture's URL.
        val shown = viewer.getParcelableArrayListExtra<app.model.PicMessage>("key_imgs")!!
        assertEquals(listOf("http://files.example/venue.png"), shown.map { it.picUrl })

        // The same picture's long-press menu must open the chat positioned at that picture's
        // message id.
        val chat = locate(app, picture)
        assertEquals(SingleChatActivity::class.java.name, chat.component!!.className)
        assertEquals(idOf("http://files.example/venue.png"), chat.getLongExtra("key_position_msg_id", 0))
    }

    @Test
    fun filesAreListedAndSearchedByNameAndOneOpensItsPreview() {
        val app = AppTests.onlineAs("carol")
        openChat()
        val files = openKind(app, "文件") as HistoryMsgFileActivity
        val list = files.findViewById<RecyclerView>(R.id.recycler_view)
        AppTests.idleUntil("the file") { list.shows("市场活动方案.docx") }
        Thread.sleep(650)
        list.tap("市场活动方案.docx")
        val preview = started(app)
        assertEquals("com.fennoza.chat.FilePreviewActivity", preview.component!!.className)
        // The preview is keyed by the file message's id, found by its content, which is the file's
        // URL.
        assertEquals(idOf("http://files.example/market-plan.docx"), preview.getLongExtra("key_msg_id", 0))

        val head = files.binding as HistoryMsgHeadBinding
        // 预算 is in a text message of the chat but in no file's name, so the file search must
        // report nothing.
        head.editText.setText("预算")
        head.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the not-found notice") { files.window.decorView.findText("找不到\"预算\"相关的内容") != null }
        // 活动方案 is part of the file's name, so the file is found again.
        head.editText.setText("活动方案")
        head.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the file found by name") { list.shows("市场活动方案.docx") }
    }

    @Test
    fun linksAreListedAndOneOpensItsPageOrItsPlaceInTheChat() {
        val app = AppTests.onlineAs("carol")
        openChat()
        val links = openKind(app, "链接") as HistoryMsgLinkActivity
        val list = links.findViewById<RecyclerView>(R.id.recycler_view)
        AppTests.idleUntil("the link") { list.shows("2026 市场趋势报告") }
        Thread.sleep(650)
        list.tap("2026 市场趋势报告")
        val page = started(app)
        // The row shows the link's title, but the web page is opened with the link's URL.
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", page.component!!.className)
        assertEquals("https://news.example/market-2026", page.getStringExtra("key_url"))

        // The first row is that same link; its long-press menu must open the chat at the link's
        // message.
        val chat = locate(app, list.getChildAt(0))
        assertEquals(idOf("https://news.example/market-2026"), chat.getLongExtra("key_position_msg_id", 0))
    }

    @Test
    fun aLinkSavedToTheCloudOpensTheFolderPickerWithIt() {
        val app = AppTests.onlineAs("dave") // the cloud is for staff, which carol is not
        // carol sends dave a plain link as a type 18 message.
        server.sendMessage("carol", server.userByAccount("dave").id(), false, 18, "https://plain.example/report")
        // The link screen is opened directly and not through the chat, so the test first waits for
        // the link to be in the local database.
        AppTests.idleUntil("the link received") { DbManager.getSession().chatMsgItemDao.loadAll().any { it.content == "https://plain.example/report" } }
        // The talk id follows the same id-then-_false form as historyIntent's.
        val talk = Intent().putExtra("key_talk_id", "${server.userByAccount("carol").id()}_false")
        val list = AppTests.open(HistoryMsgLinkActivity::class.java, talk).get().findViewById<RecyclerView>(R.id.recycler_view)
        AppTests.idleUntil("the link") { list.shows("https://plain.example/report") }
        Thread.sleep(650)
        // The long press on the only row opens its menu, and 存到云盘 must start the cloud folder
        // picker with the link as content.
        list.getChildAt(0).performLongClick()
        AppTests.idleUntil("the row's menu") { AppTests.shown("存到云盘") != null }
        AppTests.shown("存到云盘")!!.performClick()
        val picker = started(app)
        assertEquals("com.fennoza.work.CloudStorageShareFileActivity", picker.component!!.className)
        assertEquals("https://plain.example/report", picker.getStringExtra("key_msg_content"))
    }

    @Test
    fun aLinkWithoutTitleFoundByAKeywordHasTheKeywordHighlighted() {
        val app = AppTests.onlineAs("carol")
        openChat()
        server.sendMessage("dave", server.userByAccount("carol").id(), false, 18, "https://plain.example/report")
        AppTests.idleUntil("the link received") { DbManager.getSession().chatMsgItemDao.loadAll().any { it.content == "https://plain.example/report" } }
        val links = openKind(app, "链接") as HistoryMsgLinkActivity
        val list = links.findViewById<RecyclerView>(R.id.recycler_view)
        val head = links.binding as HistoryMsgHeadBinding
        head.editText.setText("report")
        head.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the link found") { list.shows("https://plain.example/report") }
        // The shown text must be Spanned with exactly one foreground colour span, since single
        // throws otherwise, and that span must cover just the keyword.
        val shown = list.findText("https://plain.example/report")!!.text as android.text.Spanned
        val span = shown.getSpans(0, shown.length, android.text.style.ForegroundColorSpan::class.java).single()
        assertEquals("report", shown.substring(shown.getSpanStart(span), shown.getSpanEnd(span)))
    }

    @Test
    fun theCalendarMarksTheDaysWithMessagesAndADayOpensTheChatAtItsFirstMessage() {
        val app = AppTests.onlineAs("carol")
        openChat()
        val dates = openKind(app, "日期") as HistoryMsgDateActivity
        val list = dates.findViewById<RecyclerView>(R.id.recycler_view)
        val messages = server.messagesBetween("carol", 11004, false)
        // day is when the first 方案 match was sent; firstThatDay is the chat's first message with
        // the same day of year, which is where picking that day must open.
        val day = java.util.Calendar.getInstance().apply { timeInMillis = messages.first { it.content() == "下周的市场活动方案我整理好了" }.createdAt() }
        val firstThatDay = messages.first { java.util.Calendar.getInstance().apply { timeInMillis = it.createdAt() }.get(java.util.Calendar.DAY_OF_YEAR) == day.get(java.util.Calendar.DAY_OF_YEAR) }
        val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // The month title leaves out the year for the current year: month 3 of this year gives 3月,
        // while month 3 of an earlier year Y gives Y年3月.
        val title = (if (day.get(java.util.Calendar.YEAR) == thisYear) "" else "${day.get(java.util.Calendar.YEAR)}年") + "${day.get(java.util.Calendar.MONTH) + 1}月"

        AppTests.idleUntil("the months") { list.adapter != null && list.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val months = (list.adapter as app.recycler.BaseRecyclerAdapter<app.model.HistoryDateBean>).items
        list.scrollToPosition(months.indexOfFirst { it.title.endsWith("年$title") || it.title == title })
        AppTests.idleUntil("the month") { list.shows(title) }
        var month: android.view.View = list.findText(title)!!
        // Climbs from the title label to the month's row so that its DateMonthView can be found.
        while (month.parent !== list) month = month.parent as android.view.View
        val calendar = month.findViewById<com.fennoza.chat.widget.DateMonthView>(R.id.date_view)
        // A day without messages cannot be picked.
        val empty = (1..28).first { d -> messages.none { java.util.Calendar.getInstance().apply { timeInMillis = it.createdAt() }.let { c -> c.get(java.util.Calendar.MONTH) == day.get(java.util.Calendar.MONTH) && c.get(java.util.Calendar.DAY_OF_MONTH) == d } } }
        // A day without messages has no click listener.
        assertFalse(calendar.findText(empty.toString())!!.hasOnClickListeners())

        Thread.sleep(650)
        calendar.findText(day.get(java.util.Calendar.DAY_OF_MONTH).toString())!!.performClick()
        val chat = started(app)
        assertEquals(SingleChatActivity::class.java.name, chat.component!!.className)
        // Picking the day must open the chat at the first message of that day.
        assertEquals(firstThatDay.id(), chat.getLongExtra("key_position_msg_id", 0))
    }
}

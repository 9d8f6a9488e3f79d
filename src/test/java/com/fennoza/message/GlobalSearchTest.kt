/*
 * Drives the global search screen as bob. openSearch reaches it from the search row of the 消息 tab,
 * and type enters a keyword after the screen's typing wait. tab and messagesTab poll the fragments
 * until a result list has the wanted number of rows, and names and row then read those rows.
 * whileTheSearchIsHeld routes RxJava's io scheduler through a queue, so that one search's
 * background work waits while a second action runs. It then releases that work, letting the test
 * check that a late answer leaves the newer results in place. Other tests cover joining a room,
 * the more page, the records screen and its chat filter, the empty tip, recent tags and the
 * contacts tab's search row.
 */
package com.fennoza.message

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.FindMsgTabFragment
import app.message.ui.PriraToTabFragment
import app.chat.SingleChatPresenter
import com.fennoza.chat.SingleChatActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** M10: 搜索 on 消息 - contacts, the organisation, rooms and messages matching a keyword, each kind's more page. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** bob's search screen, opened from the search row on top of the 消息 tab. */
    private fun openSearch(): PriraTo2Activity {
        // The search box sits in the first row of the conversation list.
        val (main, list) = MessageTabTesting.messagesTab("bob")
        list.getChildAt(0).findViewById<View>(R.id.search_layout).performClick()
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(PriraTo2Activity::class.java.name, intent.component?.className)
        return AppTests.open(PriraTo2Activity::class.java, intent).get()
    }

    /** Types into the search field as a user does: later than the screen's 500 ms wait for typing to settle. */
    private fun PriraTo2Activity.type(keyword: String) {
        // The test thread sleeps in real time, so each keyword is entered at least 600 ms after
        // the screen opened or after the previous call.
        Thread.sleep(600)
        findViewById<EditText>(R.id.et_search).setText(keyword)
    }

    /** The list of the result tab [type] (0 推荐, 1 联系人, 2 群聊, 3 应用) once it shows [rows] rows. */
    private fun PriraTo2Activity.tab(type: Int, rows: Int): RecyclerView {
        var list: RecyclerView? = null
        // The list is looked up again on each poll, because the fragment and its view may not
        // exist yet. A null list gives null == rows, which is false, so even rows = 0 needs a list
        // that exists.
        AppTests.idleUntil("$rows rows on tab $type") {
            // Each tab fragment carries its type in its arguments under KEY_TAB_TYPE.
            list = supportFragmentManager.fragments.filterIsInstance<PriraToTabFragment>()
                .firstOrNull { it.arguments?.getInt(PriraToTabFragment.KEY_TAB_TYPE) == type }?.view?.findViewById(R.id.rv_mate)
            list?.childCount == rows
        }
        // idleUntil returned only after a poll set list, so the !! holds.
        return list!!
    }

    /** The 聊天记录 tab's list once it shows [rows] conversations. */
    private fun PriraTo2Activity.messagesTab(rows: Int): RecyclerView {
        var list: RecyclerView? = null
        AppTests.idleUntil("$rows conversations found") {
            // Only the first FindMsgTabFragment is read.
            list = supportFragmentManager.fragments.filterIsInstance<FindMsgTabFragment>().firstOrNull()?.view?.findViewById(R.id.rv_msg)
            list?.childCount == rows
        }
        return list!!
    }

    /** The first text of each row, top first. */
    private fun names(list: RecyclerView): List<String> =
        list.children.map { row -> (row.findViewById<TextView>(R.id.tv_name) ?: row.findViewById(R.id.tv_title) ?: row.findViewById(R.id.tv_more)).text.toString() }.toList()

    /**
     * Matches tv_name only, so heading rows are never picked; throws NoSuchElementException when
     * no row has that name.
     */
    private fun row(list: RecyclerView, name: String): View = list.children.first { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    @Test
    fun aKeywordFindsContactsAndTheOrganisationAndAContactOpensItsChat() {
        val search = openSearch()

        search.type("林")

        // Tab 0 mixes kinds, each a heading followed by its matches. For 林 that gives 5 rows: the
        // contact heading, one contact, the organisation heading and two organisation entries.
        val results = search.tab(0, 5)
        assertEquals(listOf("联系人", "Alice 林 (林小溪)", "组织架构", "林小溪", "林小溪"), names(results))
        row(results, "Alice 林 (林小溪)").performClick()
        // The search screen finishes as it opens the chat.
        AppTests.idleUntil("the chat") { search.isFinishing }
        val chat = shadowOf(search.application).nextStartedActivity
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        // A one-to-one talk id is the other user's id followed by _false.
        assertEquals("${server.userByAccount("alice").id()}_false", chat.getStringExtra("key_talk_id"))
    }

    /**
     * A slow network: the search for [keyword] is held on its way while [meanwhile] runs, then let go; returns, once its
     * answer is drawn, the list that [meanwhile] gave.
     */
    private fun PriraTo2Activity.whileTheSearchIsHeld(keyword: String, meanwhile: () -> RecyclerView): RecyclerView {
        // A concurrent queue, because the scheduler adds tasks from whatever thread schedules
        // them.
        val held = java.util.concurrent.ConcurrentLinkedQueue<Runnable>()
        var holding = true
        // Every Schedulers.io() now goes through this handler: while holding, each task is queued;
        // afterwards, tasks go straight to the real io scheduler.
        RxJavaPlugins.setIoSchedulerHandler { io -> Schedulers.from { task -> if (holding) held.add(task) else io.scheduleDirect(task) } }
        try {
            type(keyword)
            // Waits for llView2 to show before the queue is closed to new tasks.
            AppTests.idleUntil("the search for $keyword") { binding.llView2.isShown }
            // Cleared before meanwhile runs, so the second action's work is not held.
            holding = false
            val results = meanwhile()

            // One count per held task, e.g. 2 held tasks need 2 countDown calls.
            val done = java.util.concurrent.CountDownLatch(held.size)
            // With holding false, Schedulers.io() passes each task to the real scheduler, which
            // runs it and counts down.
            held.forEach { task -> Schedulers.io().scheduleDirect { task.run(); done.countDown() } }
            AppTests.idleUntil("the answer for $keyword") { done.count == 0L }
            // Lets the released requests finish on the server before the looper is run.
            server.awaitQuiet(300, 10_000)
            // Advances the main looper by 50 ms so the late answer is drawn before the list is
            // returned.
            AppTests.idleUntil("the list drawn again") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); true }
            return results
        } finally {
            // Reset even when an assertion fails, so later tests get the normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    @Test
    fun aKeywordTypedWhileTheLastOnesResultsAreOnTheirWayShowsOnlyItsOwnResults() {
        val search = openSearch()
        var shown = listOf<String>()

        // The held search for 林 is released only after the results for 赵 are shown.
        val results = search.whileTheSearchIsHeld("林") {
            search.type("赵")
            search.tab(0, 4).also { shown = names(it) }
        }

        assertEquals(listOf("联系人", "Dave 赵 (赵一鸣)", "组织架构", "赵一鸣"), shown)
        // Once 林's late answer is drawn, the list still shows only 赵's rows.
        assertEquals(shown, names(results))
    }

    @Test
    fun theRoomsTabFindsARoomThatOpensItsChat() {
        val search = openSearch()
        // Page 2 of the pager is the rooms tab.
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 2

        search.type("星辰")

        val results = search.tab(2, 2)
        assertEquals(listOf("群聊", "星辰项目群"), names(results))
        row(results, "星辰项目群").performClick()
        AppTests.idleUntil("the chat") { search.isFinishing }
        assertEquals("${server.roomByName("星辰项目群")}_true", shadowOf(search.application).nextStartedActivity.getStringExtra("key_talk_id"))
    }

    @Test
    fun theRoomsTabFindsARoomByItsNumberToJoin() {
        // dave creates a room with carol, and bob is not a member; the returned room number is
        // what gets typed.
        val room = server.messages().newRoom("dave", "读书角", "carol")
        val search = openSearch()
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 2

        search.type("$room")

        // A room found by its number shows one row without a heading.
        val results = search.tab(2, 1)
        assertEquals(listOf("读书角"), names(results))
        // tv_join makes bob a member and opens the chat.
        results.getChildAt(0).findViewById<View>(R.id.tv_join).performClick()
        AppTests.idleUntil("the chat") { search.isFinishing }
        assertTrue(server.messages().isMember("bob", room))
    }

    @Test
    fun aKeywordClearedWhileItsResultsAreOnTheirWayLeavesTheTabEmpty() {
        val search = openSearch()
        // Page 1 is the contacts tab.
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 1

        val results = search.whileTheSearchIsHeld("林") {
            // The field is emptied and a search action is sent while the held search for 林 is
            // still out.
            search.findViewById<EditText>(R.id.et_search).apply { setText(""); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
            // Waits for the contacts list to exist with no rows.
            search.tab(1, 0)
        }

        // After the held answer for 林 is drawn, the list is still empty.
        assertEquals(listOf<String>(), names(results))
    }

    @Test
    fun moreThanThreeResultsOfAKindOpenTheirMorePage() {
        val search = openSearch()

        search.type("138000")

        // Four contacts match, but only three show, and row index 4 is the more link read from
        // tv_more.
        val results = search.tab(0, 5)
        assertEquals(listOf("组织架构", "林小溪", "林小溪", "王大山", "查看更多联系人"), names(results))
        results.getChildAt(4).performClick()
        val intent = shadowOf(search.application).nextStartedActivity
        assertEquals(MoreMateActivity::class.java.name, intent.component?.className)
        val more = AppTests.open(MoreMateActivity::class.java, intent).get()
        val all = more.findViewById<RecyclerView>(R.id.recycler_view)
        // The more page lists all four matches.
        AppTests.idleUntil("all four") { all.childCount == 4 }
        assertEquals(listOf("林小溪", "林小溪", "王大山", "赵一鸣"), names(all))
        assertEquals("联系人", more.tvTitle.text.toString())

        row(all, "赵一鸣").performClick()
        // The more page stays open, so the test waits for the chat Intent with peek before taking
        // it.
        AppTests.idleUntil("the chat") { shadowOf(more.application).peekNextStartedActivity() != null }
        assertEquals("${server.userByAccount("dave").id()}_false", shadowOf(more.application).nextStartedActivity.getStringExtra("key_talk_id"))
    }

    @Test
    fun aKeywordFindsMessagesAndOneOpensItsChatAtTheMessage() {
        val search = openSearch()
        // Page 4 is the messages tab.
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 4
        val room = server.roomByName("星辰项目群")
        // The room's one message with 评审 is taken from the server, so its id can be compared with
        // the Intent's.
        val found = server.messagesBetween("bob", room, true).single { "评审" in it.content() }

        search.type("评审")

        val results = search.messagesTab(1)
        assertEquals(listOf("星辰项目群"), names(results))
        results.getChildAt(0).performClick()
        val chat = shadowOf(search.application).nextStartedActivity
        assertEquals("com.fennoza.chat.SingleChatActivity", chat.component?.className)
        assertEquals("${room}_true", chat.getStringExtra("key_talk_id"))
        // key_position_msg_id carries the id of the match; 0 is only the default when the extra is
        // missing.
        assertEquals(found.id(), chat.getLongExtra("key_position_msg_id", 0))

        // The chat lists the match and the answer after it once each, in order, with whatever else it loads
        // meanwhile (the sync that follows the link's restart as the chat opens).
        val opened = AppTests.open(SingleChatActivity::class.java, chat).get()
        // Reads the messages the opened chat's presenter has loaded, fresh on each call.
        val listed = { SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(opened)) }
        AppTests.idleUntil("the match and the answer") { listed().map { it.content }.containsAll(listOf(found.content(), "好的")) }
        server.awaitQuiet(300, 10_000)
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing the ids with their sorted distinct copy fails on any duplicate or out-of-order
        // id.
        assertEquals(listed().map { it.id }.distinct().sorted(), listed().map { it.id })
    }

    @Test
    fun aChatWithSeveralMatchesListsThemAndItsOwnSearchStaysInThatChat() {
        val bob = server.userByAccount("bob").id()
        // Three one-to-one messages with 周报 reach bob, two from alice and one from dave, giving
        // two conversation rows.
        server.sendMessage("alice", bob, false, 1, "周报模板发你了")
        server.sendMessage("alice", bob, false, 1, "周报记得周五交")
        server.sendMessage("dave", bob, false, 1, "周报收到")
        val search = openSearch()
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 4

        search.type("周报")

        val results = search.messagesTab(2)
        row(results, "Alice 林").performClick()
        val intent = shadowOf(search.application).nextStartedActivity
        // A chat with several matches opens FindMsgResultActivity rather than the chat.
        assertEquals(FindMsgResultActivity::class.java.name, intent.component?.className)
        val records = AppTests.open(FindMsgResultActivity::class.java, intent).get()
        assertEquals("\u201cAlice 林\u201d的记录", records.binding.tvTitle.text.toString())
        AppTests.idleUntil("both of Alice's") { records.binding.rvMsg.childCount == 2 }

        // The records screen's own search stays in alice's chat, so dave's 收到 must not appear.
        records.findViewById<EditText>(R.id.et_search).setText("周")
        AppTests.idleUntil("Alice's only, found again") {
            records.binding.rvMsg.childCount == 2 && records.binding.rvMsg.children.none { it.findViewById<TextView>(R.id.tv_intro).text.contains("收到") }
        }
        records.binding.rvMsg.getChildAt(0).performClick()
        assertEquals("${server.userByAccount("alice").id()}_false", shadowOf(records.application).nextStartedActivity.getStringExtra("key_talk_id"))
    }

    @Test
    fun theRecordFilterKeepsTheSearchToThePickedChats() {
        val bob = server.userByAccount("bob").id()
        val dave = server.userByAccount("dave").id()
        server.sendMessage("alice", bob, false, 1, "周报模板发你了")
        server.sendMessage("dave", bob, false, 1, "周报收到")
        val search = openSearch()
        search.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 4
        search.type("周报")
        search.messagesTab(2)

        // ll_select opens the chat picker as a window of its own.
        search.findViewById<View>(R.id.ll_select).performClick()
        AppTests.idleUntil("the filter") { AppTests.windows().size > 1 }
        // What the chat picker (its level 6) hands back: the picked chats in SelectInfoCache, then its event.
        app.chat5.SelectInfoCache.selectedList.apply { clear(); add(app.model.SelectInfo(user_id = dave, name = "Dave 赵")) }
        // RemainLocalEvent hands the picked chats to the search, here only dave's.
        app.util2.RxBus.post(app.event.RemainLocalEvent())

        // The search reruns, limited to dave's chat: one row.
        assertEquals(listOf("Dave 赵"), names(search.messagesTab(1)))
    }

    @Test
    fun aKeywordWithNoMatchShowsTheEmptyTip() {
        val search = openSearch()

        search.type("没有这个词")

        AppTests.idleUntil("the empty tip") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the tip shows 200 ms after the search
            AppTests.shown("找不到\"没有这个词\"相关的内容") != null
        }
        // The first result tab's list has no rows.
        assertTrue(search.supportFragmentManager.fragments.filterIsInstance<PriraToTabFragment>().first().view!!.findViewById<RecyclerView>(R.id.rv_mate).childCount == 0)
    }

    @Test
    fun aSearchedKeywordIsARecentTagThatSearchesAgainUntilTheRecentOnesAreCleared() {
        val first = openSearch()
        first.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_tab).currentItem = 4
        first.type("评审")
        first.messagesTab(1)
        // The first screen searched 评审, which is now a recent tag, and closes.
        first.finish()

        // A new search screen is opened directly from an Intent.
        val again = AppTests.open(PriraTo2Activity::class.java, android.content.Intent(first, PriraTo2Activity::class.java)).get()
        AppTests.idleUntil("the recent tag") { AppTests.shown("评审") != null }
        Thread.sleep(600) // as a user taps it: after the screen's wait for typing to settle
        MessageTabTesting.tap("评审")
        // Tapping the tag puts its text into searchText and runs the search.
        assertEquals("评审", again.searchText)
        again.messagesTab(1)

        again.findViewById<View>(R.id.iv_clear).performClick()
        // iv_clear empties the recent searches, which hides ll_recent.
        AppTests.idleUntil("no recent searches") { !again.findViewById<View>(R.id.ll_recent).isShown }
    }

    @Test
    fun theContactsTabSearchRowOpensTheSameSearch() {
        val (main, _) = MessageTabTesting.messagesTab("bob")
        // Page 1 of the main pager is the contacts tab.
        main.binding.viewPager.currentItem = 1
        val contacts = main.supportFragmentManager.fragments.filterIsInstance<contact.base.ContactFragment>().first()

        // The search row is polled for, since the contacts view may not exist right after the page
        // switch.
        AppTests.idleUntil("the contacts' search row") { contacts.view?.findViewById<View>(com.fennoza.contact.R.id.tv_search) != null }
        contacts.requireView().findViewById<View>(com.fennoza.contact.R.id.tv_search).performClick()

        assertEquals(PriraTo2Activity::class.java.name, shadowOf(main.application).nextStartedActivity.component?.className)
    }
}

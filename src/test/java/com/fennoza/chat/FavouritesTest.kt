/*
 * Robolectric tests of collecting chat messages as favourites. One test collects two messages from
 * a chat's message menu, then opens them under 我的收藏, searches them and deletes one. The other
 * collects a message and quotes it back into the chat's input from the more panel's 收藏. Each step
 * taps views and then waits with AppTests.idleUntil for the server's favourites, a toast or a
 * shown text. tapAndOpen turns each tap into its screen by taking the intent Robolectric recorded
 * and opening that activity itself.
 */
package com.fennoza.chat

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * Set before each test by setUp; the tests read the collected favourites from it to check what
     * the app sent.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** Taps the shown [text] (or what holds it), then opens the screen that tap starts. */
    private fun <T : Activity> tapAndOpen(text: String, screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        // The view holding the text may be a label inside the clickable item, so the loop climbs
        // parents until one has a click listener.
        var v: View = AppTests.shown(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Robolectric does not launch started activities; the tap only records the intent, which
        // is peeked until present and then taken, so later calls see only later starts.
        AppTests.idleUntil("$text to open a screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // A tap that opens some other screen fails here, before the wrong activity is opened and
        // cast to T.
        assertEquals(screen.name, intent.component?.className)
        return AppTests.open(screen, intent).get()
    }

    @Test
    fun messagesAreCollectedThenListedSearchedAndDeletedInMyFavourites() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        ChatScreen.menu(chat, "新版本的登录页你看一下", "收藏")
        AppTests.idleUntil("收藏成功") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        ChatScreen.menu(chat, "有问题随时找我", "收藏")
        // The second message collected is expected first in the server's list.
        AppTests.idleUntil("both collected") {
            server.chat().favourites("bob") == listOf("有问题随时找我", "新版本的登录页你看一下")
        }

        // 我的 > 我的收藏
        val main = AppTests.open(MainActivity::class.java).get()
        // Page 3 of the main pager must be current so that 我的收藏 is shown for tapAndOpen to find.
        main.binding.viewPager.currentItem = 3
        val favourites = tapAndOpen("我的收藏", CollectMsgActivity::class.java)
        val list = favourites.binding.recyclerView
        AppTests.idleUntil("the favourites") {
            ChatScreen.texts(list).containsAll(listOf("有问题随时找我", "新版本的登录页你看一下"))
        }

        // Search: nothing is looked up for no words; then one of them is found.
        val search = tapAndOpen("搜索", CollectSearchActivity::class.java)
        val field = search.binding.editText
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.contentBinding.recyclerView
        field.setText("登录页")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTests.idleUntil("the one found") { ChatScreen.texts(results).contains("新版本的登录页你看一下") }
        // The other favourite lacks 登录页, so the results must be filtered rather than the whole
        // list.
        assertFalse(ChatScreen.texts(results).contains("有问题随时找我"))
        search.finish()

        // Delete one from the list (long press, 删除, confirmed).
        var row: View = ChatScreen.findText(list, "有问题随时找我")!!
        // Climbs to the RecyclerView's direct child, the row item, which is what gets
        // long-pressed.
        while (row.parent !== list) row = row.parent as View
        row.performLongClick()
        AppTests.idleUntil("the menu") { AppTests.shown("删除") != null }
        // The 删除 label is either the clickable view itself or sits inside one, so the tap goes to
        // it or to its parent.
        AppTests.shown("删除")!!.let { (if (it.hasOnClickListeners()) it else it.parent as View).performClick() }
        AppTests.idleUntil("the confirmation") { AppTests.shown("确定删除吗？") != null }
        AppTests.shown("确定")!!.performClick()
        // Both the server's favourites and the shown list must lose the deleted text, while the
        // other favourite stays shown.
        AppTests.idleUntil("deleted") { server.chat().favourites("bob") == listOf("新版本的登录页你看一下") }
        AppTests.idleUntil("gone from the list") { !ChatScreen.texts(list).contains("有问题随时找我") }
        assertTrue(ChatScreen.texts(list).contains("新版本的登录页你看一下"))
    }

    @Test
    fun aCollectedTextQuotedFromTheChatsFavouritesGoesIntoItsInput() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        ChatScreen.menu(chat, "有问题随时找我", "收藏")
        AppTests.idleUntil("collected") { server.chat().favourites("bob") == listOf("有问题随时找我") }

        // The more panel's 收藏; the chat is paused and stopped under it, as Android does.
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        val favourites = tapAndOpen("收藏", CollectMsgActivity::class.java)
        // The chat is paused and stopped only after the favourites screen has started, so it is in
        // the stopped state when the quote is picked.
        val covered = AppTests.controllerOf(chat).pause().stop()
        val list = favourites.binding.recyclerView
        AppTests.idleUntil("the favourite") { ChatScreen.findText(list, "有问题随时找我") != null }
        var row: View = ChatScreen.findText(list, "有问题随时找我")!!
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        AppTests.idleUntil("引用 offered") { AppTests.shown("引用") != null }
        AppTests.shown("引用")!!.performClick()
        // Picking 引用 must finish the favourites screen; only after the chat is restarted and
        // resumed is its input expected to hold the quoted text.
        AppTests.idleUntil("the favourites closed") { favourites.isFinishing }
        covered.restart().resume()
        AppTests.idleUntil("the text in the input") { SingleChatActivity.bindingOf(chat).etChatInput.text.toString() == "有问题随时找我" }
    }
}

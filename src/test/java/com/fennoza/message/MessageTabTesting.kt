package com.fennoza.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.chat3.ConversationUpdater
import app.chat3.MsgPushHandler
import app.chat6.Conversation
import java.util.concurrent.atomic.AtomicInteger
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import q.rorbin.badgeview.QBadgeView
import server.StandInServer
import testing.AppTests

/** What the 消息 tab's tests share: rows of a conversation list, and tapping what is shown. */
object MessageTabTesting {

    /** The names of the conversation rows of [list], top first. */
    fun rowNames(list: RecyclerView): List<String> =
        list.children.mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }.toList()

    fun row(list: RecyclerView, name: String): View =
        list.children.first { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    /** The unread count the badge of [list]'s row named [name] shows ("" for none). */
    fun badge(list: RecyclerView, name: String): String =
        row(list, name).findViewById<ViewGroup>(R.id.content_layout).children.filterIsInstance<QBadgeView>()
            .firstOrNull()?.takeIf { it.isShown }?.text?.toString() ?: ""

    /** Taps the shown text (or the nearest of its parents that takes taps), in the topmost window that shows it. */
    fun tap(text: String) {
        var view: View? = AppTests.shown(text)
        assertNotNull("\"$text\" is not shown", view)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Logged in and online as [account], on the main screen with the conversations shown. */
    fun messagesTab(account: String): Pair<MainActivity, RecyclerView> {
        AppTests.onlineAs(account)
        // The main screen syncs the conversations once more (a sync ends by telling the listeners with
        // no list): the list is acted on after it, as a sync's late list would show what it loaded.
        val synced = AtomicInteger()
        val listener = object : ConversationUpdater() {
            override fun updateConversations(conList: List<Conversation>?, delay: Long) {
                if (conList == null) synced.incrementAndGet()
            }
        }
        MsgPushHandler.addConversationListener(listener)
        val main = AppTests.open(MainActivity::class.java).get()
        val list = main.findViewById<RecyclerView>(R.id.rv_message)
        AppTests.idleUntil("the conversations") { rowNames(list).size >= 2 }
        AppTests.idleUntil("the main screen's sync") { synced.get() > 0 }
        MsgPushHandler.removeConversationListener(listener)
        // The tab's own load from the server, started with the screen, is answered and shown first:
        // a late answer would write back a row that the test has since deleted.
        StandInServer.startShared().awaitQuiet(300, 10_000)
        shadowOf(Looper.getMainLooper()).idle()
        return main to list
    }

    /** Long-presses the row and picks [action] from its menu. */
    fun rowAction(list: RecyclerView, name: String, action: String) {
        row(list, name).performLongClick()
        AppTests.idleUntil("the row menu") { AppTests.shown(action) != null }
        tap(action)
    }

    fun shownIn(root: ViewGroup, text: String): Boolean =
        root.children.any { it.isShown && ((it is TextView && it.text.toString() == text) || (it is ViewGroup && shownIn(it, text))) }
}

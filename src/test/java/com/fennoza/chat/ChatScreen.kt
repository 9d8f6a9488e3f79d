package com.fennoza.chat

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.SingleChatPresenter
import app.chat3.ConversationUpdater
import app.chat3.MsgPushHandler
import app.chat6.Conversation
import java.util.concurrent.atomic.AtomicInteger
import com.fennoza.net.socket.service.MarsServiceNative
import com.fennoza.yim.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import testing.AppTests

/** What the chat screen's tests share: opening a chat as the user does, reading what it shows. */
object ChatScreen {

    /** The texts of the views below [view] that are shown, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    fun messages(chat: SingleChatActivity): RecyclerView = chat.findViewById(R.id.rv_single_chat)

    /** The shown message texts of the chat, top to bottom. */
    fun shownTexts(chat: SingleChatActivity): List<String> = texts(messages(chat))

    /** The row of the message list that shows [text]. */
    fun rowOf(chat: SingleChatActivity, text: String): View {
        val list = messages(chat)
        if (findText(list, text) == null) {
            // Scrolled to it first when it is off the screen.
            val index = SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).indexOfFirst { it.content == text }
            if (index >= 0) list.scrollToPosition(index)
            AppTests.idleUntil("\"$text\" scrolled to") { index < 0 || findText(list, text) != null }
        }
        var row: View = findText(list, text) ?: throw AssertionError("no message \"$text\" shown")
        while (row.parent !== list) row = row.parent as View
        return row
    }

    /** Opens the chat of the 消息 row named [name] by tapping it, as the user does. */
    fun openFromMessageTab(app: Application, name: String): SingleChatActivity {
        // The main screen signs in to the long link anew and syncs the conversations; a sync ends
        // by telling the conversation listeners with no list. The chat is opened after it, as a
        // sync reloads an open chat (and its unread divider is then gone).
        val synced = AtomicInteger()
        val listener = object : ConversationUpdater() {
            override fun updateConversations(conList: List<Conversation>?, delay: Long) {
                if (conList == null) synced.incrementAndGet()
            }
        }
        MsgPushHandler.addConversationListener(listener)
        val main = AppTests.open(MainActivity::class.java).get()
        val list = main.findViewById<RecyclerView>(com.fennoza.message.R.id.rv_message)
        AppTests.idleUntil("the row of $name") { findText(list, name) != null }
        AppTests.idleUntil("the main screen's sync") { synced.get() > 0 }
        MsgPushHandler.removeConversationListener(listener)
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        var row: View = findText(list, name)!!
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        AppTests.idleUntil("the chat to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SingleChatActivity::class.java.name, intent.component?.className)
        return AppTests.open(SingleChatActivity::class.java, intent).get()
    }

    /**
     * The long-link service listed among the app's running services, as the system lists a bound
     * service (Robolectric lists none): otherwise the chat takes the link for down, restarts it
     * when it opens, and the sync that follows reloads the chat while it loads.
     */
    fun serviceListedRunning(app: Application) {
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MarsServiceNative::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
    }

    /** [account] online, in the chat with [name] opened from the 消息 tab, its history shown down to [last]. */
    fun chatAs(account: String, name: String, last: String): Pair<Application, SingleChatActivity> {
        val app = AppTests.onlineAs(account)
        serviceListedRunning(app)
        val chat = openFromMessageTab(app, name)
        // The history loaded down to [last], which the user then sees (scrolled to, if the list has
        // stayed where a page that came in meanwhile left it).
        AppTests.idleUntil("the history") { SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).any { it.content == last } }
        rowOf(chat, last)
        return app to chat
    }

    /** Long-presses the message showing [text] and taps [entry] on its menu. */
    fun menu(chat: SingleChatActivity, text: String, entry: String) {
        longPress(rowOf(chat, text))
        tapMenu(entry)
    }

    /** Long-presses the newest message and taps [entry] on its menu. */
    fun menuOfLast(chat: SingleChatActivity, entry: String) {
        val list = messages(chat)
        AppTests.idleUntil("the newest message shown") { list.childCount > 0 }
        longPress(list.getChildAt(list.childCount - 1))
        tapMenu(entry)
    }

    /** Long-presses the part of [row] that opens the message's menu. */
    fun longPress(row: View) {
        fun find(v: View): View? = when {
            v.isLongClickable -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(row)!!.performLongClick()
    }

    /** Taps [entry] on the message menu that shows. */
    fun tapMenu(entry: String) {
        AppTests.idleUntil("the menu with $entry") { AppTests.shown(entry) != null }
        AppTests.shown(entry)!!.let { label -> (label.parent as View).performClick() }
        AppTests.idleUntil("the menu closed") { AppTests.shown(entry) == null }
    }
}

package com.fennoza.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.message.MessageTabTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** What the settings tests share: reaching a chat and the screens it opens, and what they show. */
object RoomTesting {

    /** Online as [account], opens the 消息 row named [name] by tapping it, as the user does. */
    fun openChat(account: String, name: String): SingleChatActivity {
        val (main, list) = MessageTabTesting.messagesTab(account)
        AppTests.idleUntil("the row of $name") { name in MessageTabTesting.rowNames(list) }
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        MessageTabTesting.row(list, name).performClick()
        val chat = next(main.application, SingleChatActivity::class.java)
        AppTests.idleUntil("the chat's title") { chat.tvTitle.text.isNotEmpty() }
        return chat
    }

    /** Online as [account], the settings of the room chat [room], opened from its title bar, with its members. */
    fun settings(account: String, room: String = "星辰项目群"): RoomSettingActivity {
        val chat = openChat(account, room)
        val settings = AppTests.open(RoomSettingActivity::class.java, settingsOf(chat)).get()
        AppTests.idleUntil("the members") { settings.binding.textLabelOne.text.endsWith("人") }
        Thread.sleep(650)
        return settings
    }

    /** The rules of 市场部周会 (dave's, bob a member), opened by dave from its settings. */
    fun ownersRules(server: StandInServer): RoomRulesActivity {
        server.sendMessage("dave", 3002, true, 1, "本周例会照常") // the room shows on dave's 消息 tab
        val settings = settings("dave", "市场部周会")
        settings.binding.infoTime.performClick()
        return next(settings.application, RoomRulesActivity::class.java)
    }

    /** Online as [account], opens the group files of 星辰项目群 from its chat's apps. */
    fun openRoomFiles(account: String): RoomFileListActivity {
        val chat = openChat(account, "星辰项目群")
        val apps = SingleChatActivity.bindingOf(chat).cmApps
        AppTests.idleUntil("the room's apps") { "群文件" in apps.texts() }
        Thread.sleep(650)
        var app: View = AppTests.shown("群文件")!!
        while (!app.hasOnClickListeners()) app = app.parent as View
        app.performClick()
        return next(chat.application, RoomFileListActivity::class.java)
    }

    /** The screen the app started last, checked to be [cls], opened as the system opens it. */
    fun <T : Activity> next(app: Application, cls: Class<T>): T = AppTests.open(cls, started(app, cls)).get()

    /** The intent the app started last, checked to start [cls]. */
    fun started(app: Application, cls: Class<*>): Intent = started(app, cls.name)

    fun started(app: Application, className: String): Intent {
        AppTests.idleUntil("$className to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(className, intent.component?.className)
        return intent
    }

    /** Taps the title bar's settings button of the chat (after the app's 600 ms screen throttle). */
    fun settingsOf(chat: SingleChatActivity): Intent {
        Thread.sleep(650)
        chat.findViewById<View>(R.id.base_iv_right).performClick()
        AppTests.idleUntil("the settings to start") { shadowOf(chat.application).peekNextStartedActivity() != null }
        return shadowOf(chat.application).nextStartedActivity
    }

    /** The texts of the views below [this] that are shown, in layout order. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row of [list] that shows [text]. */
    fun RecyclerView.rowWith(text: String): View {
        for (i in 0 until childCount) if (text in getChildAt(i).texts()) return getChildAt(i)
        throw AssertionError("no row shows \"$text\": ${texts()}")
    }

    /** Types into the shown edit dialog (EditDialogFragment) and confirms it. */
    fun confirmEdit(text: String) {
        AppTests.idleUntil("the edit dialog") { AppTests.windows().last().findViewById<TextView>(R.id.et_content) != null }
        AppTests.windows().last().findViewById<TextView>(R.id.et_content).text = text
        MessageTabTesting.tap("确定")
    }

    /** Taps [text] once a window shows it (a dialog or popup opening). */
    fun tapWhenShown(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        MessageTabTesting.tap(text)
    }

    /** Picks the shown list item [text] (of a dialog's list), as a tap on it does. */
    fun pickWhenShown(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        var item: View = AppTests.shown(text)!!
        while (item.parent !is android.widget.AdapterView<*>) item = item.parent as View
        val list = item.parent as android.widget.AdapterView<*>
        val position = list.getPositionForView(item)
        list.performItemClick(item, position, list.getItemIdAtPosition(position))
    }

    fun assertShown(text: String) = assertNotNull("\"$text\" is not shown", AppTests.shown(text))
}

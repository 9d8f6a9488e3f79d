package com.fennoza.contact

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** True when [this] view or one below it is a shown text view whose text is [text]. */
fun View.shows(text: String): Boolean =
    isShown && (this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

/** The shown text view below [this] whose text is [text], or null. */
fun View.findText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the text [text] below [this] as a finger does: the nearest view that listens for clicks takes it. */
fun View.tap(text: String) {
    var v: View? = findText(text) ?: throw AssertionError("\"$text\" is not shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: throw AssertionError("nothing listens for a tap on \"$text\"")).performClick()
    // The screen redraws before the next tap, as it does between two taps of a finger.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** Taps [target] inside the list row (a direct child of a list) that shows [rowText]. */
fun View.tapIn(rowText: String, target: String) {
    var row: View = findText(rowText) ?: throw AssertionError("\"$rowText\" is not shown")
    while ((row.parent as? View) !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.tap(target)
}

/** Taps the view [id] inside the list row (a direct child of a list) that shows [rowText]. */
fun View.tapIn(rowText: String, id: Int) {
    var row: View = findText(rowText) ?: throw AssertionError("\"$rowText\" is not shown")
    while ((row.parent as? View) !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.findViewById<View>(id).performClick()
}

/** Clicks the row of an expandable list that shows [text] (group or member), as a tap does. */
fun android.widget.ExpandableListView.clickRow(text: String) {
    val row = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) } ?: error("DIAG rows: " + (0 until childCount).map { (getChildAt(it) as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull { i -> (g.getChildAt(i) as? android.widget.TextView)?.text?.toString() } } })
    val position = getPositionForView(row)
    performItemClick(row, position, getItemIdAtPosition(position))
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
}

/** The screens a test walks through, each opened with the intent the app started last. */
class Screens(private val app: android.app.Application) {

    // The app drops a screen opened within 600 ms of the one before, an earlier test's included.
    init {
        pause()
    }

    /** The screen the app started last, opened as the system opens it. */
    @Suppress("UNCHECKED_CAST")
    fun next(): android.app.Activity {
        val intent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started")
        return testing.AppTests.open(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).get()
    }

    /** Waits as a user does between two taps that open screens (the app drops a second one within 600 ms). */
    fun pause() = Thread.sleep(650)

    /** The intent of the screen the app started last, once it has started one. */
    fun started(): android.content.Intent {
        testing.AppTests.idleUntil("a screen to start") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        return org.robolectric.Shadows.shadowOf(app).nextStartedActivity
    }

    /** The main screen on its 通讯录 tab, once the tab shows (friend groups loaded). */
    fun main(): com.fennoza.yim.MainActivity {
        val main = testing.AppTests.open(com.fennoza.yim.MainActivity::class.java).get()
        main.binding.viewPager.currentItem = 1
        testing.AppTests.idleUntil("the contacts tab") { contactTab(main).findText("组织架构") != null }
        return main
    }

    /** The 通讯录 tab's view. */
    fun contactTab(main: com.fennoza.yim.MainActivity = main()): View =
        main.supportFragmentManager.fragments.filterIsInstance<contact.base.ContactFragment>().first().view!!

    /** The staff of [department] (as "name (n)"), reached from [picker]'s 组织架构 link. */
    fun colleagues(picker: android.app.Activity, department: String): app.base.BaseMvpActivity<*, *> {
        picker.screen.tap("组织架构")
        val company = next()
        testing.AppTests.idleUntil("the company") { company.screen.findText("下级") != null }
        company.screen.tap("下级")
        val departments = next()
        testing.AppTests.idleUntil("the departments") { departments.screen.findText(department) != null }
        departments.screen.tapIn(department, "下级")
        val staff = next() as app.base.BaseMvpActivity<*, *>
        testing.AppTests.idleUntil("the department") { staff.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_create_room).childCount > 0 }
        return staff
    }

    /** Picks [item] of the 通讯录 tab's '+' menu. */
    fun addMenu(item: String) {
        main().findViewById<View>(com.fennoza.mvp.R.id.base_iv_right).performClick()
        testing.AppTests.idleUntil("the '+' menu") { testing.AppTests.shown(item) != null }
        (testing.AppTests.shown(item)!!.parent as View).tap(item)
    }
}

val android.app.Activity.screen: View get() = window.decorView

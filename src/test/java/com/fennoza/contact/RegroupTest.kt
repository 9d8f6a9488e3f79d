/*
 * Exercises friend-group management on the 通讯录 tab: creating, renaming and deleting groups, and
 * moving a friend into another group. The add menu, the long-press popup and the edit dialog drive
 * each step. Each result is checked on the server, in friendGroupsOf, whose key order gives the
 * group order. It is also checked in the tab's ExpandableListView, whose group rows read as name
 * and count.
 */
package com.fennoza.contact

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class RegroupTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Waits for a laid-out row showing [text], then calls the list's long-click listener with that
     * row's flat position and item id, as a long press would.
     */
    private fun ExpandableListView.longPress(text: String) {
        AppTests.idleUntil("\"$text\"") { findText(text) != null }
        val row = (0 until childCount).map { getChildAt(it) }.first { it.findText(text) != null }
        val position = getPositionForView(row)
        onItemLongClickListener.onItemLongClick(this, row, position, getItemIdAtPosition(position))
    }

    /** Types [text] into the shown edit dialog and confirms it. */
    private fun confirmDialog(text: String?) {
        AppTests.idleUntil("the dialog") { AppTests.shown("确定") != null }
        val dialog = AppTests.windows().last()
        text?.let { dialog.findViewById<EditText>(com.fennoza.mvp.R.id.et_content).setText(it) }
        dialog.tap("确定")
    }

    private fun popupItem(item: String) {
        // Waits until the popup entry [item] is shown before tapping it.
        AppTests.idleUntil("the menu") { AppTests.shown(item) != null }
        (AppTests.shown(item)!!.parent as View).tap(item)
    }

    @Test
    fun friendGroupsAreCreatedRenamedAndDeletedInOrder() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        screens.addMenu("新建分组")
        confirmDialog("家人")
        val list = screens.contactTab().findViewById<ExpandableListView>(R.id.expandable_list_view)
        AppTests.idleUntil("the new group") { list.findText("家人 (0)") != null }

        list.longPress("同事 (0)")
        popupItem("重命名分组")
        confirmDialog("老同事")
        AppTests.idleUntil("the renamed group") { list.findText("老同事 (0)") != null }
        // The renamed group keeps its place ahead of the newly created 家人.
        assertEquals(listOf("我的好友", "老同事", "家人"), server.friendGroupsOf("bob").keys.toList())

        list.longPress("家人 (0)")
        popupItem("删除分组")
        confirmDialog(null)
        // The server and the list are waited on separately: the group can be gone from the server
        // before the list redraws.
        AppTests.idleUntil("the group gone") { !server.friendGroupsOf("bob").containsKey("家人") }
        AppTests.idleUntil("the group gone from the list") { list.findText("家人 (0)") == null }
        assertEquals(listOf("我的好友", "老同事"), server.friendGroupsOf("bob").keys.toList())
    }

    @Test
    fun aFriendMovedToAnotherGroupShowsUnderIt() {
        val screens = Screens(AppTests.loggedInAs("bob"))
        val list = screens.contactTab().findViewById<ExpandableListView>(R.id.expandable_list_view)
        AppTests.idleUntil("bob's friend groups") { list.findText("我的好友 (2)") != null }
        list.longPress("我的好友 (2)")
        popupItem("移动联系人")
        val members = screens.next()
        AppTests.idleUntil("the group's friends") { members.screen.findText("Dave 赵") != null }
        members.screen.tap("Dave 赵")
        screens.pause()
        // The button label counts the friends picked, here one.
        members.screen.tap("移动到(1)")
        val groups = screens.next()
        AppTests.idleUntil("the other groups") { groups.screen.findText("同事") != null }
        groups.screen.tap("同事")
        (groups as ContactRegroupActivity).topRightView.performClick()
        // 同事 must hold exactly Dave, 11004.
        AppTests.idleUntil("the friend moved") { server.friendGroupsOf("bob")["同事"] == listOf(11004L) }
        AppTests.idleUntil("the tab updated") { list.findText("同事 (1)") != null }
    }
}

/*
 * Checks bob's 我的 tab and the profile editors behind it, including nickname, status text,
 * performance goal and avatar, confirming each change on the server profile and back on screen.
 * Screens open by tapping through MineScreens. An editor's answer reaches the profile screen only
 * when the test hands the editor's result intent to it with Robolectric's receiveResult. Every
 * wait goes through AppTests.idleUntil, because loading and saving finish after the tap returns.
 */
package com.fennoza.mine

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import app.chat5.LoginManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import java.io.File
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @Test
    fun theMineTabShowsTheUserAndItsEntries() {
        val mine = MineScreens.mineTab("bob")

        // The tab shows bob's nickname and his status text as the subtitle.
        assertEquals("Bob 王", mine.binding.oaAvatar.tvName.text.toString())
        assertEquals("研发经理", mine.binding.oaAvatar.tvSign.text.toString())
        // The bind-payment entry shows because no account is bound.
        assertTrue(mine.binding.tvBindPay.isVisible)
        assertEquals(listOf("我的钱包", "我的收藏", "设置"), listOf(mine.binding.tvWallet, mine.binding.tvCollect, mine.binding.tvSetting).map { it.text.toString() })
        // tvTest is hidden for this login.
        assertFalse(mine.binding.tvTest.isVisible)

        Thread.sleep(650) // ChatNavigator drops a launch within 600 ms of the previous one
        mine.binding.tvAuthorizationMgr.performClick() // 授权管理: the web page, with this login's token
        // Only the started intent is checked; the web page itself is never opened.
        val page = MineScreens.started()
        assertEquals("com.fennoza.chat.ui.webview.WebView2Activity", page.component?.className)
        // The URL carries this login's token2 as its token query value.
        assertEquals("https://app-mobile.example/authorization-management.html?token=" + LoginManager.instance.token2,
            page.getStringExtra("key_url"))
        // Without this check, an empty token2 would still match the URL above with a bare token=.
        assertTrue(LoginManager.instance.token2.isNotEmpty())
    }

    @Test
    fun theProfileShowsTheServersFieldsAndANewNicknameIsSavedOnTheServer() {
        val info = MineScreens.tapOpens(MineScreens.mineTab("bob").binding.oaAvatar, MineInfoActivity::class.java)
        AppTests.idleUntil("the profile") { info.binding.nickNameInfo.getText() == "Bob 王" }
        assertEquals("研发经理", info.binding.stateInfo.getText())
        assertEquals("50000", info.binding.goalInfo.getText())
        assertEquals("男", info.binding.genderInfo.getText())

        // The editor opens prefilled with the current nickname.
        val edit = MineScreens.tapOpens(info.binding.nickNameInfo, NickNameActivity::class.java)
        assertEquals("Bob 王", edit.binding.etContent.text.toString())
        edit.binding.etContent.setText("")
        // An empty nickname disables the confirm button.
        assertFalse(edit.topRightView.isEnabled)
        edit.binding.etContent.setText("Bobby")
        edit.topRightView.performClick()
        // Delivers the editor's result as the answer to the profile screen's last
        // startActivityForResult; without it the profile screen never receives the new nickname.
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)

        // Saving is asynchronous, so the server's nickname is polled before the screen is checked.
        AppTests.idleUntil("the new nickname on the server") { server.profileOf("bob")["nickname"] == "Bobby" }
        AppTests.idleUntil("the new nickname shown") { info.binding.nickNameInfo.getText() == "Bobby" }
    }

    @Test
    fun aNewStatusTextIsSavedOnTheServerAndShownOnTheTab() {
        val mine = MineScreens.mineTab("bob")
        val info = MineScreens.tapOpens(mine.binding.oaAvatar, MineInfoActivity::class.java)
        // Waits on the status row because that row is what this test edits.
        AppTests.idleUntil("the profile") { info.binding.stateInfo.getText() == "研发经理" }

        val edit = MineScreens.tapOpens(info.binding.stateInfo, StateEditActivity::class.java)
        assertEquals("研发经理", edit.binding.etState.text.toString())
        edit.binding.etState.setText("冲刺 1.51")
        edit.topRightView.performClick()
        // Hands the status editor's result back to the profile screen, as the nickname test does.
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)

        AppTests.idleUntil("the status on the server") { server.profileOf("bob")["sign"] == "冲刺 1.51" }
        // The 我的 tab, still alive behind the profile, shows the new status too.
        AppTests.idleUntil("the status on the 我的 tab") { mine.binding.oaAvatar.tvSign.text.toString() == "冲刺 1.51" }
    }

    @Test
    fun theGoalIsSetFromTheProfileAndAnOversizedGoalIsRefused() {
        val info = MineScreens.tapOpens(MineScreens.mineTab("bob").binding.oaAvatar, MineInfoActivity::class.java)
        AppTests.idleUntil("the profile") { info.binding.goalInfo.getText() == "50000" }

        val goal = MineScreens.tapOpens(info.binding.goalInfo, PerformanceGoalActivity::class.java)
        assertEquals("50000", goal.binding.etGoal.text.toString())
        // The label reports the last period, where 30000.00 of 40000 comes to 75%.
        assertEquals("上次情况：业绩目标30000.00/40000，完成 75%", goal.binding.tvLabel.text.toString())

        // 2000000 is above the 100万 (1000000) cap, so confirming is refused with the message
        // below.
        goal.binding.etGoal.setText("2000000")
        // The confirm button enables only after the text change has been handled.
        AppTests.idleUntil("the confirm button") { goal.topRightView.isEnabled }
        goal.topRightView.performClick()
        MineScreens.toastShows("业绩目标上限为100万，请重新输入")

        // Cleared and confirmed before the button turns off: refused with a message.
        goal.binding.etGoal.setText("")
        goal.topRightView.performClick()
        MineScreens.toastShows("请输入有效的业绩目标")
        // Once the message appears, the empty field leaves the button disabled.
        AppTests.idleUntil("nothing to save for an empty goal") { !goal.topRightView.isEnabled }
        goal.binding.etGoal.setText("60000")
        AppTests.idleUntil("the confirm button") { goal.topRightView.isEnabled }
        goal.topRightView.performClick()
        // The goal screen finishes only after the save succeeds.
        AppTests.idleUntil("the goal saved") { goal.isFinishing }
        // The server stores the goal under achievement_plan.target_amount as a Long.
        assertEquals(60000L, (server.profileOf("bob")["achievement_plan"] as Map<*, *>)["target_amount"])
        AppTests.idleUntil("the new goal shown") { info.binding.goalInfo.getText() == "60000" }
    }

    @Test
    fun aPickedAvatarIsUploadedAndSavedOnTheServer() {
        val mine = MineScreens.mineTab("bob")
        val info = MineScreens.tapOpens(mine.binding.oaAvatar, MineInfoActivity::class.java)
        AppTests.idleUntil("the profile") { info.binding.nickNameInfo.getText() == "Bob 王" }
        info.binding.avatarInfo.performClick()
        AppTests.idleUntil("the avatar menu") { AppTests.shown("更换头像") != null }
        // The avatar menu is a list, so the test climbs from the text to the RecyclerView row and
        // clicks that.
        var row: android.view.View = AppTests.shown("更换头像")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        row.performClick()
        val picker = MineScreens.started()
        // Only the picker's intent is checked; the test answers in its place.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.component?.className)

        // The picker hands back the photo the user took and cropped.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        // Writes a real 64×64 PNG into the cache so there is a file to upload.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both path and cutPath point at the file and isCut is set, so the pick looks like a
        // cropped photo.
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; cutPath = photo.path; isCut = true }))
        // Sends the pick back as the result of the picker intent.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, picked)

        // The profile's avatar stays empty until the upload and the save have both finished.
        AppTests.idleUntil("the avatar on the server") { (server.profileOf("bob")["avatar"] as String).isNotEmpty() }
        val url = server.profileOf("bob")["avatar"] as String
        // The part of the URL after ".example/" must be one of the server's stored object keys,
        // proving that the URL points at the uploaded file.
        assertTrue(url.substringAfter(".example/") in server.storedKeys())
        // The local login info gets the same URL.
        AppTests.idleUntil("the avatar in the login info") { LoginManager.getLoginInfo().avatar == url }
        shadowOf(Looper.getMainLooper()).idle() // the profile redraws with it
    }
}

/*
 * Drives bob's profile into the medal wall and the wallet screen, and checks both what the screens
 * show and what the server records. Each test gets its own server from setUp and opens screens by
 * tapping through MineScreens.tapOpens. Loading and saving finish after the tap returns, so every
 * check polls with AppTests.idleUntil until the screen or the server profile matches. Medal checks
 * read the worn medal back through wornMedal. The wallet test gives AuthTask its answer before the
 * tap that should bind the account.
 */
package com.fennoza.mine

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.AuthTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MedalWalletTest {

    /**
     * Replaced before every test; each check on saved state reads profiles from this instance.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /** The list row (the view a RecyclerView holds) that shows [text]. */
    private fun rowShowing(text: String): View {
        // Throws, naming the text, when no view currently shows it.
        var v: View = AppTests.shown(text) ?: error("\"$text\" is not shown")
        // Climbs from the text's view to the direct child of the RecyclerView, which is the row
        // the test clicks; a non-View parent before any RecyclerView fails the cast.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Takes bob's medal list from the server profile and returns the name of the first entry whose
     * is_default is true; throws NoSuchElementException if no entry is flagged.
     */
    private fun wornMedal(): Any? = (server.profileOf("bob")["medal"] as List<*>).map { it as Map<*, *> }.first { it["is_default"] == true }["name"]

    @Test
    fun theMedalWallShowsTheGroupsAndWearingAnOwnedMedalIsSavedOnTheServer() {
        // Tapping the avatar block on bob's 我的 tab opens the profile screen.
        val info = MineScreens.tapOpens(MineScreens.mineTab("bob").binding.oaAvatar, MineInfoActivity::class.java)
        // Waiting for the nickname ensures the profile has loaded before the medal entry is
        // tapped.
        AppTests.idleUntil("the profile") { info.binding.nickNameInfo.getText() == "Bob 王" }
        val wall = MineScreens.tapOpens(info.binding.medalInfo, MedalActivity::class.java)

        // The title counts only won medals, and bob holds two on the server, so it must read
        // exactly 已获勋章：2枚.
        AppTests.idleUntil("the medal count") { wall.binding.tvTitle.text.toString() == "已获勋章：2枚" }
        AppTests.idleUntil("the medal groups") { AppTests.shown("个人月业绩") != null }
        assertNotNull(AppTests.shown("参与活动"))
        // 冠军团队, won, has a single background colour (seed)
        wall.binding.recyclerView.scrollToPosition(3)
        // Position 3 is the fourth group; scrolling lays out its rows so they can be found by
        // their text.
        AppTests.idleUntil("the last group") { AppTests.shown("团队月业绩") != null }

        rowShowing("冠军团队").performClick()
        // The sheet is open once it shows the medal's description line.
        AppTests.idleUntil("the medal sheet") { AppTests.shown("团队月业绩第一名") != null }
        // Wearing saves on the server, so the test polls wornMedal for 冠军团队 instead of asserting
        // right after the click.
        AppTests.shown("佩戴")!!.performClick()
        AppTests.idleUntil("the worn medal on the server") { wornMedal() == "冠军团队" }
    }

    @Test
    fun aMedalNotWonCannotBeWorn() {
        val info = MineScreens.tapOpens(MineScreens.mineTab("bob").binding.oaAvatar, MineInfoActivity::class.java)
        AppTests.idleUntil("the profile") { info.binding.nickNameInfo.getText() == "Bob 王" }
        val wall = MineScreens.tapOpens(info.binding.medalInfo, MedalActivity::class.java)
        AppTests.idleUntil("the medal groups") { AppTests.shown("个人月业绩") != null }
        // Position 2 brings the year group, holding the unwon 年度之星, into view.
        wall.binding.recyclerView.scrollToPosition(2)
        AppTests.idleUntil("the year group") { AppTests.shown("年度之星") != null }

        rowShowing("年度之星").performClick()
        AppTests.idleUntil("the medal sheet") { AppTests.shown("个人年业绩第一名") != null }
        // The sheet is a separate window, so its button is found in the last added window rather
        // than through the activity's binding.
        val wear = AppTests.windows().last().findViewById<android.widget.TextView>(R.id.tvSubmitBtn)
        assertEquals("未解锁", wear.text.toString())
        assertFalse(wear.isEnabled)
        // Opening an unwon medal's sheet leaves the worn medal unchanged at 月度之星.
        assertEquals("月度之星", wornMedal())
    }

    @Test
    fun theWalletBindsTheAlipayAccountAlipayAnswersAndUnbindsIt() {
        val mine = MineScreens.mineTab("bob")
        val wallet = MineScreens.tapOpens(mine.binding.flWallet, MineWalletActivity::class.java)
        // rlContent shows while no account is bound; the unbind step below waits for it to return.
        assertTrue(wallet.binding.rlContent.isVisible)

        // Alipay cannot be reached here: without an answer from it nothing is bound.
        wallet.binding.tvBalance.performClick()
        MineScreens.toastShows("支付授权失败")
        // An ali_user_id of 0 on the server means no account is bound.
        assertEquals(0L, server.profileOf("bob")["ali_user_id"])

        // A resultStatus of 9000 with a result string carrying auth_code and user_id is the answer
        // the next tap should receive; the server then stores that user_id as a Long.
        AuthTask.answerNext(mapOf("resultStatus" to "9000", "memo" to "",
            "result" to "success=true&result_code=200&auth_code=A8801&user_id=2088000000000001"))
        wallet.binding.tvBalance.performClick()
        // tvAction appears once the wallet shows a bound account.
        AppTests.idleUntil("the bound account") { wallet.binding.tvAction.isVisible }
        AppTests.idleUntil("the binding on the server") { server.profileOf("bob")["ali_user_id"] == 2088000000000001L }
        // The same 我的 tab fragment drops its bind entry once the account is bound.
        AppTests.idleUntil("the 我的 tab without the bind entry") { !mine.binding.tvBindPay.isVisible }

        // The unbind entry is the base toolbar's right icon, whose id lives in the com.fennoza.mvp
        // module's R.
        wallet.findViewById<View>(com.fennoza.mvp.R.id.base_iv_right).performClick()
        AppTests.idleUntil("the unbind sheet") { AppTests.shown("解除绑定") != null }
        AppTests.shown("解除绑定")!!.performClick()
        AppTests.idleUntil("the wallet unbound") { wallet.binding.rlContent.isVisible }
        // After unbinding, the server's ali_user_id is back to 0.
        assertEquals(0L, server.profileOf("bob")["ali_user_id"])
    }
}

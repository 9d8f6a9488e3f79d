package com.fennoza.chat.ui.webview

import android.content.ComponentCallbacks2
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.WindowManager
import app.chat5.LoginManager
import com.fennoza.chat.R
import com.fennoza.chat.model.ts.VCManager
import com.fennoza.chat.widget.VideoComposerFloatWindow
import com.fennoza.chat.SingleChatActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import wendu.dsbridge.DWebView

/** An in-app web page (WebView2Activity): its title, and the page's calls to the app's JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    @After
    fun tearDown() = AppTests.closeScreens()

    /**
     * A page's dsBridge.call of [method] with [arg] (the bridge takes its arguments base64-encoded);
     * an asynchronous method answers the page's function [callback].
     */
    private fun DWebView.pageCall(method: String, arg: String? = null, callback: String? = null): JSONObject {
        val data = arg?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
        return JSONObject(call(method, JSONObject().put("data", data).put("_dscbstub", callback).toString()))
    }

    private fun WebView2Activity.call(method: String, arg: String? = null) = binding.webView.pageCall(method, arg)

    @Test
    fun thePageShowsItsTitleAnswersTheUserOpensAChatButNoEmptyRouteAndClosesItself() {
        AppTests.onlineAs("bob")
        val intent = Intent().putExtra("key_url", "https://h5.example/#/pages/rank/rank").putExtra("key_title", "排行榜")
        val page = AppTests.open(WebView2Activity::class.java, intent).get()
        assertEquals("排行榜", page.binding.textLeft.text.toString())

        assertEquals(LoginManager.getUserId().toString(), page.call("userId").getString("data"))

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        page.call("jumpToPage", JSONObject().put("page_route", "app://page").toString())
        AppTests.idleUntil("the empty route refused") { ShadowToast.getTextOfLatestToast() == "路由不能为空" }
        assertNull(shadowOf(app).nextStartedActivity)
        page.call("jumpToPage", JSONObject().put("page_route", "app://page/conversation?targetId=5_false").toString())
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(SingleChatActivity::class.java.name, chat.component?.className)
        assertEquals("5_false", chat.getStringExtra("key_talk_id"))

        page.call("onFinishView")
        assertTrue(page.isFinishing)
    }

    /** A finance code's page (action=cw) opens with the user's token on the app's own hosts, and without it elsewhere. */
    @Test
    fun aFinanceCodesPageGetsTheUsersTokenOnlyOnTheAppsOwnHost() {
        AppTests.onlineAs("bob")
        fun loaded(url: String): String {
            val page = AppTests.open(WebView2Activity::class.java, Intent().putExtra("key_url", url)).get()
            val web = shadowOf(page.binding.webView.view as android.webkit.WebView)
            AppTests.idleUntil("the page of $url") { web.lastLoadedUrl != null }
            return web.lastLoadedUrl
        }
        val own = loaded("https://finance.example/#/scan?action=cw&id=7")
        assertTrue(own, own.matches(Regex("https://finance\\.example/#/scan\\?action=cw&id=7&token=ybs-.+")))
        assertEquals("https://finance.example.other.test/#/scan?action=cw&id=7", loaded("https://finance.example.other.test/#/scan?action=cw&id=7"))
    }

    /**
     * C35: a page's createVideo downloads its pictures and the font, composes them (ffmpeg
     * stand-in), uploads the video and answers the page with its URL; the page's float window shows
     * the progress and closes.
     */
    @Test
    fun aPagesVideoIsComposedUploadedAndAnsweredAndItsFloatWindowCloses() {
        AppTests.onlineAs("bob")
        val intent = Intent().putExtra("key_url", "https://h5.example/#/pages/video").putExtra("key_title", "视频")
        val page = AppTests.open(WebView2Activity::class.java, intent).get()
        val media = JSONArray(listOf(2, 3).map { "https://chat-storage.example/android/sticker_tab_$it.png" })
        val options = JSONObject().put("media", media).put("shotDuration", 2.0).put("totalDuration", 4000).put("texts", JSONArray(listOf("新年快乐")))
        page.binding.webView.pageCall("createVideo", options.toString(), "onVideo")
        // Composing keeps the screen on, and the app leaving the screen meanwhile does not cancel it.
        AppTests.idleUntil("composing") { page.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        page.application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertTrue("still composing", VCManager.isProcessing)

        val view = shadowOf(page.binding.webView.view as android.webkit.WebView)
        AppTests.idleUntil("the page answered") { view.lastEvaluatedJavascript?.startsWith("onVideo(") == true }
        val url = JSONObject(view.lastEvaluatedJavascript.removePrefix("onVideo(").removeSuffix(")")).getString("data")
        assertTrue(url, StandInServer.startShared().storedKeys().contains(url.substringAfter(".example/")))
        val window = page.window.decorView.getTag(R.id.video_composer_float_layout) as VideoComposerFloatWindow
        assertEquals("视频上传完成", window.binding.contentView.text.toString())
        assertEquals(View.VISIBLE, window.binding.root.visibility)
        window.binding.ivClose.performClick()
        assertEquals(View.GONE, window.binding.root.visibility)

        // Nothing to compose: the window says so and the page gets an answer with no video.
        AppTests.idleUntil("the composer done") { !VCManager.isProcessing }
        page.binding.webView.pageCall("createVideo", options.put("media", JSONArray()).toString(), "onEmpty")
        AppTests.idleUntil("the empty media refused") { window.binding.contentView.text.toString() == "没有可合成的媒体文件" }
        AppTests.idleUntil("the page answered") { view.lastEvaluatedJavascript == "onEmpty({\"code\":0})" }
    }

    /** The older page screen (a chat's card opens it): the title it was handed in the base title bar; its bridge closes it. */
    @Test
    fun theOlderPageScreenShowsItsTitleAndItsBridgeClosesIt() {
        AppTests.onlineAs("bob")
        val intent = Intent().putExtra("key_url", "https://h5.example/#/pages/card").putExtra("key_title", "群公告")
        val page = AppTests.open(WebViewActivity::class.java, intent).get()
        assertEquals("群公告", page.tvTitle.text.toString())
        (page.binding.container.getChildAt(0) as DWebView).pageCall("onFinishView")
        assertTrue(page.isFinishing)
    }
}

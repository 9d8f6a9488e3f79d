/*
 * Checks the finance web screen from end to end. Opened with a URL extra, it loads that URL with
 * the user's token, fetched by GET /token/ybs, appended. Its JavaScript bridge answers a
 * getUserMedia call by starting CustomizedCodeActivity for a result. The code returned in key_url
 * goes back to the page through the callback named in _dscbstub, as a JSON object whose data field
 * holds the code. closeScreens after each test ends the screens it opened.
 */
package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests

/** 财务 (CaiWuLoginActivity): the finance page with the user's token, and its bridge's request for a scanned code. */
@RunWith(RobolectricTestRunner::class)
class CaiWuLoginActivityTest {

    @Before
    fun setUp() {
        AppTests.server()
    }

    @After
    fun tearDown() = AppTests.closeScreens()

    @Test
    fun thePageOpensWithTheUsersTokenAndItsCodeRequestIsAnsweredWithTheScannedCode() {
        AppTests.loggedInAs("bob")
        val intent = Intent().putExtra("key_url", "https://finance.example/#/login?from=app")
        val page = AppTests.open(CaiWuLoginActivity::class.java, intent).get()
        // The binding's webView wraps a platform WebView, whose shadow records the last URL loaded
        // and the last script evaluated.
        val web = shadowOf(page.binding.webView.view as android.webkit.WebView)
        AppTests.idleUntil("the page with its token") { web.lastLoadedUrl != null }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.matches(Regex("https://finance\\.example/#/login\\?from=app&token=ybs-.+")))
        assertTrue("GET /token/ybs" in StandInServer.startShared().requests())
        assertEquals("财务", page.tvTitle.text.toString())

        // The page asks for a code (camera allowed): the scanner opens, and the code it reads goes to the page's callback.
        page.binding.webView.call("getUserMedia", JSONObject().put("_dscbstub", "onCode").toString())
        AppTests.idleUntil("the scanner") { shadowOf(page).peekNextStartedActivityForResult() != null }
        val scanner = shadowOf(page).nextStartedActivityForResult
        assertEquals(CustomizedCodeActivity::class.java.name, scanner.intent.component?.className)
        assertEquals("JsApi", scanner.intent.getStringExtra("key_type"))
        val code = "https://finance.example/qr?action=cw&id=7"
        shadowOf(page).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("key_url", code))
        AppTests.idleUntil("the page answered") { web.lastEvaluatedJavascript?.startsWith("onCode(") == true }
        // Strips the onCode( … ) wrapper to parse the argument, whose data field must equal the
        // scanned code exactly.
        assertEquals(code, JSONObject(web.lastEvaluatedJavascript.removePrefix("onCode(").removeSuffix(")")).getString("data"))
    }
}

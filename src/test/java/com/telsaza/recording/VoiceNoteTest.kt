/*
 * Calls a page's noteRecording bridge on WebView2Activity. It follows the recording through its
 * floating bar, the RecordingActivity screen and the upload to the StandInServer. The Microphone
 * shadow hooks MediaRecorder.stop to write a known byte pattern into the output file, which the
 * first test later reads back from the server. recordingOnAPage is the shared setup: it binds
 * RecordingService by hand, opens the page and starts a note. The server's stored keys, checked
 * before and after, tell an upload from a cancel.
 */
package com.telsaza.recording

import android.content.ComponentName
import android.content.Intent
import android.media.MediaRecorder
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fennoza.media.databinding.MRecordingActivityRecordingBinding
import android.widget.ImageView
import android.widget.TextView
import com.fennoza.chat.ui.webview.WebView2Activity
import com.fennoza.media.R
import com.telsaza.recording.repository.RecordingRepository
import com.telsaza.recording.repository.RecordingState
import com.telsaza.recording.service.RecordingService
import com.telsaza.ui.overlay.RecordingFloatingBarView
import java.io.File
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import server.StandInServer
import testing.AppTests

/** W20: a page's voice note (the bridge's noteRecording), its floating bar, and the recording uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VoiceNoteTest.Microphone::class])
class VoiceNoteTest {

    /** The microphone (a device): what it heard is in the recorder's file once the recorder stops. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            // The parent's stop runs first, so the recorder state changes as usual. The file is
            // then written, replacing what was there.
            super.stop()
            File(outputPath).writeBytes(HEARD)
        }
    }

    companion object {
        /**
         * A fixed 8000-byte pattern, compared byte for byte with the file the server stores.
         */
        val HEARD = ByteArray(8000) { (it % 251).toByte() }
    }

    @Before
    fun setUp() {
        AppTests.server()
    }

    @After
    fun tearDown() = AppTests.closeScreens()

    private fun WebView2Activity.noteRecording(action: String) {
        // The bridge argument is a JSON string shaped {"data":{"action":...}}.
        binding.webView.call("noteRecording", JSONObject().put("data", JSONObject().put("action", action)).toString())
    }

    /**
     * Only the content view's direct children are searched; null means the bar has been removed.
     */
    private fun bar(page: WebView2Activity): RecordingFloatingBarView? =
        (page.findViewById<ViewGroup>(android.R.id.content)).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<RecordingFloatingBarView>().firstOrNull()
        }

    private fun RecordingFloatingBarView.time() = findViewById<TextView>(R.id.tv_elapsed).text.toString()

    /** Bob online, on a page that offers voice notes; it has started one and its floating bar shows. */
    private fun recordingOnAPage(): WebView2Activity {
        val app = AppTests.onlineAs("bob")
        // Robolectric creates no bound service by itself: the service's binder, as the system would.
        val service = Robolectric.setupService(RecordingService::class.java)
        // After this, bindService calls for RecordingService receive the binder of the service
        // created above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecordingService::class.java), service.onBind(null))
        val intent = Intent().putExtra("key_url", "https://h5.example/#/pages/note").putExtra("key_title", "AI 笔记")
        val page = AppTests.open(WebView2Activity::class.java, intent).get()
        page.noteRecording("START")
        // Returns only once the bar shows 00:00, so every test starts with the bar added and its
        // clock at zero.
        AppTests.idleUntil("the floating bar") { bar(page)?.time() == "00:00" }
        return page
    }

    @Test
    fun aPagesVoiceNoteStartsPausesAndStopsItsBarShowsTheTimeAndTheRecordingIsUploaded() {
        val page = recordingOnAPage()
        // The bar counts on while the recording runs.
        AppTests.idleUntil("a second recorded") {
            // Each check moves the main looper clock on by 500 ms, so the bar's timer ticks
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            bar(page)!!.time() == "00:01"
        }
        page.noteRecording("PAUSE")
        AppTests.idleUntil("the bar offering to resume") {
            bar(page)!!.findViewById<ImageView>(R.id.iv_toggle_icon).contentDescription == "继续录音"
        }

        page.noteRecording("STOP")
        // The page hears of the upload's progress, last with the recording's address.
        val view = shadowOf(page.binding.webView.view as android.webkit.WebView)
        // Takes the last script run in the WebView and keeps the text between its first "(" and a
        // trailing ")". It parses that as JSON. For method "upload", it parses the first element
        // of the data array as the upload command. Any other call gives null.
        val upload = {
            val call = view.lastEvaluatedJavascript?.substringAfter("(")?.removeSuffix(")")?.let(::JSONObject)
            call?.takeIf { it.optString("method") == "upload" }?.let { JSONObject(JSONArray(it.getString("data")).getString(0)) }
        }
        // Waits for progress 100; the command with that progress carries uploadUrl.
        AppTests.idleUntil("the page told of the upload") { upload()?.optInt("progress") == 100 }
        val command = upload()!!
        val url = command.getString("uploadUrl")
        val server = StandInServer.startShared()
        // The server's key is the part of the URL after ".example/".
        assertTrue(url, server.storedKeys().contains(url.substringAfter(".example/")))
        // The URL's path is fetched from the local server's own port, so the bytes compared are
        // the ones it stored.
        assertArrayEquals(HEARD, URL("http://127.0.0.1:${server.port()}" + URL(url).path).readBytes())
        assertNull(bar(page))
        // Ends the test only once the repository is back to IDLE.
        AppTests.idleUntil("done") { RecordingRepository.state.value == RecordingState.IDLE }
    }

    /**
     * A tap on the floating bar opens the recording screen, which shows the running recording and
     * pauses it; a note the page cancels is not uploaded.
     */
    @Test
    fun theBarOpensTheRecordingScreenWhichPausesItAndACancelledNoteIsNotUploaded() {
        val page = recordingOnAPage()
        val app = page.application
        // Clears earlier launches, so the next started activity is the one the bar's tap starts.
        shadowOf(app).clearNextStartedActivities()
        val bar = bar(page)!!
        // Sent as raw down and up events, so the tap goes through the bar's own touch handling.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RecordingActivity::class.java.name, opened.component?.className)
        val screen = AppTests.open(RecordingActivity::class.java, opened).get()
        // The screen's binding is looked up from its root view with DataBindingUtil.
        val binding = DataBindingUtil.findBinding<MRecordingActivityRecordingBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        AppTests.idleUntil("the recording shown") { binding.layoutRecording.isShown && binding.tvFileName.text.endsWith(".m4a") }
        assertEquals("正在录音", binding.tvStatus.text.toString())
        binding.btnToggle.performClick()
        AppTests.idleUntil("paused") { binding.tvStatus.text.toString() == "录音已暂停" }

        // Stored keys are taken before the cancel, so the equality at the end shows the cancel
        // added no upload.
        val stored = StandInServer.startShared().storedKeys()
        page.noteRecording("CANCEL")
        AppTests.idleUntil("the note gone") {
            // After the cancel the screen goes back to its idle layout, with an empty file name
            // and the clock at 00:00.
            bar(page) == null && binding.layoutIdle.isShown && binding.tvFileName.text.isEmpty() && binding.tvElapsed.text == "00:00"
        }
        assertEquals(stored, StandInServer.startShared().storedKeys())
    }
}

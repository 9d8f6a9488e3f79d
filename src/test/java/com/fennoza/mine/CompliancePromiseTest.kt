package com.fennoza.mine

import android.content.Intent
import android.os.Looper
import androidx.camera.video.Recording
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CompliancePromiseTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    @Test
    fun thePromiseIsReadBeforeTheCameraAndTheRecordedVideoIsUploadedAndSubmitted() {
        // No start of the app reaches this screen (README): it opens with the intent its callers build.
        val app = AppTests.loggedInAs("bob")
        val intent = Intent().setClassName(app, "com.fennoza.mine.CompliancePromiseActivity")
        val promise = AppTests.open(CompliancePromiseActivity::class.java, intent).get()
        AppTests.idleUntil("the promise text") { AppTests.shown("本人郑重承诺：严格遵守公司合规管理制度，如实向客户介绍产品与服务，不夸大收益、不隐瞒风险，不私下收受客户财物，不泄露客户信息。如有违反，愿意承担相应责任。") != null }

        // The camera (a stand-in) sees the file in yim.camera, a face in the frame throughout.
        val seen = File(app.cacheDir, "promise.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        System.setProperty(Recording.CAMERA_PROPERTY, seen.path)
        try {
            // The teleprompter asks for a frame every frame: frames come only as the clock moves on.
            ShadowChoreographer.setPaused(true)
            promise.binding.tvStart.performClick()
            repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            promise.binding.tvFinish.performClick() // a promise takes at least 5 s: refused, the take goes on
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            assertEquals("录制时间过短，请完整朗读承诺内容", ShadowToast.getTextOfLatestToast())
            assertEquals("00:06", promise.binding.tvRecordTime.text.toString())
            promise.binding.tvFinish.performClick()
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()) // the frame the screen waits for
            AppTests.idleUntil("the recorded take") { promise.binding.llRecordedActions.isShown }
        } finally {
            System.clearProperty(Recording.CAMERA_PROPERTY)
        }

        promise.binding.tvSave.performClick()
        AppTests.idleUntil("提交成功") { AppTests.shown("提交成功") != null }
        val submitted = server.promiseOf("bob")!!
        assertEquals("202612", submitted["code"])
        val url = URL(submitted["video_url"] as String)
        assertArrayEquals(seen.readBytes(), URL("http://127.0.0.1:${server.port()}" + url.path).readBytes())
    }
}

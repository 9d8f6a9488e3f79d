/*
 * Tests the chat's media messages from bob's side of his chat with Alice. They cover album
 * pictures and GIFs, camera video and photos through the editor, held-down voice, picked files,
 * the picture viewer and locations. Each test sends through the more-panel or input bar, then
 * checks the server's stored message: its type, the meta JSON and the bytes at its content URL. It
 * then replays the message as from Alice to test the receiving row. Media files are written to the
 * cache directory. Robolectric shadows supply the recorder's buffers, the player's length and the
 * metadata values.
 */
package com.fennoza.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import app.locate.MapNavigator
import app.util2.FileUtils2
import com.cjt2325.cameralibrary.JCameraView
import com.guoxiaoxing.phoenix.picker.ui.editor.PictureEditActivity
import com.fennoza.work.LocationSearchActivity
import com.fennoza.work.LocationShowActivity
import com.fennoza.work.LocationWaitSendActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import testing.AppTests
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {

    /**
     * The GIF's bytes are compared with what the server returns, so an upload must pass them
     * through unchanged.
     */
    private companion object {
        /** A 1 x 1 GIF picture. */
        val GIF = ("47494638396101000100800000ffffff00000021f90401000000002c00000000010001000002024401003b")
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Closes the screens a test left open so its activities do not outlive it.
     */
    @After
    fun tearDown() = AppTests.closeScreens()

    /**
     * Alice is 11001 on the server, so what bob sends is read back with messagesBetween("bob",
     * 11001, false).
     */
    private fun bobChatsWithAlice(): Pair<Application, SingleChatActivity> =
        ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")

    /** A picture file of the device: [width] x [height] pixels of one colour. */
    private fun picture(name: String, width: Int = 64, height: Int = 48): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // A solid-colour bitmap is enough. Only the file bytes and the pixel size, which reaches
        // the meta, are checked.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // PNG is lossless, so the quality of 100 has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps [entry] on the input bar's more-panel and returns what it started for a result. */
    private fun moreEntry(app: Application, chat: SingleChatActivity, entry: String): Intent {
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        AppTests.idleUntil("$entry on the more-panel") { AppTests.shown(entry) != null }
        var v: View = AppTests.shown(entry)!!
        // The label may not be clickable itself, so the loop climbs to the first ancestor with a
        // click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        AppTests.idleUntil("$entry to start a screen") { shadowOf(app).peekNextStartedActivityForResult() != null }
        // The started-for-result intent is popped, so the test can answer it with receiveResult as
        // the picked screen would.
        return shadowOf(app).nextStartedActivityForResult.intent
    }

    /** The bytes the stand-in serves at the app's [url] (its host is the stand-in, as for the app). */
    private fun bytesAt(url: String): ByteArray = URL("http://127.0.0.1:${server.port()}" + URL(url).path).readBytes()

    @Test
    fun picturesPickedInTheAlbumAreUploadedAndSentOriginalOrCompressed() {
        val (app, chat) = bobChatsWithAlice()
        val pick = moreEntry(app, chat, "相册")
        // The 相册 entry must open PictureSelector's WeChat-style picker.
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", pick.component?.className)

        val original = picture("原图.png")
        // Marked by name only. The original flag on the first item is what sets the two apart for
        // the app.
        val compressed = picture("压缩.png", 32, 32)
        val gif = File(original.parentFile, "动图.gif").apply { writeBytes(GIF) }
        val picked = arrayListOf(
            LocalMedia().apply { path = original.path; realPath = original.path; mimeType = "image/png"; isOriginal = true },
            LocalMedia().apply { path = compressed.path; realPath = compressed.path; mimeType = "image/png" },
            LocalMedia().apply { path = gif.path; realPath = gif.path; mimeType = "image/gif" },
        )
        // putIntentResult packs the list the way the picker returns it. receiveResult delivers it
        // to the chat as the picker's OK result.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))

        // Pictures go as type 2 with their size, a GIF as type 3; each URL serves the file's bytes.
        AppTests.idleUntil("the pictures stored by the server") {
            // Types 2 and 3 together, so the GIF is counted with the two pictures.
            server.messagesBetween("bob", 11001, false).count { it.type() == 2 || it.type() == 3 } == 3
        }
        val sent = server.messagesBetween("bob", 11001, false).filter { it.type() == 2 || it.type() == 3 }
        // Each message is keyed by the file name its meta mentions. first throws if a meta names
        // none of the three.
        val byName = sent.associateBy { m -> listOf("原图", "压缩", "动图").first { it in m.meta() } }
        // Only the original and the GIF are compared byte for byte. The compressed one is checked
        // for its type alone.
        assertArrayEquals(original.readBytes(), bytesAt(byName.getValue("原图").content()))
        assertArrayEquals(GIF, bytesAt(byName.getValue("动图").content()))
        assertEquals(listOf(2, 2, 3), listOf("原图", "压缩", "动图").map { byName.getValue(it).type() })
        // 64 is the picture's default width, so the original's meta keeps the real size.
        assertTrue(byName.getValue("原图").meta().contains("\"width\":64"))

        // The receiver's row loads the picture from the stand-in (the loading shape goes once shown).
        val picture = fromAlice(chat, 2, byName.getValue("压缩").content(), byName.getValue("压缩").meta()).findViewById<ImageView>(R.id.tv_img)
        // A set drawable with no background left means the placeholder shape was removed when the
        // picture loaded.
        AppTests.idleUntil("Alice's picture loaded in its row") { picture.drawable != null && picture.background == null }
    }

    /** Taps the message row [row] where its content is (the bubble). */
    private fun tapContent(row: View, contentId: Int) {
        var v: View = row.findViewById(contentId)
        // Climbs from the content view to the nearest clickable ancestor, which is the bubble.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the screen the app started last, which must be a [cls]. */
    private fun <T : Activity> next(app: Application, cls: Class<T>): T {
        AppTests.idleUntil("${cls.simpleName} to start") { shadowOf(app).peekNextStartedActivity() != null }
        // The intent is popped, so the next call sees only screens started later.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The screen is built from the same intent the app sent, extras included.
        return AppTests.open(cls, intent).get()
    }

    @Test
    fun aVideoShotWithTheCameraOrPickedIsSentAndAReceivedOnePlays() {
        val (app, chat) = bobChatsWithAlice()
        // 2048 bytes counting 0 to 255 and wrapping, so a truncated or altered upload fails the
        // comparison.
        val recorded = File(RuntimeEnvironment.getApplication().cacheDir, "camera.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        // 拍摄: the camera (a stand-in seeing the file in yim.camera) records on a long press.
        System.setProperty(JCameraView.CAMERA_PROPERTY, recorded.path)
        // The property is cleared in finally so the camera file never leaks into later tests.
        try {
            val shoot = moreEntry(app, chat, "拍摄")
            val camera = AppTests.open(ShootVideoActivity::class.java, shoot).get()
            // A long press records.
            AppTests.shown("轻触拍照，长按摄像")!!.performLongClick()
            // The camera must finish on its own. Its result intent is then handed to the chat.
            assertTrue(camera.isFinishing)
            shadowOf(chat).receiveResult(shoot, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        } finally {
            System.clearProperty(JCameraView.CAMERA_PROPERTY)
        }
        AppTests.idleUntil("the recording stored by the server") {
            // The recording is found by its meta mentioning mp4.
            server.messagesBetween("bob", 11001, false).any { it.meta().contains("mp4") }
        }
        // The shot is taken to be the last message stored.
        val shot = server.messagesBetween("bob", 11001, false).last()
        assertArrayEquals(recorded.readBytes(), bytesAt(shot.content()))

        // 相册: a picked video goes as a video message with its size and length.
        val video = File(recorded.parentFile, "会议录像.mp4").apply { writeBytes(ByteArray(4096) { 7 }) }
        // The metadata shadow answers 5000 ms and 640 x 360 for this path, and the video's meta
        // must carry them.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        val pick = moreEntry(app, chat, "相册")
        val picked = arrayListOf(LocalMedia().apply { path = video.path; realPath = video.path; mimeType = "video/mp4" })
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        AppTests.idleUntil("the video stored by the server") {
            server.messagesBetween("bob", 11001, false).any { it.type() == 5 }
        }
        // Type 5 is video. The recording from the camera is not of this type.
        val sent = server.messagesBetween("bob", 11001, false).first { it.type() == 5 }
        assertArrayEquals(video.readBytes(), bytesAt(sent.content()))
        // On failure, the meta is shown as the message.
        assertTrue(sent.meta(), sent.meta().contains("\"duration\":5000") && sent.meta().contains("\"width\":640"))

        // The receiver taps the video: the player plays it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sent.content()), ShadowMediaPlayer.MediaInfo(5000, 0))
        // The video is replayed as from Alice, and its content URL is the data source registered
        // for the player.
        tapContent(fromAlice(chat, 5, sent.content(), sent.meta()), R.id.tv_img)
        next(app, SimpleVideoPlayerActivity::class.java)
        AppTests.idleUntil("the video playing") { AppTests.shown("播放中") != null }
        // The media was registered as 5000 ms long, so 5 s of main-looper time plays it to the
        // end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        AppTests.idleUntil("the video played to the end") { AppTests.shown("播放完成") != null }
    }

    @Test
    fun aPhotoTakenWithTheCameraPassesTheEditorAndIsSentAsAPicture() {
        val (app, chat) = bobChatsWithAlice()
        val photo = picture("拍照.png")
        // Declared outside the try so the edited file can be compared after the property is
        // cleared.
        val edited: File
        System.setProperty(JCameraView.CAMERA_PROPERTY, photo.path)
        try {
            val shoot = moreEntry(app, chat, "拍摄")
            val camera = AppTests.open(ShootVideoActivity::class.java, shoot).get()
            // A short tap takes a photo, where a long press would record.
            AppTests.shown("轻触拍照，长按摄像")!!.performClick()
            // The camera sends the photo to the editor for a result.
            val edit = shadowOf(camera).nextStartedActivityForResult
            val editor = AppTests.open(PictureEditActivity::class.java, edit.intent).get()
            AppTests.shown("完成")!!.performClick()
            // The editor names its output in KEY_FILE_PATH.
            edited = File(shadowOf(editor).resultIntent.getStringExtra("KEY_FILE_PATH")!!)
            // The editor's result goes back to the camera first, then the camera's result goes to
            // the chat.
            shadowOf(camera).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
            assertTrue(camera.isFinishing)
            shadowOf(chat).receiveResult(shoot, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        } finally {
            System.clearProperty(JCameraView.CAMERA_PROPERTY)
        }
        AppTests.idleUntil("the photo stored by the server") { server.messagesBetween("bob", 11001, false).any { it.type() == 2 } }
        val sent = server.messagesBetween("bob", 11001, false).single { it.type() == 2 }
        // single requires exactly one picture. Its bytes must be the edited file's, not the raw
        // photo's.
        assertArrayEquals(edited.readBytes(), bytesAt(sent.content()))
    }

    /**
     * The last laid-out row. getChildAt(-1) is null for an empty list.
     */
    private fun lastRow(chat: SingleChatActivity): View? = ChatScreen.messages(chat).let { it.getChildAt(it.childCount - 1) }

    /** Alice sends Bob a message of [type] (as from her phone); returns its row once Bob's chat shows it. */
    private fun fromAlice(chat: SingleChatActivity, type: Int, content: String, meta: String): View {
        // The adapter count before sending lets the wait tell that the new message has arrived.
        val shown = ChatScreen.messages(chat).adapter!!.itemCount
        // Sent to 11002, which is bob.
        server.chat().send("alice", 11002, false, type, content, meta)
        AppTests.idleUntil("Alice's message") { ChatScreen.messages(chat).adapter!!.itemCount > shown && lastRow(chat) != null }
        // The new message is taken to be the last row.
        return lastRow(chat)!!
    }

    /** A microphone: 20 ms of a tone per read of 320 samples, as the device's recorder delivers them. */
    private val microphone = object : ShadowAudioRecord.AudioRecordSource {
        /** While above 0, each read takes that much longer, as on a busy device; lateReads counts them. */
        @Volatile var lateMs = 0L
        // Counted on the recorder's thread and read from the test thread, hence @Volatile.
        @Volatile var lateReads = 0

        // 320 samples every 20 ms is 16000 samples per second.
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            if (lateMs > 0) lateReads++
            Thread.sleep(20 + lateMs)
            // The tone has an amplitude of 3000 and repeats about every 25 samples (2π × 4).
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (3000 * sin(i / 4.0)).toInt().toShort()
            return sizeInShorts
        }
    }

    private fun touch(view: View, action: Int) {
        // One event at (10, 10) with down and event times of 0. The 150 ms of main-looper time
        // lets the handlers posted for the touch run.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    }

    @Test
    fun aVoiceHeldDownIsSentWithItsLengthTooShortOneIsRefusedAndAReceivedOnePlays() {
        val (_, chat) = bobChatsWithAlice()
        val binding = SingleChatActivity.bindingOf(chat)
        // Switches the input bar to voice, which shows the hold-to-talk button.
        binding.ivVoice.performClick()
        assertTrue(binding.tvVoiceInput.isShown)
        // From here, AudioRecord reads are answered by microphone until clearSource.
        ShadowAudioRecord.setSource(microphone)
        try {
            // A tap is too short: nothing is sent.
            touch(binding.tvVoiceInput, MotionEvent.ACTION_DOWN)
            touch(binding.tvVoiceInput, MotionEvent.ACTION_UP)
            // A press with no time held must be refused with the tip and send nothing.
            AppTests.idleUntil("the too-short tip") { AppTests.shown("说话时间太短") != null }

            // Held for a second and a half, let go while the recorder is late with a buffer and pressed
            // again at once, then held as long: two voices, each sent with its length.
            touch(binding.tvVoiceInput, MotionEvent.ACTION_DOWN)
            Thread.sleep(1500)
            // With 500 ms more per read, the release lands while a buffer is still due, about 520
            // ms per read.
            microphone.lateMs = 500
            AppTests.idleUntil("a late buffer") { microphone.lateReads > 0 }
            touch(binding.tvVoiceInput, MotionEvent.ACTION_UP)
            // Reset before the next press so only the first recording meets the late buffer.
            microphone.lateMs = 0
            touch(binding.tvVoiceInput, MotionEvent.ACTION_DOWN)
            Thread.sleep(1500)
            touch(binding.tvVoiceInput, MotionEvent.ACTION_UP)
            AppTests.idleUntil("the voices stored by the server") {
                // Both holds must arrive as type 4.
                server.messagesBetween("bob", 11001, false).count { it.type() == 4 } == 2
            }

            // A press whose gesture the system takes away ends the recording as a release does.
            touch(binding.tvVoiceInput, MotionEvent.ACTION_DOWN)
            touch(binding.tvVoiceInput, MotionEvent.ACTION_CANCEL)
            // The button back to its normal text marks the recording as ended.
            AppTests.idleUntil("the recording ended") { binding.tvVoiceInput.text.toString() == chat.getString(R.string.h_chats_voice_text_normal) }
        } finally {
            // The audio source is removed even when a step fails.
            ShadowAudioRecord.clearSource()
        }
        val voices = server.messagesBetween("bob", 11001, false).filter { it.type() == 4 }
        for (voice in voices) {
            // The duration is read from the meta JSON.
            val length = Regex("\"duration\":(\\d+)").find(voice.meta())!!.groupValues[1].toLong()
            // About 1500 ms were held. The range allows for the late buffer and for timing slack.
            assertTrue(voice.meta(), length in 1400..2500)
            // More than 32000 bytes, which is one second of 16-bit samples at 16000 per second.
            assertTrue(bytesAt(voice.content()).size > 16000 * 2)
        }
        // Two different URLs, so the two recordings were uploaded separately.
        assertEquals(2, voices.map { it.content() }.distinct().size)
        val voice = voices.first()

        // The same voice from Alice: a tap downloads and plays it; 转文字 asks the server for its text.
        val shown = ChatScreen.messages(chat).adapter!!.itemCount
        // bob's first voice is sent back as from Alice, type 4, with the same URL and meta.
        server.chat().send("alice", 11002, false, 4, voice.content(), voice.meta())
        // Waits until the last row is a voice row.
        AppTests.idleUntil("Alice's voice") { ChatScreen.messages(chat).adapter!!.itemCount > shown && lastRow(chat)?.findViewById<View>(R.id.iv_voice) != null }
        tapContent(lastRow(chat)!!, R.id.iv_voice)

        // The status mark no longer shown is taken as the voice having been played.
        AppTests.idleUntil("the voice played") { lastRow(chat)!!.findViewById<View>(R.id.iv_status)?.isShown != true }
        ChatScreen.menuOfLast(chat, "转文字")
        // The test expects the failure toast 转换失败 for the server's answer.
        AppTests.idleUntil("the answer to 转文字") { ShadowToast.getTextOfLatestToast() == "转换失败" }
    }

    @Test
    fun aRecordingCutShortByClosingTheChatEndsAndLeavesNoFile() {
        val (_, chat) = bobChatsWithAlice()
        val binding = SingleChatActivity.bindingOf(chat)
        binding.ivVoice.performClick()
        // The microphone hands over its first buffer only once the chat has closed.
        val listening = CountDownLatch(1)
        val closed = CountDownLatch(1)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                listening.countDown()
                closed.await()
                return sizeInShorts
            }
        })
        try {
            touch(binding.tvVoiceInput, MotionEvent.ACTION_DOWN)
            // The recorder is reading, blocked in the first buffer.
            AppTests.idleUntil("the recording started") { listening.count == 0L }
            // The recording file exists from the press on, named with the record_ prefix.
            val recording = FileUtils2.getAudioCacheDir().listFiles().orEmpty().filter { it.name.startsWith("record_") }
            // Exactly one, so the file checked next is this recording's.
            assertEquals(1, recording.size)
            AppTests.closeScreens()
            // Released only after the screens close, so the recorder returns from the read into a
            // closed chat.
            closed.countDown()
            // That late return must delete the unsent file.
            AppTests.idleUntil("the unsent recording removed") { !recording.single().exists() }
        } finally {
            // Counted down again so a failed step never leaves the reader blocked. A count already
            // at 0 stays there.
            closed.countDown()
            ShadowAudioRecord.clearSource()
        }
    }

    @Test
    fun aPickedFileIsSentWithNameAndSizeAndTheReceiverDownloadsAndOpensIt() {
        val (app, chat) = bobChatsWithAlice()
        val pick = moreEntry(app, chat, "文件")
        // 文件 opens the system's content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // 5000 bytes with a repeating pattern. The size must come out as file_size 5000.
        val report = File(RuntimeEnvironment.getApplication().cacheDir, "季度报告.pdf").apply { writeBytes(ByteArray(5000) { (it % 97).toByte() }) }
        // Returned as a file Uri, as the picker would return it.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))

        AppTests.idleUntil("the file stored by the server") { server.messagesBetween("bob", 11001, false).any { it.type() == 6 } }
        val sent = server.messagesBetween("bob", 11001, false).single { it.type() == 6 }
        assertArrayEquals(report.readBytes(), bytesAt(sent.content()))
        // The meta must carry the file's name and its size in bytes.
        assertTrue(sent.meta(), sent.meta().contains("\"title\":\"季度报告.pdf\"") && sent.meta().contains("\"file_size\":5000"))

        // Alice's copy: its preview shows name and size, downloads it, and 打开 hands it to a viewer.
        tapContent(fromAlice(chat, 6, sent.content(), sent.meta()), R.id.tv_file_name)
        val preview = next(app, FilePreviewActivity::class.java)
        AppTests.idleUntil("the file's name") { AppTests.shown("季度报告.pdf") != null }
        // Download, then wait for the 打开 button that appears when it is done.
        preview.binding.ivDownloadControl.performClick()
        AppTests.idleUntil("the download done") { preview.binding.btnOpen.isShown }
        preview.binding.btnOpen.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The viewer intent carries the MIME type for .pdf.
        assertEquals("application/pdf", open.type)
    }

    @Test
    fun aTappedPictureOpensInTheViewerThatSwipesBetweenPicturesAndSavesOne() {
        val (app, chat) = bobChatsWithAlice()
        val first = picture("第一张.png")
        val second = picture("第二张.png", 32, 32)
        val pick = moreEntry(app, chat, "相册")
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(
            LocalMedia().apply { path = first.path; realPath = first.path; mimeType = "image/png" },
            LocalMedia().apply { path = second.path; realPath = second.path; mimeType = "image/png" })))
        AppTests.idleUntil("the pictures stored by the server") { server.messagesBetween("bob", 11001, false).count { it.type() == 2 } == 2 }
        // sortedBy on a Boolean puts false first, so the one whose meta names 第一张 lands at index
        // 0.
        val sent = server.messagesBetween("bob", 11001, false).filter { it.type() == 2 }.sortedBy { !it.meta().contains("第一张") }

        // Alice's two pictures: the second tapped opens the viewer on it, among all the chat's pictures.
        fromAlice(chat, 2, sent[0].content(), sent[0].meta())
        // Alice sends both pictures, and the second one is tapped.
        tapContent(fromAlice(chat, 2, sent[1].content(), sent[1].meta()), R.id.tv_img)
        val viewer = next(app, com.fennoza.mine.PictureActivity::class.java)
        // The viewer holds every picture of the chat, bob's included, so count can be more than 2.
        val count = viewer.binding.viewPager.adapter!!.count
        // The tapped picture is the last one, shown as count/count.
        assertEquals("$count/$count", viewer.binding.tvPosition.text.toString())

        // Swiped back to Alice's first picture, which is saved to the gallery.
        viewer.binding.viewPager.currentItem = count - 2
        // The position is shown 1-based, so index count - 2 reads count - 1.
        assertEquals("${count - 1}/$count", viewer.binding.tvPosition.text.toString())
        viewer.binding.ivLoad.performClick()
        // The save must end with the 保存成功 toast.
        AppTests.idleUntil("the picture saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = bytesAt(sent[0].content())
        // The saved file is found by its bytes among the download cache's files.
        assertTrue(FileUtils2.getDownloadCacheDir().listFiles()!!.any { it.readBytes().contentEquals(saved) })
    }

    /** Taps the shown text [text] (the nearest clickable view holding it). */
    private fun tap(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        var v: View = AppTests.shown(text)!!
        // Climbs from the text to the nearest clickable view.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun aLocationIsSentFromThePlacesNearbyOrFoundAndAReceivedOneNavigates() {
        // The device's position for the location screens. It is cleared in finally.
        System.setProperty("yim.location", "22.540503,113.934528,深圳市南山区科技园星辰大厦")
        try {
            val (app, chat) = bobChatsWithAlice()
            Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
            SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
            tap("位置")
            val send = next(app, LocationWaitSendActivity::class.java)
            // The chat is paused and stopped like a covered screen. Its controller is kept to
            // resume it.
            val chatScreen = AppTests.controllerOf(chat).pause().stop() // covered by the location screens, as on a phone

            // The places near the device's position, nearest first; one is picked and sent.
            AppTests.idleUntil("the places nearby") { AppTests.shown("科兴科学园") != null }
            // 广州塔 is far from this position, so it is not among the places nearby.
            assertTrue(AppTests.shown("广州塔") == null)
            tap("科兴科学园")
            tap("确定") // the title bar's button, its word the base layout's default
            // Confirming closes the send screen.
            AppTests.idleUntil("the location screen closed") { send.isFinishing }
            // The chat is resumed so it can go on with the result while in the foreground.
            chatScreen.restart().resume()
            AppTests.idleUntil("the location stored by the server") { server.messagesBetween("bob", 11001, false).any { it.type() == 34 } }
            val sent = server.messagesBetween("bob", 11001, false).single { it.type() == 34 }
            // The content must carry the picked place's name and its latitude.
            assertTrue(sent.content(), sent.content().contains("科兴科学园") && sent.content().contains("22.5431"))

            // A place searched by name.
            Thread.sleep(650)
            SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
            tap("位置")
            val send2 = next(app, LocationWaitSendActivity::class.java)
            chatScreen.pause().stop()
            AppTests.idleUntil("the places nearby") { AppTests.shown("科兴科学园") != null }
            // Tapping the root opens the search screen.
            send2.binding.rlRoot.performClick()
            val search = next(app, LocationSearchActivity::class.java)
            search.binding.etSearch.setText("广州塔")
            // Acts as the keyboard's search key.
            search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The search must find exactly one place.
            AppTests.idleUntil("the places found") { search.binding.recyclerView.childCount == 1 }
            search.binding.recyclerView.getChildAt(0).performClick()
            // The search screen's top-right button confirms. Both location screens must then
            // close.
            search.topRightView.performClick()
            AppTests.idleUntil("the location screens closed") { search.isFinishing && send2.isFinishing }
            chatScreen.restart().resume()
            AppTests.idleUntil("the searched place sent") { server.messagesBetween("bob", 11001, false).count { it.type() == 34 } == 2 }
            // The newest message is the searched place, found by its address.
            assertTrue(server.messagesBetween("bob", 11001, false).last().content().contains("阅江西路222号"))

            // Alice's location opens on the map; navigating offers the map apps (none here: the download page).
            val received = fromAlice(chat, 34, sent.content(), sent.meta())
            Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
            // Tapping the title opens the map screen.
            tapContent(received, R.id.tv_title)
            val show = next(app, LocationShowActivity::class.java)
            // Opens the list of map apps.
            show.binding.ivSecond.performClick()
            tap("百度地图")
            // Baidu's package is not installed, so its download page opens.
            assertEquals(MapNavigator.BAIDU_DOWNLOAD_URL, shadowOf(app).nextStartedActivity.dataString)
            // Once installed, the map app itself opens at the place.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MapNavigator.BAIDU_PACKAGE })
            show.binding.ivSecond.performClick()
            tap("百度地图")
            // With the package installed, the map app is opened by its baidumap scheme.
            assertEquals("baidumap", shadowOf(app).nextStartedActivity.data?.scheme)
        } finally {
            // The property is always cleared, so later tests do not inherit the position.
            System.clearProperty("yim.location")
        }
    }
}

/*
 * Exercises the chat's emoji panel and the collected-stickers screen. It covers putting an emoji
 * into the input, sending an official sticker, collecting a received one through the message menu,
 * uploading a picked picture as a sticker, and deleting one. The helpers chain together:
 * openEmojiPanel clicks the board button, page turns the panel's pager and digs out that page's
 * grid, and tapCell waits for enough laid-out cells before clicking. openCollectedStickers builds
 * on them to reach GifAllActivity through the collected grid's first cell. Results are checked
 * against the server's stored messages and collected lists.
 */
package com.fennoza.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.SingleChatPresenter
import chat.adapter.FragmentListPagerAdapter
import com.fennoza.chat.widget.ChatEmojiBotView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppTests
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StickerTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Fetched before every test, as in the other chat tests.
        server = AppTests.server()
    }

    /** The grid of the emoji panel's page [index] (0 emoji, 1 collected stickers, 2 official stickers). */
    private fun page(chat: SingleChatActivity, index: Int): RecyclerView {
        val bot = chat.findViewById<ChatEmojiBotView>(R.id.emoji_bot)
        // The pager is moved first so that the page's fragment gets a view; the wait below polls
        // until it exists.
        bot.viewPager.currentItem = index
        val fragment = (bot.viewPager.adapter as FragmentListPagerAdapter).fragments[index]
        AppTests.idleUntil("page $index") { fragment.view != null }
        // The first RecyclerView found in the page's view tree; !! fails the test if the page has
        // none.
        return find(fragment.requireView())!!
    }

    /**
     * Depth-first and pre-order: a view is checked before its children, and the first child
     * holding a RecyclerView wins. Leaf views give null.
     */
    private fun find(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** Taps the [index]th cell of [grid] once it shows [count] cells or more. */
    private fun tapCell(grid: RecyclerView, index: Int, count: Int) {
        // Both counts are needed: the adapter may report items before the grid has attached child
        // views, and getChildAt(index) needs an attached child at that index.
        AppTests.idleUntil("$count cells") { (grid.adapter?.itemCount ?: 0) >= count && grid.childCount > index }
        // Indexes attached children in layout order, which matches adapter positions only while
        // the grid is unscrolled.
        val cell = grid.getChildAt(index)
        (cell.findViewById<View>(R.id.iv_img) ?: cell).performClick()
    }

    /**
     * Opens the emoji panel and waits for its emoji: the app loads the emoji package from the server
     * when it is first wanted (a test that leaves before it is loaded leaves the next one without).
     */
    private fun openEmojiPanel(chat: SingleChatActivity): RecyclerView {
        SingleChatActivity.bindingOf(chat).ivEmojiBoard.performClick()
        // isShown is true only if the panel and all its ancestors are visible, so the click must
        // have opened it.
        assertTrue(SingleChatActivity.bindingOf(chat).flEmoji.isShown)
        val emoji = page(chat, 0)
        // Waits for at least one emoji so that later tests find the package already loaded.
        AppTests.idleUntil("the emoji") { (emoji.adapter?.itemCount ?: 0) > 0 }
        return emoji
    }

    @Test
    fun anEmojiGoesIntoTheTextAndAStickerIsSentAsAMessage() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        val binding = SingleChatActivity.bindingOf(chat)

        // First emoji cell, once at least one exists; it must put "[微笑]" into the input rather
        // than send anything.
        tapCell(openEmojiPanel(chat), 0, 1)
        assertEquals("[微笑]", binding.etChatInput.text.toString())

        // Second cell of page 2, once at least 3 cells exist; the server must then hold a type 3
        // message whose content equals officialSticker(1, 1).
        tapCell(page(chat, 2), 1, 3)
        val sticker = server.chat().officialSticker(1, 1)
        AppTests.idleUntil("the sticker stored by the server") {
            server.messagesBetween("bob", 11001, false).any { it.type() == 3 && it.content() == sticker }
        }
    }

    @Test
    fun aReceivedStickerIsCollectedAndShowsInTheCollectedGrid() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        val sticker = server.chat().officialSticker(2, 0)
        // Pushes a type 3 message with width and height in its extra JSON.
        server.chat().send("alice", 11002, false, 3, sticker, "{\"width\":120,\"height\":120}")
        // Waits until the list adapter has items and the presenter's message list holds the
        // sticker, so the menu below acts on it.
        AppTests.idleUntil("the sticker shown") { ChatScreen.messages(chat).adapter!!.itemCount > 0 &&
            SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).any { it.content == sticker } }

        ChatScreen.menuOfLast(chat, chat.getString(R.string.h_chat_msg_add_emoji))
        // Exact list equality: bob's collected stickers must be this one alone.
        AppTests.idleUntil("the sticker collected") { server.chat().collectedStickers("bob") == listOf(sticker) }

        openEmojiPanel(chat)
        // The placeholder "+" (to 全部收藏) and the collected sticker.
        val grid = page(chat, 1)
        // At least 2 cells: the "+" and the newly collected sticker.
        AppTests.idleUntil("the collected grid") { grid.adapter!!.itemCount >= 2 }
    }

    /** The collected grid's "+" cell (shown with [cells] cells) opens the collected stickers. */
    private fun openCollectedStickers(chat: SingleChatActivity, cells: Int): GifAllActivity {
        openEmojiPanel(chat)
        Thread.sleep(650) // the app drops a screen opened within 600 ms of the one before
        // Cell 0 is the "+" cell; cells is the minimum count to wait for before tapping.
        tapCell(page(chat, 1), 0, cells)
        val app = RuntimeEnvironment.getApplication()
        // Polls until an activity start is recorded, then consumes that intent to build
        // GifAllActivity.
        AppTests.idleUntil("the collected stickers opened") { shadowOf(app).peekNextStartedActivity() != null }
        return AppTests.open(GifAllActivity::class.java, shadowOf(app).nextStartedActivity).get()
    }

    @Test
    fun aPicturePickedInTheAlbumIsUploadedAndListedAmongTheCollectedStickers() {
        val (app, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        // Nothing is collected yet, so the grid holds only the "+" cell.
        val all = openCollectedStickers(chat, 1)
        val grid = all.findViewById<RecyclerView>(R.id.rv)
        AppTests.idleUntil("the add cell") { grid.adapter?.itemCount == 1 && grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        // The add cell starts the album for a result; its intent is reused below to deliver the
        // pick.
        AppTests.idleUntil("the album to open") { shadowOf(app).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(app).nextStartedActivityForResult.intent

        val picture = File(app.cacheDir, "表情.png")
        // A 40×30 red bitmap written as PNG into the cache, so there are real bytes to compare
        // after upload.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = arrayListOf(LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" })
        // Returns the picked file to GifAllActivity as if the album had answered RESULT_OK.
        shadowOf(all).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))

        AppTests.idleUntil("the sticker collected") { server.chat().collectedStickers("bob").size == 1 }
        val url = server.chat().collectedStickers("bob")[0]
        assertArrayEquals(picture.readBytes(), URL("http://127.0.0.1:${server.port()}" + URL(url).path).readBytes())
        // Two cells: the add cell and the uploaded sticker.
        AppTests.idleUntil("the sticker listed after the add cell") { grid.adapter?.itemCount == 2 }
    }

    @Test
    fun aCollectedStickerIsDeletedOnTheCollectedStickersScreen() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        val kept = server.chat().officialSticker(2, 0)
        val deleted = server.chat().officialSticker(2, 1)
        // One at a time, each waited on before the next, so kept is collected before deleted.
        for (sticker in listOf(kept, deleted)) {
            server.chat().send("alice", 11002, false, 3, sticker, "{\"width\":120,\"height\":120}")
            AppTests.idleUntil("the sticker shown") {
                SingleChatPresenter.getMsgList(SingleChatActivity.presenterOf(chat)).any { it.content == sticker }
            }
            ChatScreen.menuOfLast(chat, chat.getString(R.string.h_chat_msg_add_emoji))
            AppTests.idleUntil("the sticker collected") { server.chat().collectedStickers("bob").contains(sticker) }
        }

        // Three cells: the "+" plus both stickers.
        val all = openCollectedStickers(chat, 3)
        val grid = all.findViewById<RecyclerView>(R.id.rv)
        AppTests.idleUntil("the add cell and both stickers") { grid.adapter?.itemCount == 3 }

        // 整理, a pick dropped by 完成, 整理 again, pick the newest sticker, 删除(1), confirmed.
        all.topRightView.performClick()
        // The first tap hides the "+" cell, leaving only the two stickers to pick.
        AppTests.idleUntil("the stickers to pick") { grid.adapter?.itemCount == 2 && grid.childCount == 2 }
        grid.getChildAt(1).performClick()
        // Tapping again after a pick must restore the add cell, which shows that the pick was
        // dropped.
        all.topRightView.performClick()
        AppTests.idleUntil("the add cell back") { grid.adapter?.itemCount == 3 }
        all.topRightView.performClick()
        AppTests.idleUntil("the stickers to pick") { grid.adapter?.itemCount == 2 && grid.childCount == 2 }
        // Child 0 is taken here as the newest, that is deleted, which the server check below
        // confirms.
        grid.getChildAt(0).performClick()
        val delete = all.findViewById<android.widget.TextView>(R.id.tv_delete)
        // The delete label counts the current picks.
        assertEquals("删除(1)", delete.text.toString())
        delete.performClick()
        // The confirmation appears as the newest window.
        AppTests.idleUntil("the confirmation") { AppTests.windows().last().findViewById<View>(R.id.tv_check) != null }
        AppTests.windows().last().findViewById<View>(R.id.tv_check).performClick()
        // Exact equality: only kept survives on the server.
        AppTests.idleUntil("the sticker deleted by the server") { server.chat().collectedStickers("bob") == listOf(kept) }
        // The grid ends with a single cell.
        AppTests.idleUntil("the grid without it") { grid.adapter?.itemCount == 1 }
    }
}

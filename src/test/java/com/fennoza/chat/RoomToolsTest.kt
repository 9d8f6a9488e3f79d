/*
 * Exercises the room apps and the chat extras end to end. Each test signs in as one account, opens
 * a chat from the 消息 tab and reaches a feature by the taps a user makes: the apps bar, the +
 * panel, message rows, the title bar or the drawer. It then checks both the server's roomTools
 * record and what the screen shows. Where another person acts, such as adding a chain line,
 * placing or answering a call, opening a red packet or posting a typed message, the test drives
 * the server directly, so a single device sees both sides. Private helpers find views by their
 * shown text and climb to the nearest parent with a click listener, and a 650 ms pause comes
 * before each tap that opens a new screen.
 */
package com.fennoza.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.RoomTesting.texts
import com.alipay.sdk.app.PayTask
import com.fennoza.contact.SelectRoomRebroadcastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppTests

/** The room features, each reached from the chat screen as the user reaches it. */
@RunWith(RobolectricTestRunner::class)
class RoomToolsTest {

    /**
     * Set before every test; the assertions read server state through its roomTools, messages and
     * user lookups.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = AppTests.server()
    }

    /**
     * Taps the first view showing text, or its direct parent when the label is not clickable. Only
     * one level is climbed, so this suits labels that sit straight inside their clickable row.
     */
    private fun tap(text: String) {
        AppTests.idleUntil("\"$text\" shown") { AppTests.shown(text) != null }
        val label = AppTests.shown(text)!!
        (if (label.isClickable) label else label.parent as View).performClick()
        AppTests.idleUntil("\"$text\" tapped") { true }
    }

    /** Taps the room app named [name] on the room chat's apps bar. */
    private fun openRoomApp(chat: SingleChatActivity, name: String) {
        val apps = SingleChatActivity.bindingOf(chat).cmApps
        AppTests.idleUntil("the room's apps") { name in apps.texts() }
        // This pause clears the app's screen throttle before the tap that opens the app's screen.
        Thread.sleep(650)
        // labelled finds the tile's caption, and the loop climbs until a view has a click
        // listener, which is the tile rather than its text.
        var app: View = labelled(apps, name)!!
        while (!app.hasOnClickListeners()) app = app.parent as View
        app.performClick()
    }

    /**
     * Searches depth-first with children in index order, and returns the first TextView whose text
     * equals text exactly. It returns null when nothing matches, including for views that are
     * neither a TextView nor a ViewGroup. Unlike View.texts it ignores visibility, so a hidden
     * view can match.
     */
    private fun labelled(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { labelled(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Takes at most one EditText per attached row, found by id. Rows that have scrolled out of the
     * RecyclerView are not children, so their fields are missed.
     */
    private fun edits(list: RecyclerView, id: Int): List<EditText> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<EditText>(id) }

    @Test
    fun aWordChainIsStartedWithItsThemeJoinedAndItsResultShowsEveryLine() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        openRoomApp(chat, "群接龙")
        val hall = RoomTesting.next(chat.application, WordChainActivity::class.java)
        Thread.sleep(650)
        hall.findViewById<View>(R.id.tv_start_chain).performClick()
        val start = RoomTesting.next(hall.application, WordChainResultActivity::class.java)
        val lines = start.findViewById<RecyclerView>(R.id.recyclerView)

        // No theme: refused.
        start.findViewById<View>(R.id.tv_send).performClick()
        AppTests.idleUntil("the theme asked for") { ShadowToast.getTextOfLatestToast() == "请输入接龙主题" }
        // The refused send reached nothing on the server, so the room's chain list is still empty.
        assertEquals(listOf<String>(), server.roomTools().chains(3001))

        // The theme field lives inside a list row, so it is reached through edits; single() fails
        // if more than one row carries it.
        AppTests.idleUntil("the theme row") { edits(lines, R.id.et_content).isNotEmpty() }
        edits(lines, R.id.et_content).single().setText("周五团建报名")
        // This adds a row with an et_line field, which holds the user's own line.
        tap("+ 我要接龙")
        AppTests.idleUntil("my line") { edits(lines, R.id.et_line).isNotEmpty() }
        edits(lines, R.id.et_line).single().setText("王大山 带水果")
        start.findViewById<View>(R.id.tv_send).performClick()
        // The server records a chain as "theme: lines (starting account)", so one string checks
        // the theme, the line and the owner together.
        AppTests.idleUntil("the chain started") { server.roomTools().chains(3001) == listOf("周五团建报名: 王大山 带水果 (bob)") }

        // The hall lists it; another member joins, and the result page shows every line.
        val hallList = hall.findViewById<RecyclerView>(R.id.rv_word_chain)
        // 接龙数：1 counts the lines posted so far, before the second member's line is added.
        AppTests.idleUntil("the chain listed") { "周五团建报名" in hallList.texts() && "接龙数：1" in hallList.texts() }
        // The second member's line is added on the server, as from another phone; the result page
        // opened next has to load it.
        server.roomTools().addChainLine("carol", "周五团建报名", "陈小雨 带相机")
        Thread.sleep(650)
        hallList.getChildAt(0).performClick()
        val result = RoomTesting.next(hall.application, WordChainResultActivity::class.java)
        val shown = result.findViewById<RecyclerView>(R.id.recyclerView)
        // Lines are listed in joining order, with the starter's line first.
        AppTests.idleUntil("every line") { edits(shown, R.id.et_line).map { it.text.toString() } == listOf("王大山 带水果", "陈小雨 带相机") }
    }

    /** Opens the "+" panel scrolled to its last row, where AI托管 is added (a chat with a person keeps every item). */
    private fun openMoreToItsEnd(chat: SingleChatActivity) {
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        val more = chat.findViewById<RecyclerView>(R.id.rv_more)
        // The panel counts as open once it is shown and has items. Scrolling to the last index
        // brings the final item among the RecyclerView's children, where tap's search can find it.
        AppTests.idleUntil("the + panel") { more.isShown && more.adapter!!.itemCount > 0 }
        more.scrollToPosition(more.adapter!!.itemCount - 1)
    }

    @Test
    fun aiTrusteeshipIsSwitchedOnWithItsHoursAndOff() {
        val (_, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        openMoreToItsEnd(chat)
        tap("AI托管")
        // The dialog is recognised by its default hours, which the server then stores as part of
        // the setting.
        AppTests.idleUntil("the trusteeship dialog") { AppTests.shown("09:00") != null && AppTests.shown("21:00") != null }
        // Setting isChecked changes the switch without a click; the result only reaches the server
        // when 确定 is tapped.
        AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open).isChecked = true
        tap("确定")
        // The server keeps the state and the hours as one string: open or closed, then the time
        // range.
        AppTests.idleUntil("switched on") { server.roomTools().trusteeship("bob") == "open 09:00-21:00" }
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == "AI托管已开启" }

        openMoreToItsEnd(chat)
        tap("AI托管")
        // Reopened, the dialog must show the switch as on before the test turns it off.
        AppTests.idleUntil("the dialog again") { AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open)?.isChecked == true }
        AppTests.windows().last().findViewById<SwitchCompat>(R.id.sw_open).isChecked = false
        tap("确定")
        AppTests.idleUntil("switched off") { server.roomTools().trusteeship("bob") == "closed 09:00-21:00" }
        AppTests.idleUntil("the toast") { ShadowToast.getTextOfLatestToast() == "AI托管已关闭" }
    }

    @Test
    fun aLuckyRedPacketIsPaidSentToTheRoomAndOpenedByTwoMembers() {
        // Both the sending account and the account that later opens a packet get a bound Alipay
        // account.
        server.roomTools().bindAlipay("bob", 2088000000000002)
        server.roomTools().bindAlipay("carol", 2088000000000003)
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        tap("红包")
        val form = RoomTesting.next(chat.application, RedPacketActivity::class.java)
        // The red packet form's first fragment holds the fields used here, so they are all read
        // from that fragment's view.
        val lucky = form.supportFragmentManager.fragments.first().requireView()
        lucky.findViewById<EditText>(R.id.et_count).setText("2")

        // No amount: refused before anything is paid.
        lucky.findViewById<EditText>(R.id.et_amount).setText("0")
        lucky.findViewById<View>(R.id.tv_send).performClick()
        // An amount of 0 is stopped on the phone by the minimum-amount toast, before any request
        // is made.
        AppTests.idleUntil("the amount refused") { ShadowToast.getTextOfLatestToast() == "单个红包金额不可低于0.01元" }

        // More packets than the room has members: refused by the server, and its loading closed.
        lucky.findViewById<EditText>(R.id.et_amount).setText("0.50")
        lucky.findViewById<EditText>(R.id.et_count).setText("20")
        lucky.findViewById<View>(R.id.tv_send).performClick()
        // The server's refusal shows only as the app's generic network-error string, so the toast
        // is matched against that resource.
        AppTests.idleUntil("the count refused") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.h_tip_net_error) }
        // The loading dialog, found by its tag, must be gone after the failure; otherwise it would
        // stay over the next send.
        AppTests.idleUntil("the loading closed") { form.supportFragmentManager.findFragmentByTag("tip_dialog_tag") == null }
        // The count goes back to 2 for the cases that remain, while the 0.50 amount stays.
        lucky.findViewById<EditText>(R.id.et_count).setText("2")

        // Alipay left unpaid: no packet.
        lucky.findViewById<EditText>(R.id.et_message).setText("周五加油")
        // No PayTask answer is queued for this send; the toast and the still-empty packet list
        // show that it stopped at payment.
        lucky.findViewById<View>(R.id.tv_send).performClick()
        AppTests.idleUntil("the payment refused") { ShadowToast.getTextOfLatestToast() == "红包支付失败" }
        assertEquals(listOf<String>(), server.roomTools().packets(3001))

        // Paid, but Alipay's notice reaches the server after the first report: reported again a while later, not at once.
        server.roomTools().alipayNoticeLate(1)
        // Queues what the next PayTask call returns: a status, an empty memo and a result JSON
        // holding an order id.
        PayTask.answerNext(mapOf("resultStatus" to "9000", "memo" to "",
            "result" to """{"alipay_fund_trans_app_pay_response":{"order_id":"20261215000001"}}"""))
        lucky.findViewById<View>(R.id.tv_send).performClick()
        AppTests.idleUntil("the report refused") { ShadowToast.getTextOfLatestToast() == "红包发送失败,正在重发请保证网络顺畅" }
        // The time of the refusal toast; the packet must arrive more than a second later, which
        // shows the resend was delayed rather than immediate.
        val refused = System.currentTimeMillis()
        // 50/2 is the amount in hundredths of a yuan and the number of packets. The part after the
        // comma lists who has opened it, and is empty so far.
        AppTests.idleUntil("the packet sent") { form.isFinishing && server.roomTools().packets(3001) == listOf("周五加油: 50/2 lucky, ") }
        assertTrue(System.currentTimeMillis() - refused > 1000)

        // carol opens it on her phone, bob from the chat: the shares add up, and its page shows his take and the total.
        server.roomTools().openPacket("carol", 3001)
        Thread.sleep(650)
        RoomTesting.tapWhenShown("查看红包")
        AppTests.idleUntil("the packet's dialog") { AppTests.windows().last().findViewById<View>(R.id.open_image)?.isShown == true }
        // open_image opens the packet for this account and then starts the page listing the takes.
        AppTests.windows().last().findViewById<View>(R.id.open_image).performClick()
        val takes = RoomTesting.next(chat.application, VipPacketListActivity::class.java)
        // Takes are recorded in opening order, each as an account and then an amount in
        // hundredths.
        AppTests.idleUntil("both takes") { server.roomTools().packets(3001).single().matches(Regex("周五加油: 50/2 lucky, carol \\d+ \\| bob \\d+")) }
        // The digits after the first ", " are the two shares in that order. For example, shares of
        // 23 and 27 must add up to 50.
        val (carol, bob) = Regex("\\d+").findAll(server.roomTools().packets(3001).single().substringAfter(", ")).map { it.value.toInt() }.toList()
        assertEquals(50, carol + bob)
        val shown = takes.findViewById<RecyclerView>(R.id.rv_packet)
        // The take is shown in yuan with two decimals, for example 27 → 0.27, and the header
        // counts the packets and their total.
        AppTests.idleUntil("my take and the packet's total") {
            "%.2f".format(bob / 100.0) in shown.texts() && shown.texts().any { it.startsWith("2个红包共0.50元") }
        }

        // My red packet records: the one received, from bob himself.
        Thread.sleep(650)
        takes.findViewById<View>(R.id.tv_look).performClick()
        val records = RoomTesting.next(takes.application, PacketRecordActivity::class.java)
        // The records screen also keeps its list in its first fragment, which here holds the
        // received packets.
        val received = records.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_record)
        AppTests.idleUntil("the received packet") {
            "收到 1 个红包" in received.texts() && "%.2f元".format(bob / 100.0) in received.texts() && "Bob 王" in received.texts()
        }
    }

    @Test
    fun aBirthdayCareRowOpensItsBlessingsAndTheChosenOneIsSentToTheColleague() {
        // Posts a birthday care row for a colleague into room 3001 from the server side, before
        // the chat opens.
        server.roomTools().postCare("alice", 3001, "carol", 0)
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        AppTests.idleUntil("the care row") { "今天是Carol 陈的生日，一起送上祝福吧" in SingleChatActivity.bindingOf(chat).rvSingleChat.texts() }
        Thread.sleep(650)
        RoomTesting.tapWhenShown("送祝福")
        val form = RoomTesting.next(chat.application, StaffCareActivity::class.java)
        val blessing = form.findViewById<EditText>(R.id.et_care)
        // The form opens with the first stock blessing for the colleague.
        AppTests.idleUntil("the first blessing") { blessing.text.toString() == "祝Carol 陈生日快乐，天天开心！" }
        assertEquals("生日祝福", form.tvTitle.text.toString())
        form.findViewById<View>(R.id.tv_next_blessing).performClick()
        // tv_next_blessing swaps in the next stock text straight away, so it is asserted without a
        // wait.
        assertEquals("Carol 陈，生日快乐，愿新的一岁万事顺意！", blessing.text.toString())

        // Nothing written: refused.
        blessing.setText("")
        form.findViewById<View>(R.id.tv_send_care).performClick()
        AppTests.idleUntil("a blessing asked for") { ShadowToast.getTextOfLatestToast() == "请输入祝福" }

        blessing.setText("生日快乐，Carol！")
        form.findViewById<View>(R.id.tv_send_care).performClick()
        // The blessing goes to the colleague as a one-to-one message (false), not to the room, and
        // the form closes once it is sent.
        val carol = server.userByAccount("carol").id
        AppTests.idleUntil("the blessing sent to carol") {
            server.messagesBetween("bob", carol, false).lastOrNull()?.content() == "生日快乐，Carol！" && form.isFinishing
        }
    }

    @Test
    fun roomsPickedToFollowTakeTheMainRoomsMessagesUntilTheTaskIsPausedAndEnded() {
        server.sendMessage("dave", 3004, true, 1, "本周共读《活着》") // the room shows on dave's 消息 tab
        val chat = RoomTesting.openChat("dave", "周末读书会")
        val apps = SingleChatActivity.bindingOf(chat).cmApps
        // The test takes the label's text_21 colour as the sign that the app is offered to this
        // owner, not merely listed.
        AppTests.idleUntil("联动带群 offered to the owner") {
            (labelled(apps, "联动带群") as? TextView)?.currentTextColor == chat.getColor(R.color.text_21)
        }
        openRoomApp(chat, "联动带群")
        val picker = RoomTesting.next(chat.application, SelectRoomRebroadcastActivity::class.java)
        // Rows in the picker show the room name with its member count in brackets.
        RoomTesting.tapWhenShown("市场部周会(2)")
        picker.topRightView.performClick()
        // The server's union record reads "main room -> linked room (count): state": 1 while
        // running, 2 once paused, and an empty string once ended.
        AppTests.idleUntil("the task started") { server.roomTools().union("dave") == "3004 -> 3002 (1): 1" }
        val binding = SingleChatActivity.bindingOf(chat)
        AppTests.idleUntil("the chat's banner") { binding.tvRebroadcast.isShown }

        // What dave says in 周末读书会 reaches 市场部周会.
        binding.etChatInput.setText("第一章读完了吗")
        binding.ivSend.performClick()
        // Relaying is checked from the target room's side, as the last room message a member there
        // sees.
        AppTests.idleUntil("relayed") { server.messagesBetween("bob", 3002, true).lastOrNull()?.content() == "第一章读完了吗" }

        // Paused on the task's page, nothing more is relayed; ended, the page closes and the banner goes.
        Thread.sleep(650)
        binding.tvRebroadcast.performClick()
        val task = RoomTesting.next(chat.application, RebroadcastActivity::class.java)
        val state = task.findViewById<TextView>(R.id.tv_rebroadcast_state)
        AppTests.idleUntil("running") { state.text.toString() == "带群中" && "市场部周会(2)" in task.findViewById<RecyclerView>(R.id.rv_rebroadcast).texts() }
        state.performClick()
        // Pausing changes both the page's state label and the state number on the server to 2.
        AppTests.idleUntil("paused") { state.text.toString() == "带群已暂停" && server.roomTools().union("dave").endsWith(": 2") }
        // A message sent into the main room after the pause must not be relayed, so the target
        // room's last message is still the first one.
        server.sendMessage("dave", 3004, true, 1, "第二章下周再读")
        assertEquals("第一章读完了吗", server.messagesBetween("bob", 3002, true).last().content())
        task.findViewById<View>(R.id.tv_rebroadcast_end).performClick()
        AppTests.idleUntil("the confirmation") { AppTests.windows().last().findViewById<View>(R.id.tv_check) != null }
        AppTests.windows().last().findViewById<View>(R.id.tv_check).performClick()
        // Ending clears the union record entirely, closes the task page and hides the chat's
        // banner.
        AppTests.idleUntil("ended") { task.isFinishing && server.roomTools().union("dave") == "" && !binding.tvRebroadcast.isShown }
    }

    @Test
    fun theOwnersPlusPanelOffersLinkedRoomsInPlaceOfTheLocation() {
        server.sendMessage("dave", 3004, true, 1, "本周共读《活着》") // the room shows on dave's 消息 tab
        val chat = RoomTesting.openChat("dave", "周末读书会")
        val binding = SingleChatActivity.bindingOf(chat)
        binding.ivAddMore.performClick()
        val more = chat.findViewById<RecyclerView>(R.id.rv_more)
        // 联动带群 must come before 位置 in the panel's item list and also be on screen to be tapped. If
        // 位置 were missing, its index would be -1, the range would be empty and the wait would keep
        // failing.
        AppTests.idleUntil("联动带群 before 位置") {
            val names = (more.parent as com.fennoza.chat.widget.ChatMoreBotView).list.map { it.name }
            names.indexOf("联动带群") in 0 until names.indexOf("位置") && labelled(more, "联动带群") != null
        }
        Thread.sleep(650)
        var item: View = labelled(more, "联动带群")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        // The picker is started with the current room's id under key_room_id; 0 is only the
        // default used when the extra is missing.
        assertEquals(3004L, RoomTesting.started(chat.application, SelectRoomRebroadcastActivity::class.java).getLongExtra("key_room_id", 0))
    }

    /** In the call's room: the timer shows (in white) in place of the call's state. */
    private fun connected(call: AudioActivity) =
        call.findViewById<android.widget.Chronometer>(R.id.tv_call_time).currentTextColor == android.graphics.Color.WHITE &&
            !call.findViewById<View>(R.id.tv_call_state).isShown

    @Test
    fun anIncomingVoiceCallIsAnsweredOrRefusedAndEachCallsRecordShowsInTheChat() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the ring and hang-up tones play
        val (app, chat) = ChatScreen.chatAs("bob", "Alice 林", "有问题随时找我")
        // The incoming call starts on the server side, and the app opens the call screen with no
        // tap from the test.
        server.roomTools().placeCall("alice", "bob")
        val call = RoomTesting.next(app, AudioActivity::class.java)
        val state = call.findViewById<TextView>(R.id.tv_call_state)
        AppTests.idleUntil("the incoming call") { state.text.toString() == "邀请你语音通话" }
        call.findViewById<View>(R.id.rl_call_accept).performClick()
        // Connected means both the timer in place of the state on the phone and the server's call
        // record in its talking state.
        AppTests.idleUntil("connected") { connected(call) && server.roomTools().call("bob") == "alice -> bob: talking" }
        server.roomTools().hangUp("alice")
        // After the other side hangs up, the screen closes and the server's call record becomes an
        // empty string.
        AppTests.idleUntil("hung up") { call.isFinishing && server.roomTools().call("bob") == "" }
        AppTests.idleUntil("the call's record") { ChatScreen.shownTexts(chat).any { it.startsWith("通话时长") } }

        // Called again, bob refuses.
        server.roomTools().placeCall("alice", "bob")
        val again = RoomTesting.next(app, AudioActivity::class.java)
        AppTests.idleUntil("the second call") { again.findViewById<TextView>(R.id.tv_call_state).text.toString() == "邀请你语音通话" }
        Thread.sleep(600) // the screen takes the invitation when the app posts it again, 500 ms after it came
        AppTests.idleUntil("the invitation taken") { true }
        again.findViewById<View>(R.id.rl_call_refuse).performClick()
        AppTests.idleUntil("refused") { again.isFinishing && server.roomTools().call("bob") == "" }
        // A refused call leaves its own record with a call-back prompt instead of a duration.
        AppTests.idleUntil("the refused call's record") { "已拒绝 点击回拨" in ChatScreen.shownTexts(chat) }
    }

    @Test
    fun aVoiceCallPlacedFromTheChatIsAnsweredThenHungUpAndItsRecordShows() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the calling and hang-up tones play
        // A message from the other person puts the one-to-one chat on the 消息 tab.
        server.sendMessage("erin", server.userByAccount("bob").id(), false, 1, "方便语音吗")
        val (app, chat) = ChatScreen.chatAs("bob", "Erin 周", "方便语音吗")
        Thread.sleep(650) // the app opens no second screen within 600 ms of the chat
        SingleChatActivity.bindingOf(chat).ivAddMore.performClick()
        // The panel shows two rows: the user scrolls down to the entry.
        val more = chat.findViewById<com.fennoza.chat.widget.ChatMoreBotView>(R.id.more_bot)
        // Scrolling to the item's index in the panel's list lays out its tile before tap searches
        // for it.
        more.findViewById<RecyclerView>(R.id.rv_more).scrollToPosition(more.list.indexOfFirst { it.name == "语音通话" })
        tap("语音通话")
        val call = RoomTesting.next(app, AudioActivity::class.java)
        val state = call.findViewById<TextView>(R.id.tv_call_state)
        // Until it is answered, the server's record names the caller first and is in its ringing
        // state.
        AppTests.idleUntil("calling") { state.text.toString() == "正在呼叫..." && server.roomTools().call("bob") == "bob -> erin: ringing" }
        server.roomTools().answerCall("erin", true)
        AppTests.idleUntil("connected") { connected(call) && server.roomTools().call("bob") == "bob -> erin: talking" }
        call.findViewById<View>(R.id.iv_call_cancel).performClick()
        // Hanging up from the caller's side also clears the record read for the callee's account.
        AppTests.idleUntil("hung up") { call.isFinishing && server.roomTools().call("erin") == "" }
        AppTests.idleUntil("the call's record") { ChatScreen.shownTexts(chat).any { it.startsWith("通话时长") } }
    }

    @Test
    fun aVoteInTheRoomOpensItsDetailPage() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        // A type 26 message carries the vote as JSON. Its vote_id 7 shows up in the detail page's
        // URL, and is_multiple true goes with the 多选投票 title checked below.
        server.sendMessage("dave", 3001, true, 26, """{"vote_id":7,"title":"周五团建去哪","deadline_time":"12-18 18:00","is_multiple":true}""")
        AppTests.idleUntil("the vote") { ChatScreen.findText(ChatScreen.messages(chat), "周五团建去哪") != null }
        var bubble: View = ChatScreen.rowOf(chat, "周五团建去哪").let { ChatScreen.findText(it, "周五团建去哪")!! }
        // The title text has no click listener, so the loop climbs to the bubble that has one.
        while (!bubble.hasOnClickListeners()) bubble = bubble.parent as View
        bubble.performClick()
        val detail = RoomTesting.next(chat.application, RoomVoteDetailActivity::class.java)
        val page = detail.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        AppTests.idleUntil("the vote's page") {
            // Only the URL's start is compared, because a token follows it.
            detail.tvTitle.text.toString() == "多选投票" && page.url?.startsWith("https://web.example/voting.html#/vote/7?token=") == true
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xhdpi") // a bar's label is 14sp on a dense screen too
    fun theRoomsPkBarShowsItsGroupsRankedAndABarTellsItsGroupsAchievement() {
        // The PK bar shows the room as stored on the phone: the first opening stores it, the next shows it.
        RoomTesting.openChat("bob", "星辰项目群").apply {
            // The first opening stores the room in the local database; waiting for its pk_id shows
            // the write happened before the chat is reopened.
            AppTests.idleUntil("the room stored") { app.database.DbManager.session.chatRoomItemDao.load(3001L)?.pk_id == 61L }
        }.finish()
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val pk = SingleChatActivity.bindingOf(chat).llAchievePk
        val bars = pk.getChildAt(0) as android.view.ViewGroup
        // Two bars are expected, one for each group in the PK.
        AppTests.idleUntil("the PK's bars") { pk.visibility == View.VISIBLE && bars.childCount == 2 }
        val first = bars.getChildAt(0)
        assertEquals(android.graphics.Color.parseColor("#FF5500"), (first.background as android.graphics.drawable.ColorDrawable).color)
        // Under the xhdpi qualifier the density is 2, so the 14sp label measures 14 × 2 = 28 px.
        assertEquals(28f, (first as TextView).textSize)
        // Tapping a bar opens a popup with that group's name and its total.
        first.performClick()
        val pop = org.robolectric.Shadows.shadowOf(chat.application).latestPopupWindow.contentView
        assertEquals("iOS 组", pop.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("目前总业绩：15600.0元", pop.findViewById<TextView>(R.id.tv_text).text.toString())
    }

    @Test
    fun aPkPostInTheRoomShowsItsRuleCreatorGroupAndMethod() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        // A type 33 message posts a PK as JSON. The row shows the creator, the group name, the
        // member count with 人, and method 0 as 总业绩.
        server.sendMessage("dave", 3001, true, 33,
            """{"start_at":1765843200000,"end_at":1768435200000,"method":0,"rule":"本季度总业绩高者胜","creator":"Dave 赵","group_name":"星辰项目群","members":4,"background":"","create_by":11004}""")
        AppTests.idleUntil("the PK post") { ChatScreen.findText(ChatScreen.messages(chat), "本季度总业绩高者胜") != null }
        val row = ChatScreen.rowOf(chat, "本季度总业绩高者胜")
        assertEquals("Dave 赵", row.findViewById<TextView>(R.id.name_right).text.toString())
        assertEquals("星辰项目群", row.findViewById<TextView>(R.id.score_left).text.toString())
        assertEquals("4人", row.findViewById<TextView>(R.id.score_right).text.toString())
        assertEquals("总业绩", row.findViewById<TextView>(R.id.time_right).text.toString())
    }

    @Test
    fun aQuantifyRowOpensItsDetailPageAndMine() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        // A type 36 message is a quantify table; its id 15 and the room id 3001 make up the detail
        // URLs below.
        server.sendMessage("dave", 3001, true, 36, """{"id":15,"title":"本周拜访量","staff_entity":"市场部","staff_name":"Dave 赵",""" +
            """"chatroom_quantify_col":[{"id":1,"index":0,"name":"拜访","type":0}],"chatroom_quantify_data":[{"id":5,"col_id":1,"val":"12"}]}""")
        AppTests.idleUntil("the quantify row") { ChatScreen.findText(ChatScreen.messages(chat), "本周拜访量") != null }
        Thread.sleep(650)
        val row = ChatScreen.rowOf(chat, "本周拜访量")
        // third_text opens the table's page and first_text opens the user's own entries. Both
        // start the same web screen with different URLs, which are compared up to the token.
        row.findViewById<View>(R.id.third_text).performClick()
        val page = RoomTesting.started(chat.application, "com.fennoza.chat.ui.webview.WebView2Activity")
        assertEquals("https://chat-app.example/quantization.html#/3001/15", page.getStringExtra("key_url")!!.substringBefore("?token="))
        Thread.sleep(650)
        row.findViewById<View>(R.id.first_text).performClick()
        val mine = RoomTesting.started(chat.application, "com.fennoza.chat.ui.webview.WebView2Activity")
        assertEquals("https://app-mobile.example/new-quantization.html#/3001/15/mine", mine.getStringExtra("key_url")!!.substringBefore("?token="))
    }

    /** bob's 星辰项目群 chat, with its room apps' "更多" sheet opened. */
    private fun openMoreApps(): SingleChatActivity {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val apps = SingleChatActivity.bindingOf(chat).cmApps
        // 群文件 appearing is taken as the sign that the apps bar has loaded, before its 更多 button is
        // tapped.
        AppTests.idleUntil("the room's apps") { "群文件" in apps.texts() }
        apps.findViewById<View>(R.id.tv_more_app).performClick()
        return chat
    }

    /** Taps the app named [name] in the room apps' "更多" sheet. */
    private fun tapMoreApp(name: String) {
        AppTests.idleUntil("\"$name\" in the sheet") { AppTests.shown(name) != null }
        com.fennoza.message.MessageTabTesting.tap(name)
    }

    @Test
    fun theRoomsPkAndQuantifyAppsOpenTheirPagesOrTheEmptyOne() {
        val chat = openMoreApps()
        tapMoreApp("群PK")
        val pk = RoomTesting.started(chat.application, "com.fennoza.chat.ui.webview.WebView2Activity")
        // Compared in full, so this URL carries no token, unlike the quantify pages.
        assertEquals(app.core.AppUrls.pkListUrl, pk.getStringExtra("key_url"))

        tapMoreApp("群量化")
        val page = RoomTesting.started(chat.application, "com.fennoza.chat.ui.webview.WebView2Activity")
        assertEquals("https://app-mobile.example/new-quantization.html#/3001", page.getStringExtra("key_url")!!.substringBefore("?token="))

        // No quantify page in the app's config: the empty page.
        server.roomTools().quantifyPage(false)
        Thread.sleep(650)
        tapMoreApp("群量化")
        val empty = RoomTesting.next(chat.application, QuantifyEmptyActivity::class.java)
        AppTests.idleUntil("the empty page") { AppTests.shown("本群还没有量化数据") != null && empty.tvTitle.text.toString() == "群量化" }
    }

    @Test
    fun theVoteAppOpensTheRoomsVotingPageItsHistoryAndClosesOnceTheVoteIsPosted() {
        val chat = openMoreApps()
        tapMoreApp("投票")
        val vote = RoomTesting.next(chat.application, RoomVoteActivity::class.java)
        // The voting page is a DWebView, which lets the test call its JavaScript bridge handler
        // later on.
        val page = vote.findViewById<wendu.dsbridge.DWebView>(R.id.web_view)
        AppTests.idleUntil("the voting page") { page.url?.startsWith("https://web.example/voting.html#/3001?token=") == true }

        vote.topRightView.performClick()
        val history = RoomTesting.next(vote.application, RoomVoteHistoryActivity::class.java)
        AppTests.idleUntil("the history page") {
            history.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).url?.startsWith("https://web.example/voting.html#/logs/3001?token=") == true
        }
        history.finish()

        page.call("postSuccess", """{"data":"ok"}""") // the page, once the vote is created
        // Calling postSuccess makes the vote screen finish on its own.
        AppTests.idleUntil("the vote screen closed") { vote.isFinishing }
    }

    @Test
    fun theAchievementDrawerLoadsTheRoomsRankingStoresItAndSendsItToTheRoom() {
        val chat = RoomTesting.openChat("bob", "星辰项目群")
        val binding = SingleChatActivity.bindingOf(chat)
        // The drawer's stub has to be inflated first; opening the drawer without animation means
        // the test does not wait on the slide.
        AppTests.idleUntil("the achievement drawer") { binding.stubAchieve.isInflated }
        binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.END, false) // swiped in from the right
        val drawer = binding.stubAchieve.root as com.fennoza.chat.widget.ChatAchieveView
        // The list cuts names to their first four characters plus ..., and shows amounts with one
        // decimal, so the full names are read from the stored ranking.
        AppTests.idleUntil("the staff ranked") { drawer.achieveList.texts().take(6) == listOf("1", "Bob ...", "9400.0", "2", "Alic...", "8200.0") }
        val stored = app.database.DbManager.session.chatRoomItemDao.load(3001L).achievement_ranking
        assertEquals(listOf("Bob 王", "Alice 林", "Dave 赵", "Carol 陈"), stored.staffs.map { it.name })
        // A ranking that comes unsorted is shown highest first, its bars scaled to the highest.
        drawer.showRanking(stored.copy(staffs = stored.staffs.reversed()))
        assertEquals(listOf("Bob 王", "Alice 林", "Dave 赵", "Carol 陈"), drawer.items.map { it.name })
        assertEquals(9400, drawer.amountHeader.max)

        // The departments' ranking, sent to the room by bob (an admin).
        drawer.unitTab.performClick()
        // The unit tab fills the same list with departments instead of staff.
        AppTests.idleUntil("the departments") { drawer.achieveList.texts() == listOf("1", "研发部", "9400.0", "2", "移动组", "8200.0", "3", "市场部", "6200.0") }
        drawer.sendView.performClick()
        AppTests.idleUntil("the ranking sent") {
            // The sent ranking is plain text: a title line, then one line per rank with the name
            // and the whole amount, so 9400.0 becomes 9400.
            server.messagesBetween("bob", 3001, true).lastOrNull()?.content() == "业绩排行榜\n1. 研发部 9400\n2. 移动组 8200\n3. 市场部 6200"
        }
    }

    @Test
    fun theAiAnswersAToolAskedInTheChatInTheRolePicked() {
        server.sendMessage("ai", server.userByAccount("bob").id(), false, 1, "你好，我是AI助手")
        val chat = RoomTesting.openChat("bob", "AI助手")
        val tools = SingleChatActivity.bindingOf(chat).rvAiFunctionSelect
        // The AI chat shows its tools as labels above the input; the exact list also fixes their
        // order.
        AppTests.idleUntil("the AI's tools") { tools.texts() == listOf("最近签收", "查客户") }

        // In the chat's settings: the AI's answers switched on, a role picked.
        val settings = AppTests.open(MateSettingActivity::class.java, RoomTesting.settingsOf(chat)).get()
        // The role row reads 销售助理 before any change; the switch then brings up the row the test
        // taps.
        AppTests.idleUntil("the AI's role") { settings.binding.thirdInfoItem.tvRightContent.text.toString() == "销售助理" }
        settings.binding.fourthSwitch.switchButton.performClick()
        AppTests.idleUntil("the role row") { settings.binding.thirdInfoItem.isShown }
        settings.binding.thirdInfoItem.performClick()
        tap("客服专员")
        AppTests.idleUntil("the role picked") { settings.binding.thirdInfoItem.tvRightContent.text.toString() == "客服专员" }
        settings.finish()

        // A plain tool sends at once, and the AI's reply starts with the role just picked.
        labelled(tools, "最近签收")!!.performClick()
        // The AI's words are typed out, a space held after them while more may come.
        AppTests.idleUntil("the AI's answer") { ChatScreen.shownTexts(chat).any { it.trim() == "客服专员：收到「最近签收」" } }

        // A search tool waits for what the user types, and asks with its name before it.
        val binding = SingleChatActivity.bindingOf(chat)
        labelled(tools, "查客户")!!.performClick()
        // A search tool instead sets the input hint and waits. What is sent is the tool name
        // followed by the typed words, for example 查客户 + 星辰科技 → 查客户星辰科技.
        assertEquals("请输入客户名称", binding.etChatInput.hint.toString())
        binding.etChatInput.setText("星辰科技")
        binding.ivSend.performClick()
        AppTests.idleUntil("the search answered") { ChatScreen.shownTexts(chat).any { it.trim() == "客服专员：收到「查客户星辰科技」" } }
    }

    @Test
    fun theAisProfileOpensTheAiPopupOnItsPage() {
        server.sendMessage("ai", server.userByAccount("bob").id(), false, 1, "你好，我是AI助手")
        val chat = RoomTesting.openChat("bob", "AI助手")
        val messages = ChatScreen.messages(chat)
        AppTests.idleUntil("the AI's message") { messages.childCount > 0 }
        Thread.sleep(650)
        // The newest row is the AI's message, and its avatar opens the AI's profile.
        messages.getChildAt(messages.childCount - 1).findViewById<View>(R.id.iv_avatar).performClick()
        val profile = RoomTesting.next(chat.application, MateInfoActivity::class.java)
        Thread.sleep(650)
        profile.binding.signText.performClick()
        val popup = RoomTesting.started(profile.application, com.fennoza.library.ai.AiPopupActivity::class.java)
        // The popup receives its settings as a parcel under ai_config, and the source URL is
        // compared in full.
        assertEquals("https://ai.example/chat?role=1", popup.getParcelableExtra<ai.chat.ShareConfig>("ai_config")!!.source)
    }

    @Test
    fun theRoomsQuantifyTablesShowAboveTheMessagesAndOneOpensItsForm() {
        server.sendMessage("dave", 3002, true, 1, "本周例会照常") // the room shows on bob's 消息 tab
        val chat = RoomTesting.openChat("bob", "市场部周会")
        val binding = SingleChatActivity.bindingOf(chat)
        // The strip above the messages shows a header with the table count and then each table's
        // title, so (2) matches the two titles.
        AppTests.idleUntil("the quantify tables") { binding.stubQuantify.isInflated && binding.stubQuantify.root.texts() == listOf("群量化(2)", "本周拜访量", "新客户登记") }
        Thread.sleep(650)
        labelled(binding.stubQuantify.root, "新客户登记")!!.performClick()
        val form = RoomTesting.started(chat.application, "com.fennoza.chat.ui.webview.WebView2Activity")
        // The form's URL is the room id 3002, then the table id, then /fill.
        assertEquals("https://app-mobile.example/new-quantization.html#/3002/22/fill", form.getStringExtra("key_url")!!.substringBefore("?token="))
    }
}

/*
 * Validates a red packet for a talk, pays for it through Alipay and then confirms the order with
 * the server. createRedPacket checks the count and amount, stores the message, the amount in
 * cents, the count and the split mode, and then either sends at once with the saved Alipay user id
 * or first runs authorisation through getPayInfo. sendRedPacket gets payment data from the model
 * and passes it to AlipayHelper.pay; an order id from that goes to sendPayOrder, which queries the
 * order until it succeeds and then finishes the activity. Recipients come from UserList events on
 * RxBus, and the group's member count from the model.
 */
package app.chat

import android.content.Intent
import com.fennoza.chat.R
import app.room.callback.MemberCountView

import androidx.fragment.app.Fragment

import app.base.BasePresenter

import app.chat.navigation.ChatNavigator

import app.chat3.XlogManager

import app.chat5.LoginManager
import app.chat5.WxClient

import app.chat6.UserProfile

import app.chat7.GroupRedPacketApi

import app.event.LoginEvent
import app.event.UserList

import app.payment.AlipayHelper

import app.tipdialog.TipDialogHelper

import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class RedPacketPresenter : BasePresenter<MemberCountView, GroupRedPacketApi>() {

    /**
     * When this is 0, UserList events are ignored and users keeps its current contents.
     */
    var chatType = 2
    private var talkId = ""
    /**
     * Default message, replaced only when createRedPacket gets a non-blank name.
     */
    private var message: String = getString2(R.string.h_chat_red_packet_text)
    /**
     * Amount in cents, derived in createRedPacket.
     */
    private var money: Int = 0
    private var num: Int = 1
    private var isAvg: Boolean = false
    private var users = mutableListOf<UserProfile>()

    override fun createModel(): GroupRedPacketApi {
        return GroupRedPacketApi()
    }

    override fun handleIntent(intent: Intent) {
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        fetchRemainingCount()

        RxBus.source.ofType(UserList::class.java)
            .compose(bindToLifecycle())
            .subscribe { userList ->
                if (chatType == 0) {
                    return@subscribe
                }
                // The list is replaced, not appended, so it always matches the latest event.
                users.clear()
                users.addAll(userList.users)
                view.showUserList(users)
            }
            .bindDisposable(this)
    }

    private fun fetchRemainingCount() {
        // parseTalkId yields an id and a group flag; the member count is fetched only for group
        // talks.
        val (groupId, isGroup) = WxClient.parseTalkId(talkId)
        if (!isGroup) return
        model.getMemberCount(groupId)
            .compose(bindToLifecycle())
            .subscribe { count, err ->
                if (err == null && count != null) {
                    //显示当前群人数
                    view.showMemberNum(count)
                }
            }
    }


    fun getPayInfo() {
        model.fetchKey()
            .flatMap { authInfoStr ->
                AlipayHelper.auth((view as Fragment).activity, authInfoStr) { aliUserId, authCode ->
                    if (aliUserId > 0L) {
                        val loginInfo = LoginManager.loginInfo
                        loginInfo.ali_user_id = aliUserId
                        loginInfo.auth_code = authCode
                        sendRedPacket(loginInfo.ali_user_id)
                        LoginManager.saveLoginInfo(loginInfo)
                        RxBus.post(LoginEvent())
                        model.verifyAuthCode(loginInfo.ali_user_id, loginInfo.auth_code)
                    } else {
                        ErrorToast.showErrorToast("支付授权失败")
                    }
                }
            }
            .compose(bindToLifecycle())
            .subscribe { t1, t2 ->
                if (t2 != null || t1 != true) {
                    ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
                }
            }
    }

    fun createRedPacket(amount: Double, count: Int, name: String, equally: Boolean) {

        // Both bounds are inclusive: 1 to 200 packets, and 0.01 to 20000.00 in amount.
        if (count < 1 || count > 200) {
            ErrorToast.showErrorToast("红包个数必须在1到${200}之间")
            return
        }

        if (amount < 0.01 || amount > 20000.00) {
            ErrorToast.showErrorToast("红包金额必须在0.01到20000.00之间")
            return
        }

        if (!EmptyUtils.instance.isBlank(name)) {
            message = name
        }
        // Rounding absorbs floating-point error: 12.34 * 100 gives 1233.9999…, which is stored as
        // 1234.
        money = (amount * 100).roundToInt()
        num = count
        isAvg = equally

        val aliUserId = LoginManager.loginInfo.ali_user_id
        // A positive saved id means authorisation already happened, so the auth step is skipped.
        if (aliUserId > 0L) {
            sendRedPacket(aliUserId)
        } else {
            getPayInfo()
        }
    }

    private fun sendRedPacket(aliUserId: Long) {
        TipDialogHelper.show(view)
        model.sendRedPacket(talkId, aliUserId, message, money, num, isAvg, users)
            .flatMap {
                // A blank order id shows a failure toast and closes the dialog; any other id is
                // logged and then confirmed through sendPayOrder.
                AlipayHelper.pay((view as Fragment).activity, it) { orderId ->
                    if (EmptyUtils.instance.isBlank(orderId)) {
                        ErrorToast.showErrorToast("红包支付失败")
                        TipDialogHelper.dismiss(view)
                    } else {
                        XlogManager.verbose("sendRedPacket", "获取到的支付宝订单为：orderId= $orderId")
                        sendPayOrder(orderId)
                    }
                }
            }
            .compose(bindToLifecycle())
            .subscribe { t, err ->
                if (t == null) {
                    TipDialogHelper.dismiss(view)
                    ErrorToast.showErrorToast(getString2(R.string.h_tip_net_error))
                }
            }
    }

    private fun sendPayOrder(orderId: String?) {
        // The null check comes first, so isBlank always receives a non-null string.
        if (orderId == null || EmptyUtils.instance.isBlank(orderId)) {
            ErrorToast.showErrorToast("红包支付id为空")
            TipDialogHelper.dismiss(view)
            return
        }

        // Shown again on each retry, while the earlier failure path leaves it open.
        TipDialogHelper.show(view)
        model.queryOrder(orderId, talkId)
            .compose(bindToLifecycle())
            .subscribe { s, err ->
                if (s != null && err == null) {
                    TipDialogHelper.dismiss(view)
                    (view as Fragment).activity?.finish()
                } else {
                    //失败后重新发送
                    val errorIds = "orderId:$orderId,talkId:$talkId"
                    XlogManager.verbose("sendRedPacket", "红包发送失败,正在重发请保证网络顺畅,错误id:$errorIds,错误信息:${err?.message}")
                    ErrorToast.showErrorToast("红包发送失败,正在重发请保证网络顺畅")
                    // Each failure runs the order query again, three seconds later. The dialog stays
                    // up until a query succeeds.
                    Single.timer(3, TimeUnit.SECONDS)
                        .compose(bindToLifecycle())
                        .subscribe { _, _ -> sendPayOrder(orderId) }
                }
            }
    }


    fun openReceiveRecords() {
        val intent = Intent()
        // The first part of the parsed talk id is passed on as the room id.
        val chatId = WxClient.parseTalkId(talkId).first
        intent.putExtra("key_room_id", chatId)
        ChatNavigator.instance().startActivityByNameThrottled(view, "com.fennoza.contact.PacketReceiveActivity", intent)
    }

    fun onEachAmountChanged(pEach: String) {

        // Input that starts with a dot gets a leading zero, so ".5" is parsed as "0.5"; text that
        // still does not parse counts as 0.0.
        val temp = if (pEach.startsWith(".")) "0$pEach" else pEach
        val result = temp.toDoubleOrNull() ?: 0.0
        // The view gets the per-packet amount together with the current number of chosen users.
        view.showEachAmount(result, users.size)

    }



}

/*
 * Drives a voice-call screen as the view half of AudioCallPresenter. The presenter pushes call
 * progress into the VoiceCallView callbacks, which switch between the outgoing, incoming, in-call
 * and failed layouts. Button clicks are forwarded back to the presenter as numbered end or
 * enter-room requests. Elapsed seconds live in callDuration: chronometer ticks add to it, and
 * onResume rebuilds it from callStartMillis. A receiver registered in initView and unregistered in
 * finish turns phone, headset and Bluetooth broadcasts into presenter calls.
 */
package com.fennoza.chat

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.AudioCallPresenter
import app.chat6.UserProfile
import app.image.loadAvatar
import app.room.callback.VoiceCallView
import app.support.PhoneStateReceiver
import app.util2.DateFormatter
import app.util2.DebugLog
import chat.databinding.ActivityAudioBinding
import io.reactivex.Observable
import java.util.Locale

class AudioActivity : BaseMvpActivity<AudioCallPresenter, ActivityAudioBinding>(), VoiceCallView {

    /**
     * Elapsed call time in seconds. Each chronometer tick adds one and renders it with
     * formatDuration, and the float-window button passes it to startFloatService.
     */
    private var callDuration = 0L
    /**
     * Zero means no room has been entered yet. The microphone button is refused while it is zero,
     * and cancelling sends code 4 instead of 8.
     */
    private var roomId = 0
    /**
     * Wall-clock start of the call, used by onResume to recompute callDuration.
     */
    private var callStartMillis = 0L
    /**
     * Held so finish can unregister the same instance that initView registered.
     */
    private var phoneStateReceiver: PhoneStateReceiver? = null

    /**
     * Tag values for imageFourth: unselectTag makes a click cancel the outgoing call, and
     * selectTag, set after a failed call, makes it request CALL_PHONE and dial instead.
     */
    companion object {
        const val selectTag = "select"
        const val unselectTag = "unselect"
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_audio
    }

    /**
     * Stops the timer, leaves the room and drops the receiver before the activity closes. Android
     * throws IllegalArgumentException when a receiver is not registered, so that case is caught
     * rather than crashing finish.
     */
    override fun finish() {
        DebugLog.debug("EventTrtc AudioActivity 的  initView（）被执行")
        binding.timer.stop()
        mPresenter.exitTrtcRoom()
        phoneStateReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        super.finish()
    }

    override fun createPresenter(): AudioCallPresenter {
        return AudioCallPresenter()
    }


    /**
     * 格式化通话时间
     */
    fun formatDuration(cnt: Long): String {
        // Example: cnt 3725 gives hour 1, min 125/60 = 2, second 5, formatted as "01:02:05". Hours
        // are not capped, and %02d only sets a minimum width, so 100 hours prints three digits.
        val hour: Long = cnt / 3600
        val min: Long = cnt % 3600 / 60
        val second: Long = cnt % 60
        // A fixed locale keeps the output independent of the device's default locale.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second) //hh:mm:ss
    }


    override fun showCallStart(myStart: Boolean, roomId: Long?) {
        // A null room id becomes 0, which the rest of the class treats as not yet in a room.
        this.roomId = roomId?.toInt() ?: 0
        binding.imageFifth.visibility = View.VISIBLE
        binding.textSeventh.visibility = View.VISIBLE
        binding.textSeventh.text = ""
        binding.textEighth.visibility = View.VISIBLE
        binding.textEighth.text = "请稍等，接通中..."
        // On the answering side this swaps the incoming-call controls for the in-call controls and
        // resets mic and speaker to unselected.
        if (!myStart) {
            binding.buttonSecond.isSelected = false
            binding.buttonFirst.isSelected = false

            binding.layoutFifth.visibility = View.VISIBLE
            binding.layoutThird.visibility = View.VISIBLE

            binding.containerLayout.visibility = View.GONE
            binding.layoutFourth.visibility = View.VISIBLE
        }
        // The mic button passes the inverse of its selected state, so true here matches its
        // unselected state set above.
        mPresenter.muteLocalAudio(true)
        mPresenter.setEarphoneMode(binding.buttonFirst.isSelected)
        mPresenter.scheduleHeartbeat()

        //开始计时
        callStartMillis = System.currentTimeMillis()
        // The count restarts from zero before the chronometer starts ticking.
        callDuration = 0L
        binding.timer.start()
    }

    /**
     * On the calling side, roomMode picks the failure text. For example, 3 shows the busy message
     * and an enabled "重新呼叫" link that sends sendEnterRoom(1). Mode 6 hides the link and the bottom
     * button, then stops the call. On the answering side it only toasts and stops.
     */
    override fun showCallState(myStart: Boolean, roomMode: Long) {
        if (myStart) {
            binding.textSeventh.visibility = View.VISIBLE
            binding.textEighth.text = when (roomMode.toInt()) {
                2 -> "对方暂时无法接通"
                3 -> "对方正在通话中，请稍后再试"
                5 -> "对方未接听"
                else -> "对方正忙，请稍后再拨"
            }
            binding.textSeventh.text =
                if (roomMode.toInt() == 2) "请使用其他方式拨打" else if (roomMode.toInt() == 3 || roomMode.toInt() == 5) "重新呼叫" else ""
            if (roomMode.toInt() == 6) {
                binding.textSeventh.visibility = View.GONE
                binding.imageFourth.visibility = View.GONE
            }
            binding.textFourth.visibility = View.VISIBLE
            binding.imageFifth.visibility = View.INVISIBLE
            binding.layoutFifth.visibility = View.GONE
            binding.layoutThird.visibility = View.GONE
            // Switching the tag to selectTag turns the bottom button from cancel into
            // dial-by-phone.
            binding.imageFourth.setImageResource(R.drawable.ic_phone_wait)
            binding.imageFourth.tag = selectTag
            binding.textSeventh.isEnabled = roomMode.toInt() == 5 || roomMode.toInt() == 3
            // The timer is hidden by a transparent text colour rather than by visibility;
            // onCallReady makes it white again.
            binding.timer.setTextColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            binding.textEighth.visibility = View.VISIBLE
            if (roomMode.toInt() == 6) {
                mPresenter.stopCall()
            }
        } else {
            toastMsg("语音通话已结束")
            mPresenter.stopCall()
        }
    }

    /**
     * The caption is disabled so tapping it cannot trigger the redial handler bound to this view.
     */
    override fun showCaption(text: String) {
        binding.textSeventh.text = text
        binding.textSeventh.visibility = View.VISIBLE
        binding.textSeventh.isEnabled = false
        DebugLog.debug("EventTrtc   showNoBody text = $text ")
    }

    /**
     * Registers one receiver for phone-state, system-dialog, Bluetooth adapter and headset-plug
     * broadcasts. Its callbacks end the call or reroute audio.
     */
    override fun initView(view: View) {
        hideToolBar()
        /**
         * 用来监听当前页面是否被挂断了
         */
        phoneStateReceiver = PhoneStateReceiver()
        val filter = IntentFilter()
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        filter.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED")
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(phoneStateReceiver, filter)
        phoneStateReceiver?.setPhoneStateCallback(object : PhoneStateReceiver.PhoneStateCallback {
            override fun onDataChanged() {//监听是否电话挂断
                DebugLog.debug("EventTrtc----回到页面执行挂断电话")
                // A phone-state change ends the voice call with code 8, the same code as
                // cancelling once a room id is known.
                mPresenter.endAudioVoice(8)
            }

            override fun onHomeKeyPressed() {//监听是否点了home键
                DebugLog.debug("EventTrtc----回到页面执行home点击事件")
            }

            override fun onRecentAppsPressed() {//监听是否长按了home键
                DebugLog.debug("EventTrtc----回到页面执行home 长按事件")
            }

            override fun onHeadsetStateChanged(isOutPlay: Boolean) {
                //正在切换音频，声音会有延迟，请稍等...
                Toast.makeText(this@AudioActivity.context, "正在切换音频，声音会有延迟，请稍等...", Toast.LENGTH_LONG).show()
                DebugLog.debug("EventTrtc----回到页面执行耳机事件 是否外放$isOutPlay")
                // Null for the Bluetooth argument passes only the headset change. The last
                // argument is the inverse of the speaker button's selection.
                mPresenter.setAudioRouteDefaults(null, isOutPlay, !binding.buttonFirst.isSelected)
            }

            override fun onBluetoothStateChanged(isWork: Boolean) {
                Toast.makeText(this@AudioActivity.context, "正在切换音频，声音会有延迟，请稍等...", Toast.LENGTH_LONG).show()
                DebugLog.debug("EventTrtc----回到页面执行蓝牙事件 是否连接$isWork")
                // Here the headset argument is null and only the Bluetooth state is passed.
                mPresenter.setAudioRouteDefaults(isWork, null, !binding.buttonFirst.isSelected)
            }
        } /* 用来监听当前页面是否被挂断了 end */)
    }

    /**
     * The caller gets the ringing layout with a cancel button. The callee gets the answer/reject
     * container and no caption.
     */
    override fun showAvatar(user: UserProfile?, myStart: Boolean) {

        loadAvatar(binding.ivAvatar, user?.oaName, user?.avatar)
        // A null user or null showName shows an empty name.
        val userName = if (user?.showName != null) user.showName else ""
        binding.textSixth.text = userName

        if (myStart) {
            binding.containerLayout.visibility = View.GONE
            binding.layoutFourth.visibility = View.VISIBLE
            binding.textEighth.text = "正在呼叫..."
            binding.textSeventh.visibility = View.VISIBLE

            binding.buttonSecond.isSelected = false
            binding.buttonFirst.isSelected = false

            binding.layoutFifth.visibility = View.VISIBLE
            binding.layoutThird.visibility = View.VISIBLE
            binding.imageFourth.setImageResource(R.drawable.ic_cancel)
            binding.imageFourth.tag = unselectTag
            binding.textSeventh.text = ""
            binding.textSeventh.isEnabled = false
        } else {
            binding.containerLayout.visibility = View.VISIBLE
            binding.layoutFourth.visibility = View.GONE
            binding.textEighth.text = "邀请你语音通话"
            binding.textSeventh.visibility = View.GONE
        }

        binding.imageFifth.visibility = View.INVISIBLE
        binding.textFourth.visibility = View.GONE
        binding.textEighth.visibility = View.VISIBLE
        // The timer stays invisible until onCallReady.
        binding.timer.setTextColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    override fun showDuration(time: Long) {
        // One is subtracted because the next tick adds it back. For example, time 10 is stored as
        // 9 and the first tick shows "00:00:10".
        callDuration = time - 1 // 秒
        binding.timer.base = callDuration
    }

    /**
     * Marks the call as connected. It resets the start time and count, clears the status text and
     * makes the timer visible.
     */
    override fun onCallReady() {

        //开始计时
        callStartMillis = System.currentTimeMillis()

        binding.textEighth.visibility = View.INVISIBLE
        binding.textEighth.text = ""

        callDuration = 0L
        binding.timer.base = callDuration
        binding.timer.setTextColor(ContextCompat.getColor(this, android.R.color.white))
    }

    override fun initEvent() {
        binding.imageFifth.setOnClickListener {
            mPresenter.startFloatService(callDuration)
        }


        /* 底部取消按钮*/
        binding.imageFourth.setOnClickListener {
            if (binding.imageFourth.tag == unselectTag) {
                // Code 4 is sent before any room id arrives, and 8 afterwards.
                mPresenter.endAudioVoice(if (roomId == 0) 4 else 8)
                toastMsg("通话已取消")
            } else {
                val permissionsObservable: Observable<Boolean> =
                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                permissionsObservable.subscribe { aBoolean: Boolean? -> mPresenter.dialContact() }
            }
        }


        /* 底部挂断按钮*/
        binding.layoutSecond.setOnClickListener {
            toastMsg("通话已拒绝")
            // Rejecting an incoming call sends code 6.
            mPresenter.endAudioVoice(6)
        }


        /* 麦克风按钮*/
        binding.buttonSecond.setOnClickListener {
            // Muting is only allowed after showCallStart has stored a non-zero room id.
            if (roomId == 0) {
                toastMsg("未通话不能关闭麦克风")
                return@setOnClickListener
            }
            val aBoolean = !binding.buttonSecond.isSelected
            binding.buttonSecond.isSelected = aBoolean
            if (aBoolean) {
                toastMsg("麦克风已静音")
            } else {
                toastMsg("麦克风已取消静音")
            }
            // The presenter receives the inverse of the button's selected state.
            mPresenter.muteLocalAudio(!aBoolean)
        }

        /* 扬声器按钮*/
        binding.buttonFirst.setOnClickListener { v: View? ->
            val selected = !binding.buttonFirst.isSelected
            binding.buttonFirst.isSelected = selected
            if (selected) {
                toastMsg("开启免提")
            } else {
                toastMsg("关闭免提")
            }
            // Unlike the mic, the speaker state is passed as-is, matching setEarphoneMode in
            // showCallStart.
            mPresenter.setEarphoneMode(selected)
        }


        /* 底部接听按钮*/
        binding.layoutFirst.setOnClickListener {
            val permissionsObservable: Observable<Boolean> = rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )

            // RxPermissions emits true for a multi-permission request only when every permission
            // is granted. Answering then enters the room with code 7.
            permissionsObservable.subscribe { granted: Boolean ->
                if (granted) {
                    mPresenter.sendEnterRoom(7)
                } else {
                    toastMsg(getString(R.string.permission_prompt))
                }
            }
        }


        /* 对方挂断按钮*/
        binding.textFourth.setOnClickListener {
            // textFourth is only made visible by showCallState, after a failed outgoing call.
            mPresenter.hangUpAndFinish()
        }

        //滴答事件
        binding.timer.setOnChronometerTickListener {
            // The chronometer ticks about once a second, so each tick adds one second and redraws
            // the formatted text.
            callDuration = callDuration!!.plus(1)
            binding.timer.text = formatDuration(callDuration)
        }

        //重新呼叫按钮
        binding.textSeventh.setOnClickListener {
            // This is the retry link; it is enabled only for room modes 3 and 5.
            mPresenter.sendEnterRoom(1)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the call screen cannot be left with the back key; it closes through
        // finish instead.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下 BACK，不处理
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        DebugLog.debug("EventTrtc AudioActivity 的  onNewIntent（）被执行")

        super.onNewIntent(intent)
    }

    override fun onRestart() {
        DebugLog.debug("EventTrtc AudioActivity 的  onRestart（）被执行")
        // The presenter stops audio and unbinds before the activity is shown again.
        mPresenter.stopAudioAndUnbind()
        super.onRestart()
    }

    override fun onResume() {
        val nowTime = System.currentTimeMillis()
        // Recomputing only runs once counting has started. Ticks may not have advanced while the
        // screen was hidden, so the elapsed seconds are rebuilt from the start time.
        if (callDuration != 0L && callStartMillis != 0L) {
            val elapsedSeconds = DateFormatter.elapsedSeconds(nowTime, callStartMillis)
            callDuration = elapsedSeconds
            binding.timer.base = callDuration
        }
        super.onResume()
    }
}

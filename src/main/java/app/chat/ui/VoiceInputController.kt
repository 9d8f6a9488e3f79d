/*
 * Turns press-and-hold on a text view into voice recording, with a status overlay added over the
 * activity's window. Touch events post delayed start and end messages to a main-looper handler.
 * Start requests the microphone permission, and a grant that arrives while still recording starts
 * the recorder and a 60-second countdown. When the finger lifts, the recorder is stopped, and its
 * result stream reports the duration and file path to resultListener unless the gesture was
 * cancelled by a vertical drag. Call release when finished to free the recorder and clear pending
 * messages.
 */
package app.chat.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.audio.AudioRecorder
import app.util2.ErrorToast
import androidx.databinding.DataBindingUtil
import chat.databinding.ChatVoiceCounterBinding
import com.fennoza.chat.AudioFloatService
import com.fennoza.chat.R
import com.fennoza.chat.SingleChatActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

// 控制语音键的显式和设计
class VoiceInputController(
    private val activity: FragmentActivity,
    private val voiceInputView: TextView
) {

    // 语音接受接口
    interface VoiceResultListener {
        fun onRecordFinished(path: String?, duration: Long)
    }

    companion object {

        //开始录音
        const val MSG_START_RECORD = 100

        //结束录音
        const val MSG_END_RECORD = 101

        //录音倒计时
        const val MSG_COUNTDOWN_TICK = 103
    }

    /**
     * Bound once in init to the overlay that was added to the decor view.
     */
    private val binding: ChatVoiceCounterBinding

    //语音权限
    private var hasAudioPermission = false

    // 语音录制
    private var recorder: AudioRecorder? = null

    // 按下语音录制按钮时按下位置的纵坐标
    private var touchStartY = 0f

    // 是否处于录音状态
    private var isRecording = false

    // 是否取消语音
    private var isCancelled = false

    // 语音录音回调接口
    var resultListener: VoiceResultListener? = null

    /**
     * Seconds left. It is reset to 60 by startCountdown, and the last 10 seconds show digits
     * instead of the volume image.
     */
    private var countdown = 60
    private val handler = VoiceCountdownHandler(Looper.getMainLooper())

    init {

        // The overlay is inflated with attachToRoot false, then added explicitly so the binding
        // can be created first. It starts hidden.
        val contentView = activity.window.decorView as ViewGroup
        val voiceView = activity.layoutInflater.inflate(
            R.layout.h_view_chat_voice_counter,
            contentView,
            false
        )
        this.binding = DataBindingUtil.bind<ChatVoiceCounterBinding>(voiceView)!!
        contentView.addView(voiceView)
        binding.root.visibility = View.GONE
        voiceInputView.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {

        // While a voice call service is running, every touch event shows the toast and is consumed
        // without recording.
        if (AudioFloatService.isRunning())
        {
            ErrorToast.showErrorToast("正在语音通话，无法语音")

            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start Y is kept so later moves and the release can measure vertical drag
                // distance.
                touchStartY = event.rawY
                isCancelled = false
                handler.removeMessages(MSG_START_RECORD)
                // Removing any pending start first keeps repeated presses from queuing duplicate
                // starts. The 100 ms delay applies to every press.
                handler.sendEmptyMessageDelayed(MSG_START_RECORD, 100)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val touchY = event.rawY
                // Cancelled when the finger moved vertically, in either direction, by more than
                // the button's height; set only when the gesture ends.
                isCancelled = abs(touchY - touchStartY) > voiceInputView.height
                handler.removeMessages(MSG_END_RECORD)
                // The end is also delayed 100 ms. A press released quickly still runs its start
                // message before its end message.
                handler.sendEmptyMessageDelayed(MSG_END_RECORD, 100)
            }

            MotionEvent.ACTION_MOVE -> {
                val touchY = event.rawY
                // For a 120-pixel-tall button, dragging 150 pixels up or down shows the cancel
                // prompt.
                if (abs(touchY - touchStartY) > voiceInputView.height) {
                    binding.imageSpeaker.visibility = View.GONE
                    binding.imageVoice.visibility = View.VISIBLE
                    binding.imageVoice.setImageResource(R.mipmap.ic_voice_cancel)
                    binding.textCount.text =
                        activity.getString(R.string.h_chats_voice_prompt_cancel)
                } else if (!isCountdownNearEnd()) {
                    binding.imageSpeaker.visibility = View.VISIBLE
                    binding.imageVoice.visibility = View.GONE
                    binding.textCount.text = activity.getString(R.string.h_chats_voice_prompt_normal)
                }
            }
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true
    }

    fun stopRecorder() {
        recorder?.stopRecording()
    }

    // 处理录音开始、结束和倒计时消息
    private inner class VoiceCountdownHandler(looper: android.os.Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_START_RECORD -> startRecording()
                MSG_END_RECORD -> finishRecording()
                MSG_COUNTDOWN_TICK -> {
                    // The first tick is sent immediately by startCountdown, so the count goes 60 →
                    // 59 at once, then drops by one each second.
                    countdown--
                    if (countdown <= 0) {
                        // When time runs out, pending ticks and any delayed end are dropped, and
                        // the end is sent at once.
                        removeMessages(MSG_COUNTDOWN_TICK)
                        removeMessages(MSG_END_RECORD)
                        sendEmptyMessage(MSG_END_RECORD)
                    } else if (isCountdownNearEnd()) {
                        showCountdown(countdown)
                    }
                    // The next tick is scheduled only while time remains, which stops the loop at
                    // 0.
                    if (countdown > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000L)
                    }
                }
            }
        }
    }

    fun showCountdown(currentCount: Int) {
        // Both images are hidden so only the remaining seconds are visible.
        binding.imageSpeaker.visibility = View.GONE
        binding.imageVoice.visibility = View.GONE
        binding.textDuration.visibility = View.VISIBLE
        binding.textDuration.text = "$currentCount"
    }

    fun showTooShortTip() {
        // isRecording is raised for 500 ms so the overlay shows the short-recording error, then
        // cleared and hidden by the delayed runnable.
        isRecording = true
        binding.root.visibility = View.VISIBLE
        binding.imageSpeaker.visibility = View.GONE
        binding.imageVoice.visibility = View.VISIBLE
        binding.imageVoice.setImageResource(R.mipmap.ic_voice_err)
        binding.textDuration.visibility = View.GONE
        binding.textCount.text = activity.getString(R.string.h_chats_voice_prompt_short)
        handler.postDelayed({
            isRecording = false
            binding.root.visibility = View.GONE
        }, 500)
    }

    fun startCountdown() {
        countdown = 60
        handler.removeMessages(MSG_COUNTDOWN_TICK)
        handler.sendEmptyMessage(MSG_COUNTDOWN_TICK)
    }

    // 录音相关权限获取
    @SuppressLint("CheckResult")
    fun requestAudioPermission() {
        // The subscription result also records whether permission was granted, which
        // finishRecording checks before touching the recorder or the UI.
        RxPermissions(activity)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe {
                hasAudioPermission = it
                // If the finger was lifted before the permission result arrived, finishRecording
                // has already cleared isRecording, so no recording starts.
                if (it && isRecording) {
                    binding.root.visibility = View.VISIBLE
                    voiceInputView.setBackgroundResource(R.drawable.h_shape_single_chat_input_voice)
                    binding.textCount.text = activity.getString(R.string.h_chats_voice_prompt_normal)
                    voiceInputView.text = activity.getString(R.string.h_chats_voice_text_pressed)
                    // 录制
                    startRecorder()
                }
            }
    }

    fun startRecording() {

        // Only a single-chat host gets its presenter data refreshed before recording.
        if (activity is SingleChatActivity)
        {
            activity.refreshPresenterData()
        }

        isRecording = true
        binding.imageSpeaker.visibility = View.VISIBLE
        binding.imageVoice.visibility = View.GONE
        binding.textDuration.visibility = View.GONE
        // 获取权限
        requestAudioPermission()
    }

    fun finishRecording() {
        isRecording = false
        // Without permission nothing was started, so the stop and the UI reset are skipped.
        if (hasAudioPermission) {
            stopRecorder()
            binding.root.visibility = View.GONE
            voiceInputView.text = activity.getString(R.string.h_chats_voice_text_normal)
            voiceInputView.setBackgroundResource(R.drawable.h_shape_single_chat_input)
        }
    }

    fun release() {
        recorder?.release()
        // A null token clears every pending message and posted runnable, including the delayed
        // hide from showTooShortTip.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 最后10秒不再显示音量波形图
     */
    private fun isCountdownNearEnd(): Boolean {
        return countdown <= 10
    }

    @SuppressLint("CheckResult")
    private fun startRecorder() {
        // The recorder and its level listener are created once and reused. Each call still
        // subscribes to its result again and starts it again.
        if (this.recorder == null) {
            this.recorder = AudioRecorder()
            this.recorder!!.levelListener = object : AudioRecorder.LevelListener {
                override fun onLevel(level: Double) {
                    if (!isCountdownNearEnd()) {
                        // Maps the level to an image index from 0 to 8. For example, a level of
                        // 5630 gives 20000 / 20000 = 1, and a level of 100000 gives 17, which is
                        // clamped to 8.
                        var voice = (((level - 30) / 0.28).toInt() / 20000)
                        if (voice > 8) {
                            voice = 8
                        } else if (voice < 0) {
                            voice = 0
                        }
                        val resource = activity.resources
                        // Looks up the mipmap named with that index, from ic_voice_vol0 to
                        // ic_voice_vol8.
                        val resId =
                            resource.getIdentifier(
                                "ic_voice_vol$voice",
                                "mipmap",
                                activity.packageName
                            )
                        binding.imageSpeaker.setImageResource(resId)
                    }
                }
            }
        }
        val audioRecorder = recorder ?: return
        audioRecorder.observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { time, error ->
                // Ensure we stop our local timer
                handler.removeMessages(MSG_COUNTDOWN_TICK)
                // Check if the recording is complete and not cancelled
                if (!isCancelled) {
                    // if nothing was recorded or recording failed, prompt
                    if (time == null || time <= 0 || error != null) {
                        // A null or non-positive duration, or an error, shows the short-recording
                        // tip and sends nothing to the listener.
                        showTooShortTip()
                        return@subscribe
                    }
                    val voiceTime: Long
                    // When the countdown reached 0, 500 is added to the reported duration.
                    // Otherwise the recorder's time is passed through unchanged.
                    if (countdown <= 0) {
                        voiceTime = time + 500
                    } else {
                        voiceTime = time
                    }
                    val filePath = recorder?.outputFile?.absolutePath

                    // Notify listener with the file path and recording duration
                    resultListener?.onRecordFinished(filePath, voiceTime)
                }
            }
        audioRecorder.start()
        // The countdown restarts at 60 for each recording.
        startCountdown()
    }
}

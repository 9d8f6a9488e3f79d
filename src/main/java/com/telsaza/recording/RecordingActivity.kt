/*
 * Turns the recording screen into a view over shared recording state. Button taps only call the
 * RecordingFloatingBarDelegate. The page is redrawn solely from RecordingRepository's state,
 * elapsed time and metadata LiveData, never directly from a tap. The delegate gets this activity
 * both as host and as IRecordingFloatingBar, and reaches the bar view and this class through the
 * two overridden properties.
 */
package com.telsaza.recording

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fennoza.media.R
import com.fennoza.media.databinding.MRecordingActivityRecordingBinding
import com.fennoza.media.note.base.IRecordingFloatingBar
import com.fennoza.media.note.base.RecordingFloatingBarDelegate
import com.telsaza.recording.repository.RecordingRepository
import com.telsaza.recording.repository.RecordingState
import com.telsaza.ui.overlay.RecordingFloatingBarView
import com.telsaza.utils.TimeFormatter
import java.io.File

/**
 * 录音页（[com.fennoza.media.note.utils.RecordingSdk] 的 targetClass：悬浮栏和通知栏点开的页面）：
 * 开始录音；录音中显示状态、时长和文件名，可暂停/继续、停止。
 */
class RecordingActivity : AppCompatActivity(), IRecordingFloatingBar {

    private lateinit var binding: MRecordingActivityRecordingBinding

    /**
     * Lazy, so the delegate is first created in onCreate, after the activity exists.
     */
    private val delegate by lazy { RecordingFloatingBarDelegate(this, this) }

    /**
     * Read through binding, so this must not be used before onCreate sets binding, or the lateinit
     * access throws.
     */
    override val floatingBar: RecordingFloatingBarView?
        get() = binding.floatingBar

    override val recordingActivityClass: Class<*>
        get() = RecordingActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.m_recording_activity_recording)
        // 页面打开时录音可能已在进行（网页发起），绑定服务以便在此暂停或停止
        delegate.bind()
        binding.btnStartRecording.setOnClickListener { delegate.requestMicAndStart(this) }
        binding.btnToggle.setOnClickListener {
            // The toggle decides from the repository's current state, not from its icon. PAUSED
            // resumes; any other value, null included, pauses.
            if (RecordingRepository.state.value == RecordingState.PAUSED) delegate.resume() else delegate.pause()
        }
        binding.btnStop.setOnClickListener { delegate.stop() }
        RecordingRepository.state.observe(this) { state -> render(state) }
        RecordingRepository.elapsedMs.observe(this) { binding.tvElapsed.text = TimeFormatter.format(it ?: 0L) }
        // Only the last path segment is shown. A null metadata or null path sets the text to null,
        // which shows as empty.
        RecordingRepository.metadata.observe(this) { binding.tvFileName.text = it?.filePath?.let { path -> File(path).name } }
    }

    private fun render(state: RecordingState) {
        // PAUSED counts as running, so a paused recording keeps the recording layout visible, with
        // a play icon and the resume label. Every other state shows the idle layout instead.
        val running = state == RecordingState.RECORDING || state == RecordingState.PAUSED
        binding.layoutIdle.visibility = if (running) View.GONE else View.VISIBLE
        binding.layoutRecording.visibility = if (running) View.VISIBLE else View.GONE
        // Status text, icon and label are set in every state, even while the recording layout is
        // hidden, so they are already right when it appears.
        binding.tvStatus.text = if (state == RecordingState.PAUSED) "录音已暂停" else "正在录音"
        binding.btnToggle.setImageResource(if (state == RecordingState.PAUSED) R.drawable.ic_play else R.drawable.ic_pause)
        binding.btnToggle.contentDescription = getString(if (state == RecordingState.PAUSED) R.string.recording_resume else R.string.recording_pause)
    }
}

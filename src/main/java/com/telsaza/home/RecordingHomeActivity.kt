/*
 * Keeps two subtitles in step with shared state. The recording subtitle is rebuilt from the
 * current values of RecordingRepository's state and elapsed time whenever either LiveData changes.
 * The floating-mode subtitle is read from FloatingBarPreference once in onCreate and rewritten
 * right after each pick in the dialog. This screen neither starts nor stops a recording; its row
 * only opens RecordingActivity.
 */
package com.telsaza.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fennoza.media.R
import com.fennoza.media.databinding.MRecordingActivityHomeBinding
import com.telsaza.recording.RecordingActivity
import com.telsaza.recording.repository.RecordingRepository
import com.telsaza.recording.repository.RecordingState
import com.telsaza.settings.FloatingBarPreference
import com.telsaza.ui.overlay.FloatingBarMode
import com.telsaza.utils.TimeFormatter

/**
 * AI 笔记录音主页：进入录音页（副标题显示当前录音状态），选择悬浮窗模式（保存在 [FloatingBarPreference]）。
 */
class RecordingHomeActivity : AppCompatActivity() {

    private lateinit var binding: MRecordingActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.m_recording_activity_home)
        binding.toolbar.title = "AI 笔记"
        binding.rowRecording.setOnClickListener { startActivity(Intent(this, RecordingActivity::class.java)) }
        binding.rowFloatingMode.setOnClickListener {
            // The dialog's item index is used to index this same array, so the labels and
            // `modes[which]` stay aligned whatever order the enum has.
            val modes = FloatingBarMode.values()
            AlertDialog.Builder(this)
                .setItems(modes.map { it.displayName }.toTypedArray()) { _, which ->
                    FloatingBarPreference.save(this, modes[which])
                    // Set by hand because this screen does not observe the preference; it only
                    // reads it once in onCreate.
                    binding.tvFloatingModeSubtitle.text = modes[which].displayName
                }
                .show()
        }
        binding.tvFloatingModeSubtitle.text = FloatingBarPreference.load(this).displayName
        // Both observers call the same renderer, which reads both values itself, so a change to
        // either one repaints the whole subtitle.
        RecordingRepository.elapsedMs.observe(this) { renderRecording() }
        RecordingRepository.state.observe(this) { renderRecording() }
    }

    private fun renderRecording() {
        // A missing elapsed value is formatted as zero.
        val elapsed = TimeFormatter.format(RecordingRepository.elapsedMs.value ?: 0L)
        // Any state other than RECORDING or PAUSED, including null before a first value arrives,
        // shows the start prompt.
        binding.tvRecordingSubtitle.text = when (RecordingRepository.state.value) {
            RecordingState.RECORDING -> "正在录音 $elapsed"
            RecordingState.PAUSED -> "录音已暂停 $elapsed"
            else -> "开始录音"
        }
    }
}

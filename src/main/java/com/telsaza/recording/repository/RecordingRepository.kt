/*
 * A process-wide holder of recording state, elapsed time, metadata and the last command, exposed
 * as LiveData. Callers may write from any thread. A state change is checked and stored under the
 * object lock in latestState, then posted to the main thread, so observers receive values in
 * posting order. Each transition except one into IDLE also emits a RecordingCommand stamped with
 * the elapsed time known at that moment.
 */
package com.telsaza.recording.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fennoza.media.note.bean.RecordingCommand

object RecordingRepository {
    private val _state = MutableLiveData(RecordingState.IDLE)
    val state: LiveData<RecordingState> = _state

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Latest requested state, updated immediately under the object lock. */
    private var latestState: RecordingState? = RecordingState.IDLE

    private val _elapsedMs = MutableLiveData(0L)
    val elapsedMs: LiveData<Long> = _elapsedMs

    /** 暂存的待恢复录音元数据，reset 时清空。 */
    var pendingRecovery: RecordingMetadata? = null

    private val _metadata = MutableLiveData<RecordingMetadata?>(null)
    val metadata: LiveData<RecordingMetadata?> = _metadata

    private val _command = MutableLiveData<RecordingCommand?>()
    val command: LiveData<RecordingCommand?> = _command

    @Synchronized
    fun updateState(state: RecordingState) {
        val previous = latestState
        // Repeating the current state is ignored and emits no command.
        if (previous == state) return
        latestState = state
        mainHandler.post { _state.setValue(state) }
        val action = when (state) {
            // For example, PAUSED to RECORDING gives "RESUME", while IDLE or STOPPED to RECORDING
            // gives "START".
            RecordingState.RECORDING -> if (previous == RecordingState.PAUSED) "RESUME" else "START"
            RecordingState.PAUSED -> "PAUSE"
            RecordingState.STOPPED -> "STOP"
            else -> null
        }
        if (action != null) {
            // This reads the last delivered elapsed value, so an elapsed post still queued is not
            // included.
            val command = RecordingCommand(action, _elapsedMs.value ?: 0L)
            mainHandler.post { _command.setValue(command) }
        }
    }

    fun updateElapsed(elapsedMs: Long) {
        mainHandler.post { _elapsedMs.setValue(elapsedMs) }
    }

    fun updateMetadata(metadata: RecordingMetadata?) {
        // Unlike the handler posts, postValue delivers only the last of several values set before
        // the main thread runs.
        _metadata.postValue(metadata)
    }

    /**
     * 当前 state 映射的录音指令；IDLE 时指令为空字符串。
     */
    fun getCurrentCommandByState(): RecordingCommand {
        // This reads the delivered state rather than latestState, so it can lag a change that has
        // just been requested.
        val command = when (_state.value ?: RecordingState.IDLE) {
            RecordingState.RECORDING -> "START"
            RecordingState.PAUSED -> "PAUSE"
            RecordingState.STOPPED -> "STOP"
            RecordingState.IDLE -> ""
        }
        return RecordingCommand(command, _elapsedMs.value ?: 0L)
    }

    /**
     * 重置为初始状态；
     * 该方法仅做内存态复位，不负责停止录音。
     */
    @Synchronized
    fun reset() {
        // Queued state, elapsed and command posts are dropped so they cannot overwrite the reset
        // values afterwards.
        mainHandler.removeCallbacksAndMessages(null)
        latestState = RecordingState.IDLE
        // setValue must run on the main thread, so reset has to be called there.
        _state.setValue(RecordingState.IDLE)
        _elapsedMs.setValue(0L)
        _metadata.setValue(null)
        _command.setValue(null)
        pendingRecovery = null
    }
}

package com.telsaza.recording.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fennoza.media.note.bean.RecordingCommand

object RecordingRepository {
    private val _state = MutableLiveData(RecordingState.IDLE)
    val state: LiveData<RecordingState> = _state

    private val _elapsedMs = MutableLiveData(0L)
    val elapsedMs: LiveData<Long> = _elapsedMs

    /** 暂存的待恢复录音元数据，reset 时清空。 */
    var pendingRecovery: RecordingMetadata? = null

    private val _metadata = MutableLiveData<RecordingMetadata?>(null)
    val metadata: LiveData<RecordingMetadata?> = _metadata

    private val _command = MutableLiveData<RecordingCommand?>()
    val command: LiveData<RecordingCommand?> = _command

    fun updateState(state: RecordingState) {
        val previous = _state.value
        // An unchanged state returns early, so no duplicate command is emitted.
        if (previous == state) return
        _state.postValue(state)
        val action = when (state) {
            // RECORDING reached from PAUSED is a resume; from any other previous state, including
            // null, it is a start.
            RecordingState.RECORDING -> if (previous == RecordingState.PAUSED) "RESUME" else "START"
            RecordingState.PAUSED -> "PAUSE"
            RecordingState.STOPPED -> "STOP"
            else -> null
        }
        // A change to IDLE emits no command.
        if (action != null) {
            // Elapsed time is read at this moment, so a command carries the value stored before
            // the state change, or 0 if none was set.
            _command.postValue(RecordingCommand(action, _elapsedMs.value ?: 0L))
        }
    }

    fun updateElapsed(elapsedMs: Long) {
        _elapsedMs.postValue(elapsedMs)
    }

    fun updateMetadata(metadata: RecordingMetadata?) {
        _metadata.postValue(metadata)
    }

    /**
     * 当前 state 映射的录音指令；IDLE 时指令为空字符串。
     */
    fun getCurrentCommandByState(): RecordingCommand {
        // A state that has not been set yet counts as IDLE.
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
    fun reset() {
        // The command is cleared too, so nothing from before the reset remains.
        _state.setValue(RecordingState.IDLE)
        _elapsedMs.setValue(0L)
        _metadata.setValue(null)
        _command.setValue(null)
        pendingRecovery = null
    }
}

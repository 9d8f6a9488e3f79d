/*
 * Runs one audio recording session at a time as a foreground service, writing mono AAC audio into
 * an M4A file through MediaRecorder. Start, pause, resume and stop can be called by a bound client
 * through LocalBinder, by notification actions in onStartCommand, by floating bar clicks, or by
 * the audio focus listener. Each call checks the volatile internalState, then mirrors the change
 * into RecordingRepository, the notification and the floating bar. Elapsed time is pausedElapsedMs
 * plus the running segment since segmentStartMs, and timerRunnable ticks it every 500 ms on the
 * main handler. Recorder setup and teardown run on the IO dispatcher and switch back to Main to
 * publish results. Metadata is persisted at start, pause and resume so restoreFromRecovery can
 * rebuild a paused session, and a normal stop scans the file and hands it to uploader.
 */
package com.telsaza.recording.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.telsaza.recording.notification.RecordingNotificationManager
import com.telsaza.recording.repository.RecordingMetadata
import com.telsaza.recording.repository.RecordingRepository
import com.telsaza.recording.repository.RecordingState
import com.telsaza.recording.upload.RecordingUploader
import com.telsaza.settings.FloatingBarPreference
import com.telsaza.ui.overlay.FloatingBarManager
import com.telsaza.ui.overlay.FloatingBarMode
import com.fennoza.media.note.utils.NoteLogger
import com.fennoza.media.note.utils.RecordingSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.ErrorToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/**
 * 录音前台服务 — 核心引擎
 *
 * 职责：全生命周期管理（start/pause/resume/stop）→ 音频焦点 → 前台通知 → 录制文件管理 → 上传。
 * 通过 [LocalBinder] 对外暴露服务实例，供调用方通过 bindService() 绑定获取。
 */
class RecordingService : Service() {

    /**
     * FILE_NAME_FORMAT stamps file names to the second. RECORDINGS_DIR is the subfolder created
     * under whichever base directory resolveRecordingsDir picks.
     */
    companion object {
        private const val TAG = "RecordingService"
        private const val RECORDINGS_DIR = "DemoRecordings"
        private const val FILE_NAME_FORMAT = "yyyy-MM-dd-HHmmss"
        private const val START_FAILED_TIP = "录音启动失败，请检查麦克风与存储权限后重试"
        private const val PAUSE_FAILED_TIP = "暂停失败，录音仍在继续"
        private const val RESUME_UNAVAILABLE_TIP = "录音已中断，请停止后重新开始"
        private const val RESUME_FAILED_TIP = "继续录音失败，请停止后重新开始"
        /**
         * With 44100 Hz, one channel and 64_000 bit/s, the AAC stream grows by about 8000 bytes
         * per second, which is roughly 480 KB per recorded minute.
         */
        private const val AUDIO_SAMPLE_RATE = 44100
        private const val AUDIO_CHANNELS = 1
        private const val AUDIO_BIT_RATE = 64_000
    }

    /**
     * Pairs a recorder that has already started with its output path, so the start coroutine can
     * adopt both together or release the recorder if the session was stopped during setup.
     */
    data class RecorderSession(
        val recorder: MediaRecorder,
        val filePath: String
    )
    /** 通知渲染定时器 — 每 500ms 刷新通知栏计时和应用内悬浮栏 */
    private val timerRunnable = object : Runnable {
        /**
         * Example: pausedElapsedMs is 12000 and the segment began 3400 ms ago, so 15400 is
         * published, and refreshNotification redraws only if second 15 differs from the last one
         * drawn.
         */
        override fun run() {
            if (RecordingRepository.state.value == RecordingState.RECORDING) {
                val elapsed = pausedElapsedMs + (System.currentTimeMillis() - segmentStartMs)
                RecordingRepository.updateElapsed(elapsed)
                if (::floatingBarManager.isInitialized) {
                    floatingBarManager.update(RecordingState.RECORDING, elapsed)
                }
                refreshNotification(elapsed)
            }
            // Reposts itself in every state, so the loop only ends when pause, stop, the start
            // failure path or onDestroy call removeCallbacks.
            handler.postDelayed(this, 500L)
        }
    }
    private var currentFilePath: String? = null
    /**
     * Wall-clock time when the session began. It is not changed by pause or resume and is carried
     * into every metadata snapshot.
     */
    private var recordingStartMs: Long = 0L
    /**
     * Sum of all finished recording segments. It grows only in pause() and is reset by start() or
     * replaced by restoreFromRecovery().
     */
    private var pausedElapsedMs: Long = 0L
    /**
     * Wall-clock start of the segment now running. It is only meaningful while internalState is
     * RECORDING.
     */
    private var segmentStartMs: Long = 0L
    /**
     * -1 matches no real second, so setting it forces the next refreshNotification call to redraw.
     */
    private var lastNotifiedSecond: Long = -1L
    private var recorder: MediaRecorder? = null
    private lateinit var audioManager: AudioManager

    // 音频焦点请求（Android O+ 使用 AudioFocusRequest，旧版使用 AudioFocusChangeListener）
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Acts only by calling pause() or resume(), and both re-check internalState. A focus change in
     * an unsuitable state therefore just logs.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        // 音频焦点变化时自动处理录音状态：
        // - AUDIOFOCUS_LOSS（长时间被其他应用占用）→ 暂停录音
        // - AUDIOFOCUS_LOSS_TRANSIENT（短暂被占）→ 若所在通信模式则暂停，否则保持录音
        // - AUDIOFOCUS_GAIN（重新获得焦点）→ 若当前处于暂停状态则恢复录音
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                // 其他应用长时间占用音频焦点，暂停录音
                NoteLogger.i(TAG, "AUDIOFOCUS_LOSS: 永久失去焦点，暂停录音")
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // A transient loss pauses only when the audio mode is an ongoing call or VoIP
                // communication. Other transient losses keep recording.
                if (audioManager.mode == AudioManager.MODE_IN_CALL ||
                    audioManager.mode == AudioManager.MODE_IN_COMMUNICATION
                ) {
                    NoteLogger.i(TAG, "AUDIOFOCUS_LOSS_TRANSIENT: 通话中，暂停录音")
                    pause()
                } else {
                    NoteLogger.i(TAG, "AUDIOFOCUS_LOSS_TRANSIENT: 非通话短暂丢失，保持录音")
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // 可降音的短暂丢失，继续录音
                NoteLogger.i(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: 继续录音")
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                // 重新获得音频焦点
                NoteLogger.i(TAG, "AUDIOFOCUS_GAIN: 重新获得焦点")
                // Gates on the repository state rather than internalState, but resume() repeats
                // its own PAUSED and recorder checks.
                if (RecordingRepository.state.value == RecordingState.PAUSED) {
                    resume()
                }
            }
        }
    }

    /** 录音通知管理器 — 负责构建和更新前台通知栏 */
    private var notifManager: RecordingNotificationManager? = null
    /** 悬浮栏 UI 管理器（见 [com.telsaza.ui.overlay.FloatingBarManager]） */
    internal lateinit var floatingBarManager: FloatingBarManager
    /**
     * Bound to the main looper, so the timer, the recording-config callback and the UI updates all
     * run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * SupervisorJob keeps a failed recorder or upload job from cancelling the other jobs launched
     * in this scope. Work defaults to the IO dispatcher.
     */
    private val serviceScope = CoroutineScope(
        SupervisorJob()
            .plus(Dispatchers.IO)
    )

    /** 录制后上传处理器。默认使用 [RecordingSdk.uploader]，可通过该属性注入自定义实现 */
    var uploader: RecordingUploader = RecordingSdk.uploader

    /**
     * Snapshots the current timing for persistence. Because accumulatedElapsedMs is
     * pausedElapsedMs, the value written at resume leaves out the segment that has just begun.
     */
    private fun buildCurrentMetadata(state: RecordingState): RecordingMetadata {
        return RecordingMetadata(
            startedAtMs = recordingStartMs,
            filePath = currentFilePath.orEmpty(),
            accumulatedElapsedMs = pausedElapsedMs,
            state = state
        )
    }

    /**
     * The state is stored by enum name, so whatever reads it back must map the name onto the same
     * RecordingState constants.
     */
    private fun persistMetadata(metadata: RecordingMetadata) {
        // "telsaza_recording" must match the name used in clearPersistedMetadata. apply() writes
        // asynchronously.
        val prefs = getSharedPreferences("telsaza_recording", MODE_PRIVATE)
        prefs.edit()
            .putLong("startedAtMs", metadata.startedAtMs)
            .putString("filePath", metadata.filePath)
            .putLong("accumulatedElapsedMs", metadata.accumulatedElapsedMs)
            .putString("state", metadata.state.name)
            .apply()
    }

    /**
     * Clears every key in this preferences file, not just the four written by persistMetadata.
     * stop() calls it only when the output file exists and is non-empty.
     */
    internal fun clearPersistedMetadata() {
        getSharedPreferences("telsaza_recording", MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Marked volatile because the upload coroutine reads and writes it on an IO thread, while the
     * other transitions happen on the main thread.
     */
    @Volatile
    private var internalState: RecordingState = RecordingState.IDLE

    /**
     * On API 31 and later the recorder is tied to this service's context. Older releases use the
     * deprecated no-argument constructor.
     */
    private fun createMediaRecorder(): MediaRecorder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
    }

    /**
     * Runs on the IO dispatcher from start(). It configures the recorder in the order
     * MediaRecorder requires: source, output format, encoder settings, output file, prepare, then
     * start.
     */
    private fun prepareRecorderSession(): RecorderSession {
        val recordingsDir = resolveRecordingsDir()
        val fileName = "ai-note-${SimpleDateFormat(FILE_NAME_FORMAT, Locale.getDefault()).format(Date())}.m4a"
        val filePath = File(recordingsDir, fileName).absolutePath
        
        val newRecorder = createMediaRecorder()
        // VOICE_RECOGNITION is chosen as the input source here instead of MIC.
        newRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Requires API 30 and is wrapped in runCatching, so a failure here does not abort the
            // session.
            runCatching { newRecorder.setPrivacySensitive(true) }
        }
        @Suppress("DEPRECATION")
        newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        @Suppress("DEPRECATION")
        newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        newRecorder.setAudioSamplingRate(AUDIO_SAMPLE_RATE)
        newRecorder.setAudioChannels(AUDIO_CHANNELS)
        newRecorder.setAudioEncodingBitRate(AUDIO_BIT_RATE)
        newRecorder.setOutputFile(filePath)
        
        // Any recorder error ends the session as a normal stop (isCancel = false), so a non-empty
        // partial file still goes through scanning and upload. runCatching keeps a failing stop()
        // from escaping the listener.
        newRecorder.setOnErrorListener { _, what, extra ->
            NoteLogger.e(TAG, "MediaRecorder Error: what=$what, extra=$extra")
            if (RecordingRepository.state.value != RecordingState.IDLE) {
                runCatching { stop(isCancel = false) }
            }
            Unit
        }

        // Requires API 29. The executor posts onto the main handler, so silence changes are
        // handled on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newRecorder.registerAudioRecordingCallback(
                Executor { r -> handler.post(r) },
                object : AudioManager.AudioRecordingCallback() {
                    // Keeps the last silence state reported, so only changes reach
                    // onRecordingSilenceChanged. For example, the sequence false, true, true,
                    // false produces two calls.
                    private var lastSilencedState = false
                    override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>) {
                        // Reads this recorder's own active configuration instead of scanning the
                        // configs list, which also contains other apps' recordings.
                        val currentConfig = newRecorder.activeRecordingConfiguration
                        val isSilenced = currentConfig?.isClientSilenced == true
                        if (isSilenced != lastSilencedState) {
                            lastSilencedState = isSilenced
                            onRecordingSilenceChanged(isSilenced)
                        }
                    }
                }
            )
        }

        // If prepare or start throws, the recorder is released here and the exception is rethrown
        // into start()'s catch block, which resets state and UI.
        try {
            newRecorder.prepare()
            newRecorder.start()
        } catch (e: Exception) {
            runCatching { newRecorder.release() }
            throw e
        }
        return RecorderSession(newRecorder, filePath)
    }

    /**
     * Going silent logs a warning and shows a toast. Coming back only writes an info log.
     */
    private fun onRecordingSilenceChanged(isSilenced: Boolean) {
        if (isSilenced) {
            NoteLogger.w(TAG, "检测到麦克风被占用，当前录音已进入静音模式")
            ErrorToast.showErrorToast("麦克风被占用，录音已进入静音模式")
        } else {
            NoteLogger.i(TAG, "麦克风已恢复录制")
        }
    }

    /**
     * recorder is assigned only when the start coroutine adopts a session, and restoreFromRecovery
     * never assigns it. Pause and resume are refused until a recorder has been adopted.
     */
    private fun isRecorderReady(): Boolean {
        return recorder != null && (internalState == RecordingState.RECORDING || internalState == RecordingState.PAUSED)
    }

    /**
     * Throttles updates to once per whole second. With 500 ms ticks, 1000 ms and 1500 ms both map
     * to second 1, so only the first tick redraws. It always renders the RECORDING state.
     */
    private fun refreshNotification(elapsedMs: Long) {
        val manager = notifManager ?: return
        val elapsedSeconds = elapsedMs / 1_000L
        if (elapsedSeconds == lastNotifiedSecond) return
        lastNotifiedSecond = elapsedSeconds
        manager.update(RecordingState.RECORDING, elapsedMs)
    }
    
    /**
     * Only AUDIOFOCUS_REQUEST_GRANTED counts as success. A delayed or failed result returns false,
     * and start() then aborts.
     */
    @Suppress("DEPRECATION")
    private fun requestAudioFocus(): Boolean {
        if (!::audioManager.isInitialized) {
            NoteLogger.e(TAG, "audioManager 未初始化，无法请求音频焦点")
            return false
        }
        val granted: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A new request is stored on each call so that releaseAudioFocus can abandon the same
            // object later.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
            val result = audioManager.requestAudioFocus(audioFocusRequest!!)
            granted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            val result = audioManager.requestAudioFocus(
                audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            granted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return granted
    }

    @Suppress("DEPRECATION")
    private fun releaseAudioFocus() {
        if (!::audioManager.isInitialized) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Tears down focus, the foreground notification, the floating bar and activity references, and
     * forgets the file path. It leaves the recorder and the state alone, so callers must handle
     * those themselves.
     */
    private fun releaseSessionResources() {
        releaseAudioFocus()
        stopForeground(true)
        notifManager?.cancel()
        if (::floatingBarManager.isInitialized) {
            floatingBarManager.stop()
        }
        RecordingSdk.clearActivityRefs()
        currentFilePath = null
    }
    /**
     * API 29 and later use the app-specific external Music directory. Older releases use the
     * public Music directory. A null base falls back to filesDir.
     */
    private fun resolveRecordingsDir(): File {
        val baseDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        } else {
            @Suppress("DEPRECATION")
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        }
        val targetDir = File(baseDir ?: filesDir, RECORDINGS_DIR)
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            NoteLogger.w(
                TAG,
                "录音目录创建失败，回退到应用内部存储: ${targetDir.absolutePath}"
            )
            // If the directory cannot be created, the path falls back to internal storage. The
            // result of this mkdirs call is not checked.
            return File(filesDir, RECORDINGS_DIR).apply { mkdirs() }
        }
        return targetDir
    }

    /**
     * Gives in-process clients direct access to the service instance after bindService.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RecordingService = this@RecordingService
    }

    private val binder = LocalBinder()

    /**
     * The same binder is returned for every intent.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Creates the notification, audio and floating bar managers before any start can run. The
     * bar's pause and resume buttons go through the same guarded methods used everywhere else.
     */
    override fun onCreate() {
        super.onCreate()
        notifManager = RecordingNotificationManager(this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        floatingBarManager = FloatingBarManager(this, this).apply {
            onPauseClick = { pause() }
            onResumeClick = { resume() }
            // In SYSTEM mode exactly one branch runs. If RecordingSdk.flag is null and a target
            // class is configured, it opens the activity with the OPEN_RECORDING action.
            // Otherwise, if isForeground is false, it opens the activity with the default action.
            // Otherwise it only invokes onClickFloatingBar. In other modes it both opens and
            // invokes.
            onBarClick = {
                val mode = FloatingBarPreference.load(this@RecordingService)
                if (mode == FloatingBarMode.SYSTEM) {
                    // 系统模式：拉起 Activity + 回调监听
                    if (RecordingSdk.flag == null && RecordingSdk.config.targetClass != null) {
                        RecordingSdk.startActivity(this@RecordingService, action = "com.telsaza.OPEN_RECORDING")
                    } else if (!RecordingSdk.isForeground) {
                        RecordingSdk.startActivity(this@RecordingService)
                    } else {
                        RecordingSdk.onClickFloatingBar?.invoke(RecordingSdk.config)
                    }
                } else {
                    // 应用内模式：拉起 Activity 并回调监听
                    RecordingSdk.startActivity(this@RecordingService, action = "com.telsaza.OPEN_RECORDING")
                    RecordingSdk.onClickFloatingBar?.invoke(RecordingSdk.config)
                }
            }
        }
        // Called last, after all managers are assigned.
        onServiceReady()
    }

    /** 服务就绪回调 */
    open fun onServiceReady() {}

    /**
     * 处理通知栏按钮发起的 Action 指令（暂停/继续/停止）。
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action falls through without effect. START_NOT_STICKY asks
        // the system not to recreate the service after it is killed.
        when (intent?.action) {
            "com.telsaza.recording.PAUSE" -> pause()
            "com.telsaza.recording.RESUME" -> resume()
            "com.telsaza.recording.STOP" -> stop(isCancel = false)
        }
        return START_NOT_STICKY
    }

    /**
     * Stops and releases the recorder synchronously and removes the UI. It does not touch
     * repository state or the persisted metadata, so a recovery can still read that metadata.
     */
    override fun onDestroy() {
        handler.removeCallbacks(timerRunnable)
        runCatching { recorder?.stop() }
        recorder?.release()
        recorder = null
        if (::floatingBarManager.isInitialized) {
            floatingBarManager.stop()
        }
        RecordingSdk.clearActivityRefs()
        releaseAudioFocus()
        super.onDestroy()
    }
    /**
     * 开始录音会话（核心启动流程）：
     * 1. 校验当前状态是否允许启动
     * 2. 请求音频焦点（失败则中止）
     * 3. 状态置为 RECORDING → 启动前台服务并显示常驻通知（Android 10+ 使用 FOREGROUND_SERVICE_TYPE_MICROPHONE）
     * 4. 创建录音存储目录 → 生成带时间戳的文件路径
     * 5. 初始化 MediaRecorder（AAC 编码 + M4A 容器）
     * 6. 启动计时器 → 刷新 UI 悬浮栏
     *
     * @param isShowUI 是否同时显示 UI
     */
    fun start(isShowUI: Boolean = true) {
        // start() is allowed from IDLE or STOPPED, so a new session may begin while the previous
        // upload is still running.
        if (internalState == RecordingState.RECORDING || internalState == RecordingState.PAUSED) {
            NoteLogger.w(TAG, "非法状态转换：start() 在 $internalState")
            return
        }

        // Checked before focus is requested, so returning here leaves nothing to undo.
        val manager = notifManager ?: run {
            NoteLogger.e(TAG, "notifManager 未初始化，无法启动前台通知")
            return
        }

        // ── 音频焦点请求（失败则中止启动）──────────────────
        if (!requestAudioFocus()) {
            return
        }
        // The clock starts here, before the recorder is built on the IO thread.
        segmentStartMs = System.currentTimeMillis()
        recordingStartMs = segmentStartMs
        pausedElapsedMs = 0L
        lastNotifiedSecond = -1L
        // Set to RECORDING before the recorder exists, so a second start() is rejected by the
        // guard while setup is in flight.
        internalState = RecordingState.RECORDING

        RecordingRepository.updateState(RecordingState.RECORDING)
        // ── 前台服务启动（Android 10+ 显式指定录音类型）──────────
        val notification = manager.buildNotification(
            RecordingState.RECORDING,
            elapsedMs = 0L
        )
        // The service is promoted to the foreground, with the microphone type on API 29 and later,
        // before the recorder is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(1001, notification)
        }

        serviceScope.launch {
            // Stays null if prepareRecorderSession throws, because that function has already
            // released its own recorder.
            var builtRecorder: MediaRecorder? = null
            try {
                val session = prepareRecorderSession()
                builtRecorder = session.recorder
                withContext(Dispatchers.Main) {
                    val currentState = RecordingRepository.state.value
                    // stop() sets the repository state synchronously, so a stop or cancel during
                    // setup is seen here and the new recorder is discarded. That stop already ran
                    // with a null recorder and a null path, and it released the session resources.
                    if (currentState == RecordingState.IDLE || currentState == RecordingState.STOPPED) {
                        NoteLogger.i(TAG, "录音在启动过程中被取消或停止")
                        runCatching { session.recorder.stop() }
                        session.recorder.release()
                        return@withContext
                    }

                    // After this the session is live: isRecorderReady becomes true and stop() can
                    // find the file.
                    recorder = session.recorder
                    currentFilePath = session.filePath

                    val metadata = RecordingMetadata(
                        startedAtMs = recordingStartMs,
                        filePath = session.filePath,
                        accumulatedElapsedMs = 0L,
                        state = RecordingState.RECORDING
                    )
                    RecordingRepository.updateMetadata(metadata)
                    persistMetadata(metadata)
                    // Reset so the first timer tick redraws the notification.
                    lastNotifiedSecond = -1L
                    notifManager?.update(RecordingState.RECORDING, 0L)
                    // The timer starts only after the recorder has been adopted, so elapsed
                    // updates never run without a recorder.
                    handler.post(timerRunnable)
                    
                    val mode = FloatingBarPreference.load(this@RecordingService)
                    if (::floatingBarManager.isInitialized) {
                        floatingBarManager.start(
                            mode,
                            RecordingState.RECORDING,
                            initialElapsed = 0L,
                            isShow = isShowUI
                        )
                    }
                }
            } catch (e: Exception) {
                // Reaches here mainly from prepare or start failures. builtRecorder is non-null
                // only if the failure happened after the session was created.
                NoteLogger.e(TAG, "MediaRecorder start failed", e)
                runCatching { builtRecorder?.release() }
                
                withContext(Dispatchers.Main) {
                    // Resets the service fully to IDLE and removes the foreground notification,
                    // then shows the start-failure toast.
                    handler.removeCallbacks(timerRunnable)
                    internalState = RecordingState.IDLE
                    RecordingRepository.updateState(RecordingState.IDLE)
                    RecordingRepository.updateElapsed(0L)
                    releaseSessionResources()
                    ErrorToast.showErrorToast(START_FAILED_TIP)
                }
            }
        }
    }

    /**
     * 暂停录音：
     * - 将当前时间片累计到 [pausedElapsedMs]
     * - 移除计时器、更新状态为 PAUSED
     * - 通知栏和悬浮栏同步刷新为暂停状态
     */
    fun pause() {
        // Only a RECORDING session with an adopted recorder can pause. If MediaRecorder.pause()
        // throws, the state stays unchanged and only the toast is shown.
        if (internalState != RecordingState.RECORDING) {
            NoteLogger.w(TAG, "非法状态转换：pause() 在 $internalState")
            return
        }
        if (!isRecorderReady()) {
            NoteLogger.w(TAG, "非法状态转换：pause() 时 recorder 未就绪，忽略")
            return
        }
        try {
            recorder?.pause()
        } catch (e: Exception) {
            NoteLogger.e(TAG, "MediaRecorder.pause() 失败，保持录音状态", e)
            ErrorToast.showErrorToast(PAUSE_FAILED_TIP)
            return
        }
        // Example: pausedElapsedMs is 5000 and the segment began 7000 ms ago, so the total becomes
        // 12000.
        pausedElapsedMs += System.currentTimeMillis() - segmentStartMs
        handler.removeCallbacks(timerRunnable)
        internalState = RecordingState.PAUSED
        RecordingRepository.updateElapsed(pausedElapsedMs)
        RecordingRepository.updateState(RecordingState.PAUSED)
        notifManager?.update(RecordingState.PAUSED, pausedElapsedMs)
        // Reset so that the first timer tick after resume redraws the notification even if the
        // second is unchanged.
        lastNotifiedSecond = -1L
        persistMetadata(buildCurrentMetadata(RecordingState.PAUSED))
        if (::floatingBarManager.isInitialized) {
            floatingBarManager.update(RecordingState.PAUSED, elapsedMs = pausedElapsedMs)
        }
    }

    /**
     * 从异常恢复中接管未完成的录音会话（暂停态，不重新启动 Recorder）。
     * 此处仅恢复状态机与前台通知。
     *
     * @param metadata 上一次持久化的录音元数据
     */
    fun restoreFromRecovery(metadata: RecordingMetadata) {
        // Only allowed from IDLE or STOPPED. recorder stays null, so a later resume() fails the
        // isRecorderReady check, and stop() or cancel() then finishes the session using
        // pausedElapsedMs and the restored file path.
        if (internalState != RecordingState.IDLE && internalState != RecordingState.STOPPED) {
            NoteLogger.w(TAG, "restoreFromRecovery 在非空闲状态调用，忽略")
            return
        }
        currentFilePath = metadata.filePath
        recordingStartMs = metadata.startedAtMs
        pausedElapsedMs = metadata.accumulatedElapsedMs
        segmentStartMs = System.currentTimeMillis()
        internalState = RecordingState.PAUSED
        RecordingRepository.updateMetadata(metadata)
        RecordingRepository.updateElapsed(metadata.accumulatedElapsedMs)
        RecordingRepository.updateState(RecordingState.PAUSED)
        
        // If this returns, internalState is already PAUSED but the service has not entered the
        // foreground.
        val manager = notifManager
        if (manager == null) {
            NoteLogger.e(TAG, "notifManager 未初始化，无法恢复通知")
            return
        }
        val notification = manager.buildNotification(RecordingState.PAUSED, metadata.accumulatedElapsedMs)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(1001, notification)
        }
    }

    /**
     * 继续录音：
     * - 调用 MediaRecorder.resume()（失败则保持暂停态）
     * - 重新启动计时器、更新状态为 RECORDING
     */
    fun resume() {
        // Only a PAUSED session with an adopted recorder can resume. If MediaRecorder.resume()
        // throws, the session stays paused.
        if (internalState != RecordingState.PAUSED) {
            NoteLogger.w(TAG, "非法状态转换：resume() 在 $internalState")
            return
        }
        if (!isRecorderReady()) {
            NoteLogger.w(TAG, "resume() 时 recorder 不可用，无法续录，请停止后重新开始")
            ErrorToast.showErrorToast(RESUME_UNAVAILABLE_TIP)
            return
        }
        try {
            recorder?.resume()
        } catch (e: Exception) {
            NoteLogger.e(TAG, "MediaRecorder.resume() 失败，保持暂停状态", e)
            ErrorToast.showErrorToast(RESUME_FAILED_TIP)
            return
        }
        // A new segment starts now, so the time spent paused is excluded from the elapsed total.
        segmentStartMs = System.currentTimeMillis()
        internalState = RecordingState.RECORDING
        RecordingRepository.updateState(RecordingState.RECORDING)
        lastNotifiedSecond = -1L
        // Shows the paused total until the first tick adds the running segment.
        notifManager?.update(RecordingState.RECORDING, pausedElapsedMs)
        handler.post(timerRunnable)
        persistMetadata(buildCurrentMetadata(RecordingState.RECORDING))
        if (::floatingBarManager.isInitialized) {
            floatingBarManager.update(RecordingState.RECORDING, elapsedMs = pausedElapsedMs)
        }
    }

    /**
     * 停止录音（区分 cancel / stop 两种模式）：
     *
     * @param isCancel true=取消录音（不触发上传）；false=正常停止（触发上传流程）
     *
     * 停止流程：
     * 1. 移除计时任务，计算最终时长
     * 2. 更新状态：cancel→IDLE，非cancel→STOPPED
     * 3. 在 IO 线程调用 MediaRecorder.stop()（可能因录音时间过短抛异常，catch 处理）
     * 4. 校验录音文件完整性（存在 + 非空）
     * 5. 释放所有资源（音频焦点/通知/悬浮栏/SDK 引用）
     * 6. 非 cancel 模式下，扫描文件入库（MediaStore），并将 [RecordingMetadata] 交由 [uploader] 执行上传
     */
    fun stop(isCancel: Boolean = false) {
        // A second stop, or a stop after cancel, is ignored because the first one already moved
        // the state to IDLE or STOPPED.
        if (internalState == RecordingState.IDLE || internalState == RecordingState.STOPPED) {
            NoteLogger.w(TAG, "非法状态转换：stop() 在 $internalState")
            return
        }

        handler.removeCallbacks(timerRunnable)
        // Example: while RECORDING with pausedElapsedMs of 12000 and a segment begun 3000 ms ago,
        // the duration is 15000. While PAUSED it is just 12000.
        val duration = if (internalState == RecordingState.RECORDING) {
            pausedElapsedMs + (System.currentTimeMillis() - segmentStartMs)
        } else {
            pausedElapsedMs
        }

        // Captured before the IO work runs, so the upload receives the duration and path as they
        // were when stop() was called.
        val metadata = RecordingMetadata(
            startedAtMs = recordingStartMs,
            filePath = currentFilePath.orEmpty(),
            accumulatedElapsedMs = duration,
            state = if (isCancel) RecordingState.IDLE else RecordingState.STOPPED
        )
        // The state changes synchronously, so an in-flight start coroutine will discard its
        // recorder, and a repeated stop() is rejected.
        val nextState = if (isCancel) RecordingState.IDLE else RecordingState.STOPPED
        internalState = nextState
        RecordingRepository.updateState(nextState)

        serviceScope.launch {
            // MediaRecorder.stop() can throw, for example when no valid audio was captured. The
            // failure is only logged, and release still runs.
            val stopResult = runCatching {
                recorder?.stop()
            }
            stopResult.exceptionOrNull()?.let { throwable ->
                NoteLogger.e(TAG, "MediaRecorder.stop() 失败: ${throwable.message}")
            }
            recorder?.release()
            recorder = null

            withContext(Dispatchers.Main) {
                val path = currentFilePath
                val targetFile = path?.let { File(it) }
                // The path is null when start's setup had not yet adopted a session, or after
                // restoreFromRecovery was given a null path.
                if (targetFile == null) {
                    NoteLogger.e(TAG, "stop() 时 currentFilePath 为空，无法处理录音文件")
                    releaseSessionResources()
                    return@withContext
                }
                // Only a file that exists and is non-empty clears the persisted metadata.
                // Otherwise the metadata is left in place.
                if (targetFile.exists() && targetFile.length() > 0) {
                    clearPersistedMetadata()
                    RecordingRepository.updateMetadata(null)
                    RecordingRepository.updateElapsed(0L)
                    releaseSessionResources()
                    // Cancel ends after cleanup, without scanning or uploading. The file stays on
                    // disk.
                    if (isCancel) {
                        return@withContext
                    }
                    // Runs scanning and upload in a separate IO coroutine so the main-thread block
                    // can return immediately.
                    serviceScope.launch {
                        // Passes null MIME types and no completion callback, so the scan finishes
                        // without notifying this service.
                        MediaScannerConnection.scanFile(
                            this@RecordingService,
                            arrayOf(targetFile.absolutePath),
                            null,
                            null
                        )
                        try {
                            NoteLogger.d(TAG, "开始触发上传: ${targetFile.absolutePath}")
                            val uri = Uri.fromFile(targetFile)
                            // Called in a coroutine on the IO dispatcher. Its result is only
                            // logged.
                            val result = uploader.upload(uri, metadata)
                            NoteLogger.d(TAG, "上传完成结果: $result")
                            // State returns to IDLE only after upload() returns, and only while it
                            // is still STOPPED, so a newer session is left untouched. If the
                            // uploader throws, the state stays STOPPED and the file is kept on disk.
                            if (internalState == RecordingState.STOPPED) {
                                internalState = RecordingState.IDLE
                                RecordingRepository.updateState(RecordingState.IDLE)
                            }
                        } catch (throwable: Throwable) {
                            // Catches Throwable, so any failure from scanning or upload is logged,
                            // and the state stays STOPPED.
                            NoteLogger.e(TAG, "uploader 抛出异常，本地文件保留：${targetFile.absolutePath}", throwable)
                        }
                    }
                } else {
                    NoteLogger.e(TAG, "录音文件不存在或为空：$path")
                    releaseSessionResources()
                }
            }
        }
    }

    /** 取消录音（等同于 stop(isCancel = true)，不触发上传流程） */
    fun cancel()  = stop(isCancel = true)
}

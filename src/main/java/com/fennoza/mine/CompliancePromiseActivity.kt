/*
 * Records a front-camera video of the user reading a promise script from a teleprompter, then lets
 * them replay the video and submit it. Once both permissions are granted, startCamera builds a
 * Preview and a Recorder-backed VideoCapture. startRecording writes an MP4, handleRecordEvent
 * passes the finalized file to the presenter, and showFile leads to onRecordingSaved, which stores
 * a draft and starts playback. The private state field controls which buttons updateUi shows and
 * gates the click handlers and lifecycle callbacks. A recording is discarded after two seconds
 * with no face in frame, or when the user leaves mid-recording.
 */
package com.fennoza.mine

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.ui2.PromisePresenter
import app.face.ComplianceDraftStore
import app.face.FaceInFrameDetector
import mine.databinding.CompliancePromiseBinding
import app.util2.DebugLog
import view.ChatView
import java.io.File
import java.util.Locale

class CompliancePromiseActivity : BaseMvpActivity<PromisePresenter, CompliancePromiseBinding>(),
    ChatView {

    /**
     * Normal flow is READY, RECORDING, SAVING, RECORDED, SUBMITTING. A discarded recording goes
     * straight back to READY, and a failed submit returns to RECORDED. Only startCountdown sets
     * COUNTDOWN.
     */
    private enum class RecordState {
        READY,
        COUNTDOWN,
        RECORDING,
        SAVING,
        RECORDED,
        SUBMITTING
    }

    private var script: String? = null
    /**
     * The finished, playable recording under review. ComplianceDraftStore also keeps it, so
     * restoreRecordedFile can reopen it on a later launch.
     */
    private var recordingFile: File? = null
    /**
     * elapsedRealtime at the start of recording, used for the five-second minimum and the
     * on-screen timer.
     */
    private var recordStartTime = 0L
    private var countdownSeconds = 0
    /**
     * stop() finishes asynchronously, so handleRecordEvent reads this when Finalize arrives and
     * deletes the file instead of compressing it.
     */
    private var discardRecording = false
    /**
     * Set by onPause when a countdown or recording is cut off. onResume consumes it to reset and
     * tell the user.
     */
    private var recordingInterrupted = false
    private var alertDialog: AlertDialog? = null
    private var faceDetector: FaceInFrameDetector? = null

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var activeRecording: Recording? = null
    /**
     * Prevents bindCamera from binding twice and releaseCamera from unbinding when nothing is
     * bound.
     */
    private var cameraBound = false
    /**
     * Raw file being recorded or awaiting showFile. It is cleared on failure, on discard and when
     * showFile arrives, and onDestroy deletes it unless a recording is under review.
     */
    private var currentOutputFile: File? = null
    /**
     * True while playback replaces the preview. It stops startCamera from binding the camera and
     * makes handleScrollFinish return false.
     */
    private var isPlaybackShowing = false
    private var playbackView: VideoView? = null
    /**
     * True while the user drags the seek bar, so playbackProgressTask does not overwrite the
     * dragged position.
     */
    private var isSeeking = false


    private var state: RecordState = RecordState.READY

    override fun setLayout(): Int {
        return R.layout.m_activity_compliance_promise
    }

    override fun initEvent() {
        // Reaching the end of the script only shows a prompt; recording continues until the user
        // taps finish.
        binding.teleprompter.onFinished = {
            if (state == RecordState.RECORDING) {
                toastMsg("文案已播放完毕，读完后请点击结束录制")
            }
        }
        binding.tvStart.setOnClickListener {
            if (state != RecordState.READY) {
                return@setOnClickListener
            }
            if (script.isNullOrEmpty()) {
                toastMsg("承诺文案加载失败，请退出后重试")
                return@setOnClickListener
            }
            startRecording()
        }
        binding.tvFinish.setOnClickListener {
            // A tap before 5000 ms is rejected. For example, a tap at 3.2 s shows a toast and
            // recording goes on, while a tap at 5.0 s stops and keeps the file.
            if (SystemClock.elapsedRealtime() - recordStartTime < 5000L) {
                toastMsg("录制时间过短，请完整朗读承诺内容")
                return@setOnClickListener
            }
            stopRecording(false)
        }
        binding.tvRerecord.setOnClickListener {
            if (state == RecordState.SUBMITTING) {
                return@setOnClickListener
            }
            // Restores the live camera and face detection, then deletes the old file and draft;
            // resetState rewinds the teleprompter and reloads the script.
            resetToReady()
            deleteRecordingFile()
            resetState()
        }
        binding.tvSave.setOnClickListener {
            if (recordingFile == null || state != RecordState.RECORDED) {
                return@setOnClickListener
            }
            // Below Android Q (API 29) the storage permission is requested first, and
            // submitRecording runs once the request emits, provided the activity is still alive.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                disposable.add(
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe {
                            if (!isDestroyed && !isFinishing) {
                                submitRecording()
                            }
                        }
                )
            } else {
                submitRecording()
            }
        }
        binding.ivPlay.setOnClickListener {
            val vv = playbackView ?: return@setOnClickListener
            if (vv.isPlaying) {
                vv.pause()
            } else {
                vv.start()
            }
            updatePlayIcon()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            // The seek is applied only on release. The progress is in milliseconds because
            // startPlayback sets seekBar.max to the player duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                playbackView?.seekTo(seekBar.progress)
            }
        })
        // Runs after the listeners are wired. If a valid draft exists, the screen opens in
        // RECORDED with playback, and startCamera later sees that state and leaves the camera
        // unbound.
        restoreRecordedFile()
    }

    @SuppressLint("MissingPermission")
    override fun initView(view: View) {
        setToolbarTitle("念稿录像")
        // Keeps the screen awake while the user reads the script.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The combined result is true only if both permissions are granted; any denial closes the
        // screen.
        disposable.add(
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).subscribe {
                if (isDestroyed || isFinishing) {
                    return@subscribe
                }
                if (it) {
                    startCamera()
                } else {
                    toastMsg("需要相机和麦克风权限才能录制承诺视频")
                    finish()
                }
            }
        )
    }

    override fun createPresenter(): PromisePresenter {
        return PromisePresenter()
    }

    /**
     * Stores the script that the start button checks, and shows the intro dialog only when an
     * intro is given.
     */
    override fun showScript(script: String, intro: String?) {
        this.script = script
        binding.teleprompter.setScript(script)
        intro?.let { showIntroDialog(it) }
    }

    /**
     * Treats the delivered file as the result for currentOutputFile. If the activity is closing, a
     * file other than the raw one is deleted. Otherwise a differing raw file is removed and the
     * delivered file becomes the recording.
     */
    override fun showFile(file: File) {
        val expectedFile = currentOutputFile
        currentOutputFile = null
        if (isDestroyed || isFinishing) {
            if (file != expectedFile) {
                file.delete()
            }
            return
        }
        if (file != expectedFile && expectedFile != null) {
            expectedFile.delete()
        }
        onRecordingSaved(file)
    }

    /**
     * Drops the recording and draft, then shows a non-cancelable dialog whose button closes the
     * screen.
     */
    override fun showInfo(info: String) {
        deleteRecordingFile()
        alertDialog = AlertDialog.Builder(this).setMessage(info).setCancelable(false)
            .setPositiveButton("我知道了") { _, _ -> finish() }
            .show()
    }

    override fun showError(error: String) {
        alertDialog = AlertDialog.Builder(this).setMessage(error).setCancelable(false)
            .setPositiveButton("我知道了") { _, _ -> finish() }.show()
    }

    /**
     * Acts only while a submission is pending; returning to RECORDED re-enables save and rerecord.
     */
    override fun onSubmitFailed() {
        if (state != RecordState.SUBMITTING) {
            return
        }
        state = RecordState.RECORDED
        updateUi()
        updatePlayIcon()
    }

    /**
     * Discards the recording, returns to the live camera with a reloaded script, and offers the
     * choice to stay or exit.
     */
    override fun showNotice(info: String) {
        deleteRecordingFile()
        resetToReady()
        resetState()
        showErrorDialogWithExit(info)
    }

    override fun handleScrollFinish(): Boolean {
        return !isPlaybackShowing
    }

    private fun showIntroDialog(info: String): AlertDialog {
        return AlertDialog.Builder(this)
            .setTitle("合规承诺录制").setMessage(info).setCancelable(false)
            .setPositiveButton("我知道了", null)
            .setNegativeButton("取消") { _, _ -> finish() }
            .show()
            .also { alertDialog = it }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    private fun startCamera() {
        val executor = ContextCompat.getMainExecutor(this)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so it can touch views and state directly.
        cameraProviderFuture.addListener({
            if (isDestroyed || isFinishing) {
                return@addListener
            }
            try {
                cameraProvider = cameraProviderFuture.get()
            } catch (e: Exception) {
                DebugLog.error("CompliancePromise camera init failed: ${e.message}")
                toastMsg("相机初始化失败，请退出后重试")
                finish()
                return@addListener
            }
            binding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            // Requests HD, falling back to the nearest higher or lower quality when HD is
            // unsupported; record events are delivered on the main thread.
            videoCapture = VideoCapture.withOutput(
                Recorder.Builder()
                    .setExecutor(executor)
                    .setQualitySelector(QualitySelector.from(Quality.HD, FallbackStrategy.higherQualityOrLowerThan(Quality.HD)))
                    .build()
            )
            // Watches previewView and routes every face-state change to onFaceStateChanged.
            faceDetector = FaceInFrameDetector(binding.previewView) { faceState ->
                onFaceStateChanged(faceState)
            }
            // When a recording is already under review, as with a restored draft, the camera stays
            // off behind playback; resetToReady binds it later.
            if (state != RecordState.RECORDED && state != RecordState.SUBMITTING && !isPlaybackShowing) {
                bindCamera()
                faceDetector?.start()
            } else {
                cameraBound = false
            }
        }, executor)
    }

    /**
     * Does nothing until startCamera has created the provider and both use cases, or when already
     * bound. unbindAll leaves only these two use cases on this lifecycle, and any failure closes
     * the screen.
     */
    private fun bindCamera() {
        val provider = cameraProvider ?: return
        val previewUseCase = preview ?: return
        val captureUseCase = videoCapture ?: return
        if (cameraBound) {
            return
        }
        try {
            provider.unbindAll()
            provider.bindToLifecycle(
                this,
                CameraSelector.DEFAULT_FRONT_CAMERA,
                previewUseCase,
                captureUseCase
            )
            cameraBound = true
        } catch (e: Exception) {
            cameraBound = false
            DebugLog.error("CompliancePromise bind camera failed: ${e.message}")
            toastMsg("相机初始化失败，请退出后重试")
            finish()
        }
    }

    private fun releaseCamera() {
        // The detector is reset even when no camera is bound.
        faceDetector?.reset()
        if (!cameraBound) {
            return
        }
        cameraProvider?.unbindAll()
        cameraBound = false
    }

    private fun onFaceStateChanged(faceState: FaceInFrameDetector.FaceState) {
        // Cancelling first means a face seen again before 2000 ms cancels the stop, and repeated
        // NO_FACE reports restart the window rather than stacking.
        binding.root.removeCallbacks(noFaceTimeoutTask)
        binding.tvNoFace.visibility = if (faceState == FaceInFrameDetector.FaceState.NO_FACE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Stop the recording if no face shows up again within two seconds
        if (state == RecordState.RECORDING && faceState == FaceInFrameDetector.FaceState.NO_FACE) {
            binding.root.postDelayed(noFaceTimeoutTask, 2000L)
        }
    }

    /**
     * State is rechecked because recording may have ended before the delay expired. The task then
     * discards the recording, reloads the script and shows the dialog.
     */
    private val noFaceTimeoutTask = Runnable {
        if (state != RecordState.RECORDING) {
            return@Runnable
        }
        stopRecording(discard = true)
        resetState()
        showErrorDialogWithExit("未检测到人脸，录制已停止，请重新录制")
    }

    /**
     * Confirming keeps the user on the screen; the negative button closes it.
     */
    private fun showErrorDialogWithExit(message: String) {
        alertDialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("我知道了", null)
            .setNegativeButton("退出") { _, _ -> finish() }
            .show()
    }

    /**
     * Posts countdownTask once a second, so the user sees ten ticks before startRecording runs.
     */
    private fun startCountdown() {
        state = RecordState.COUNTDOWN
        updateUi()
        countdownSeconds = 10
        binding.tvCountdown.text = getCountdownText()
        binding.tvCountdown.visibility = View.VISIBLE
        binding.root.removeCallbacks(countdownTask)
        binding.root.postDelayed(countdownTask, 1000L)
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // videoCapture stays null until the startCamera listener has run.
        val capture = videoCapture ?: run {
            toastMsg("相机尚未就绪，请稍后重试")
            return
        }
        // State moves to RECORDING before start(). If start() throws, the state, file and
        // currentOutputFile are rolled back and the user is asked to record again.
        state = RecordState.RECORDING
        discardRecording = false
        recordStartTime = SystemClock.elapsedRealtime()

        val outputFile = createOutputFile()
        // Remembered so that showFile can compare against it and onDestroy can delete it.
        currentOutputFile = outputFile
        val pendingRecording = capture.output
            .prepareRecording(this, FileOutputOptions.Builder(outputFile).build())
            .withAudioEnabled()
        try {
            activeRecording = pendingRecording.start(ContextCompat.getMainExecutor(this)) { event ->
                handleRecordEvent(outputFile, event)
            }
        } catch (e: Exception) {
            DebugLog.error("CompliancePromise start record failed: ${e.message}")
            currentOutputFile = null
            outputFile.delete()
            state = RecordState.READY
            updateUi()
            showErrorDialogWithExit("录制失败，请重新录制")
            return
        }

        binding.teleprompter.start()
        binding.tvRecordTime.text = formatDuration(0L)
        binding.llRecording.visibility = View.VISIBLE
        binding.root.post(recordingTimerTask)
        updateUi()
        // Applies the current face state at once, so recording with no face in frame starts the
        // two-second timeout immediately.
        faceDetector?.let { onFaceStateChanged(it.getState()) }
    }

    /**
     * Reposts itself every second until hideRecordingUi removes it; for example, 65,400 ms elapsed
     * shows "01:05".
     */
    private val recordingTimerTask = object : Runnable {
        override fun run() {
            val elapsed = SystemClock.elapsedRealtime() - recordStartTime
            binding.tvRecordTime.text = formatDuration(elapsed)
            binding.root.postDelayed(this, 1000L)
        }
    }

    private fun handleRecordEvent(outputFile: File, event: VideoRecordEvent) {
        // Only the final event of a recording is handled
        if (event !is VideoRecordEvent.Finalize) {
            return
        }
        // The recording has finalized, so a later stop() call from onDestroy has nothing to stop.
        activeRecording = null
        // When the activity is closing, the raw file is removed and no UI is touched.
        if (isDestroyed || isFinishing) {
            currentOutputFile = null
            outputFile.delete()
            return
        }
        // stopRecording has already reset the UI and state, so only the file needs removing.
        if (discardRecording) {
            currentOutputFile = null
            outputFile.delete()
            return
        }
        // A finalize event where hasError() is true is handled as a failure. The file is deleted and the
        // user must record again.
        if (event.hasError()) {
            DebugLog.error("CompliancePromise record error:${event.error} ${event.cause?.message}")
            currentOutputFile = null
            outputFile.delete()
            hideRecordingUi()
            resetState()
            showErrorDialogWithExit("录制失败，请重新录制")
            return
        }
        // Successful recordings go to the presenter for compression; state remains SAVING until
        // showFile delivers the result.
        mPresenter.compressVideo(outputFile)
    }

    /**
     * Persists the draft so a later launch can restore it through restoreRecordedFile, then starts
     * playback, which releases the camera.
     */
    private fun onRecordingSaved(file: File) {
        recordingFile = file
        state = RecordState.RECORDED
        ComplianceDraftStore.save(this, file)
        updateUi()
        startPlayback(file)
    }

    /**
     * Tears down playback and shows the live preview again, then rebinds the camera and restarts
     * face detection.
     */
    private fun resetToReady() {
        isPlaybackShowing = false
        isSeeking = false
        releasePlayback()
        binding.previewView.visibility = View.VISIBLE
        binding.seekBar.progress = 0
        updatePlayIcon()
        bindCamera()
        faceDetector?.start()
    }


    /**
     * playbackView is nulled and its listeners removed before stopPlayback, so late callbacks fail
     * their playbackView == vv checks. The host is emptied and hidden even when no view exists.
     */
    private fun releasePlayback() {
        binding.root.removeCallbacks(playbackProgressTask)
        val vv = playbackView ?: run {
            binding.flPlaybackHost.visibility = View.GONE
            binding.flPlaybackHost.removeAllViews()
            return
        }
        playbackView = null
        vv.setOnPreparedListener(null)
        vv.setOnCompletionListener(null)
        vv.setOnErrorListener(null)
        try {
            vv.stopPlayback()
        } catch (e: Exception) {
            DebugLog.error("CompliancePromise stopPlayback: ${e.message}")
        }
        binding.flPlaybackHost.removeAllViews()
        binding.flPlaybackHost.visibility = View.GONE
    }

    /**
     * Updates the seek bar every 200 ms while no drag is in progress; it runs until
     * releasePlayback removes it.
     */
    private val playbackProgressTask = object : Runnable {
        override fun run() {
            val vv = playbackView
            if (!isSeeking && vv != null) {
                binding.seekBar.progress = vv.currentPosition
            }
            binding.root.postDelayed(this, 200L)
        }
    }

    /**
     * Pauses playback and moves to SUBMITTING, which blocks rerecord, back navigation and a second
     * save until the presenter answers.
     */
    private fun submitRecording() {
        val file = recordingFile ?: return
        if (state != RecordState.RECORDED) {
            return
        }
        playbackView?.pause()
        updatePlayIcon()
        state = RecordState.SUBMITTING
        mPresenter.submitVideo(file)
    }

    /**
     * Acts only in RECORDING, so calls from onBackPressed or onPause in other states do nothing. A
     * discard goes straight to READY, while a kept recording waits in SAVING for finalization and
     * compression.
     */
    private fun stopRecording(discard: Boolean) {
        if (state != RecordState.RECORDING) {
            return
        }
        discardRecording = discard
        hideRecordingUi()
        activeRecording?.stop()
        state = if (discard) RecordState.READY else RecordState.SAVING
        updateUi()
    }

    private fun hideRecordingUi() {
        binding.teleprompter.stopScroll()
        binding.root.removeCallbacks(recordingTimerTask)
        binding.root.removeCallbacks(noFaceTimeoutTask)
        binding.llRecording.visibility = View.GONE
    }

    /**
     * In the review states the face area turns INVISIBLE but keeps its space, and the playback and
     * action rows appear. Start shows only in READY and finish only in RECORDING, so COUNTDOWN and
     * SAVING show neither.
     */
    private fun updateUi() {
        val hasRecording = state == RecordState.RECORDED || state == RecordState.SUBMITTING
        binding.flFaceArea.visibility = if (hasRecording) View.INVISIBLE else View.VISIBLE
        binding.llPlayback.visibility = if (hasRecording) View.VISIBLE else View.GONE
        binding.llRecordedActions.visibility = if (hasRecording) View.VISIBLE else View.GONE
        binding.tvStart.visibility = if (state == RecordState.READY) View.VISIBLE else View.GONE
        binding.tvFinish.visibility = if (state == RecordState.RECORDING) View.VISIBLE else View.GONE
    }

    /**
     * Rewinds the teleprompter and asks the presenter for the script again.
     */
    private fun resetState() {
        state = RecordState.READY
        binding.teleprompter.reset()
        updateUi()
        mPresenter.loadPromiseScript(false)
    }

    /**
     * Returns early when ComplianceDraftStore has no valid file; otherwise it enters review mode
     * with that file.
     */
    private fun restoreRecordedFile() {
        val file = ComplianceDraftStore.loadValidFile(this) ?: return
        recordingFile = file
        state = RecordState.RECORDED
        updateUi()
        startPlayback(file)
    }

    /**
     * Releases the camera first and hides the preview, then builds a fresh VideoView for the file.
     */
    private fun startPlayback(file: File) {
        releaseCamera()
        isPlaybackShowing = true
        isSeeking = false
        binding.seekBar.progress = 0
        binding.previewView.visibility = View.INVISIBLE
        val vv = createPlaybackView()
        vv.setOnPreparedListener { player ->
            if (isDestroyed || isFinishing || !isPlaybackShowing || playbackView != vv) {
                return@setOnPreparedListener
            }
            // Sets the seek-bar range to the duration in milliseconds, with a negative duration
            // clamped to 0.
            binding.seekBar.max = player.duration.coerceAtLeast(0)
            vv.start()
            updatePlayIcon()
            binding.root.removeCallbacks(playbackProgressTask)
            binding.root.post(playbackProgressTask)
        }
        vv.setOnCompletionListener {
            if (playbackView != vv) return@setOnCompletionListener
            binding.seekBar.progress = binding.seekBar.max
            updatePlayIcon()
        }
        vv.setOnErrorListener { _, what, extra ->
            DebugLog.error("CompliancePromise playback error what=$what extra=$extra path=${file.absolutePath} exists=${file.exists()} size=${file.length()}")
            if (!isDestroyed && !isFinishing && isPlaybackShowing && playbackView == vv) {
                toastMsg("视频无法播放，请重新录制")
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            true
        }
        // Sets the path on a later message-queue pass, rechecking the same conditions first.
        vv.post {
            if (isDestroyed || isFinishing || !isPlaybackShowing || playbackView != vv) {
                return@post
            }
            // A missing or zero-length file is reported instead of being handed to the player.
            if (!file.exists() || file.length() <= 0L) {
                DebugLog.error("CompliancePromise playback file invalid: ${file.absolutePath}")
                toastMsg("视频无法播放，请重新录制")
                return@post
            }
            vv.setVideoPath(file.absolutePath)
        }
    }

    /**
     * Each call releases the previous view and adds a new full-size VideoView to the host.
     */
    private fun createPlaybackView(): VideoView {
        releasePlayback()
        binding.flPlaybackHost.visibility = View.VISIBLE
        val vv = VideoView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        binding.flPlaybackHost.addView(vv)
        playbackView = vv
        return vv
    }

    private fun updatePlayIcon() {
        binding.ivPlay.setImageResource(
            if (playbackView?.isPlaying == true) R.drawable.m_ic_promise_pause
            else R.drawable.m_ic_promise_play
        )
    }

    /**
     * Uses the app's external Movies directory, or internal filesDir when that is unavailable,
     * with a timestamp in the file name.
     */
    private fun createOutputFile(): File {
        val dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        return File(dir, "compliance_promise_${System.currentTimeMillis()}.mp4")
    }

    private fun deleteRecordingFile() {
        recordingFile?.delete()
        recordingFile = null
        ComplianceDraftStore.clear(this)
    }

    /**
     * Minutes do not wrap at 60; for example, 3,725,000 ms gives "62:05".
     */
    private fun formatDuration(ms: Long): String {
        val sec = ms / 1000
        return String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60)
    }

    override fun onPause() {
        super.onPause()
        faceDetector?.reset()
        // A countdown or recording cut short by leaving is discarded and flagged for onResume; a
        // reviewed video is only paused.
        when (state) {
            RecordState.COUNTDOWN -> {
                cancelCountdown()
                recordingInterrupted = true
            }

            RecordState.RECORDING -> {
                stopRecording(discard = true)
                recordingInterrupted = true
            }

            RecordState.RECORDED -> {
                playbackView?.pause()
                updatePlayIcon()
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Face detection restarts only when the live camera is expected rather than playback.
        if (state != RecordState.RECORDED && state != RecordState.SUBMITTING) {
            faceDetector?.start()
        }
        if (!recordingInterrupted) {
            return
        }
        recordingInterrupted = false
        resetState()
        showErrorDialogWithExit("录制已中断，请重新录制")
    }

    /**
     * Leaving is blocked while saving or submitting; otherwise any countdown is cancelled and any
     * recording is discarded before going back.
     */
    override fun onBackPressed() {
        if (state == RecordState.SUBMITTING) {
            toastMsg("正在保存，请稍候")
            return
        }
        if (state == RecordState.SAVING) {
            toastMsg("正在保存，请稍候")
            return
        }
        cancelCountdown()
        stopRecording(discard = true)
        super.onBackPressed()
    }

    private fun cancelCountdown() {
        binding.root.removeCallbacks(countdownTask)
        binding.tvCountdown.visibility = View.GONE
    }


    /**
     * Starting from 10, it shows 9 down to 1 on later ticks, and at 0 it hides the text and starts
     * recording.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            countdownSeconds--
            if (countdownSeconds <= 0) {
                binding.tvCountdown.visibility = View.GONE
                startRecording()
            } else {
                binding.tvCountdown.text = getCountdownText()
                binding.root.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Builds the countdown message from the current countdownSeconds value.
     */
    fun getCountdownText() = "10s后录制开始，请您做好准备，倒计时$countdownSeconds"

    /**
     * Removes every posted task before teardown. Stopping activeRecording lets handleRecordEvent
     * delete the raw file because the activity is finishing, and a recording under review is kept
     * as a draft.
     */
    override fun onDestroy() {
        binding.root.removeCallbacks(countdownTask)
        binding.root.removeCallbacks(recordingTimerTask)
        binding.root.removeCallbacks(noFaceTimeoutTask)
        binding.root.removeCallbacks(playbackProgressTask)
        releasePlayback()
        alertDialog?.dismiss()
        alertDialog = null
        faceDetector?.stop()
        activeRecording?.stop()
        if (state != RecordState.SUBMITTING && state != RecordState.RECORDED) {
            deleteRecordingFile()
            currentOutputFile?.delete()
        }
        currentOutputFile = null
        super.onDestroy()
    }
}

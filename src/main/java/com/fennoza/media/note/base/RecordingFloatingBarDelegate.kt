package com.fennoza.media.note.base

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fennoza.media.note.bean.RecordingCommand
import com.telsaza.recording.repository.RecordingRepository
import com.telsaza.recording.service.RecordingService

/**
 * Connects a page that offers voice notes ([host]) to the recording service: it binds the service
 * when a recording starts, hands each command of the recording state to the page, and starts, pauses,
 * resumes, stops or cancels the recording and shows or hides the floating bar for it.
 */
class RecordingFloatingBarDelegate(private val activity: Activity, private val host: IRecordingFloatingBar) {

    private var service: RecordingService? = null
    private var onCommand: ((RecordingCommand) -> Unit)? = null
    private var startWhenBound = false
    private var bound = false

    private val unbindOnDestroy = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (bound) {
                bound = false
                activity.unbindService(connection)
                service = null
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? RecordingService.LocalBinder)?.getService()
            if (startWhenBound) {
                startWhenBound = false
                service?.start()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Hands each recording command to [onCommand] while the page lives. */
    fun register(onCommand: (RecordingCommand) -> Unit) {
        this.onCommand = onCommand
        RecordingRepository.command.observe(activity as LifecycleOwner) { command -> command?.let(onCommand) }
    }

    /** Tells the page the current state again. */
    fun renderState() {
        onCommand?.invoke(RecordingRepository.getCurrentCommandByState())
    }

    fun show(isShow: Boolean) {
        val bar = service?.floatingBarManager ?: return
        if (isShow) bar.show() else bar.hide()
    }

    /** Starts recording once the microphone is granted (asked for when it is not). */
    fun requestMicAndStart(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MIC)
            return
        }
        val bound = service
        if (bound != null) {
            bound.start()
        } else {
            startWhenBound = true
            bind()
        }
    }

    /** Binds the recording service, so that a page opened while a recording runs controls it too. */
    fun bind() {
        if (service == null && !bound) {
            bound = activity.bindService(Intent(activity, RecordingService::class.java), connection, Context.BIND_AUTO_CREATE)
            if (bound) (activity as? LifecycleOwner)?.lifecycle?.addObserver(unbindOnDestroy)
        }
    }

    fun pause() {
        service?.pause()
    }

    fun resume() {
        service?.resume()
    }

    fun stop() {
        service?.stop()
    }

    fun cancel() {
        service?.cancel()
    }

    companion object {
        const val REQUEST_MIC = 0x3a1
    }
}

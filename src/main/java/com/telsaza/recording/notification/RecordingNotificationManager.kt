/*
 * Builds and posts the single ongoing recording notification. It uses a media-style layout with a
 * pause or resume button and an optional stop button, each starting RecordingService with an
 * action string, and tapping the notification body opens the configured host activity. The
 * constructor creates the channel on Android O and above before anything is posted. update
 * rebuilds the whole notification from the given state and elapsed time and reposts it under one
 * fixed id, which cancel removes.
 */
package com.telsaza.recording.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.telsaza.recording.repository.RecordingState
import com.telsaza.recording.service.RecordingService
import com.telsaza.utils.TimeFormatter
import com.fennoza.media.R
import com.fennoza.media.note.utils.RecordingSdk
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

class RecordingNotificationManager(private val context: Context) {

    private companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "recording"
    }

    private val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createChannel()
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "录音通知",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                // Sound and vibration are switched off so the frequent elapsed-time reposts stay
                // silent.
                setSound(null, null)
                enableVibration(false)
            }
            notifManager.createNotificationChannel(channel)
        }
    }

    private fun pendingService(action: String, flags: Int): PendingIntent {
        val intent = Intent(context, RecordingService::class.java).apply {
            this.action = action
        }
        // The request code comes from the action string, so each action keeps its own
        // PendingIntent, and rebuilding reuses it.
        return PendingIntent.getService(context, action.hashCode(), intent, flags)
    }

    fun buildNotification(state: RecordingState, elapsedMs: Long): Notification {
        // Only PAUSED counts as paused, so IDLE and STOPPED still show the recording title and a
        // pause button.
        val isPaused = state == RecordingState.PAUSED

        val pauseIntent  = pendingService("com.telsaza.recording.PAUSE",  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val resumeIntent = pendingService("com.telsaza.recording.RESUME", PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val stopIntent   = pendingService("com.telsaza.recording.STOP",   PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // 点击通知体 → 拉起宿主 App
        val openAppIntent = PendingIntent.getActivity(
            context, 0,
            Intent(context, RecordingSdk.config.targetClass).also {
                it.action = "com.telsaza.OPEN_RECORDING"
                // With SINGLE_TOP, an instance already on top receives the intent instead of a new
                // activity being started.
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The configured extras are read again on every build, so config changes show up
                // on the next update.
                val extra: Bundle? = RecordingSdk.config.extra
                if (extra != null) {
                    it.putExtras(extra)
                }
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The toggle is always the first action added, which makes it index 0 for the compact
        // view.
        val toggleAction = if (isPaused)
            NotificationCompat.Action(R.drawable.ic_play,  "继续", resumeIntent)
        else
            NotificationCompat.Action(R.drawable.ic_pause, "暂停", pauseIntent)

        val showStop  = RecordingSdk.config.showNotifyRecordingStopBtn

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_mic)
                .setContentTitle(if (isPaused) "录音已暂停" else "正在录音")
                .setContentText(TimeFormatter.format(elapsedMs))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .addAction(toggleAction)

        // Compact slots index actions in the order they were added: 0 is the toggle and 1 is stop
        // when it is present.
        val showSlots: IntArray = if (showStop) {
            builder.addAction(
                NotificationCompat.Action(R.drawable.ic_stop,  "停止", stopIntent)
            )
            intArrayOf(0, 1)
        } else {
            intArrayOf(0)
        }

        builder.setStyle(
            MediaStyle()
                .setShowActionsInCompactView(*showSlots)
        )

        return builder
            .setContentIntent(openAppIntent)
            .build()
    }

    /**
     * Each call rebuilds every PendingIntent and action, and setOnlyAlertOnce keeps the repost
     * quiet.
     */
    fun update(state: RecordingState, elapsedMs: Long) {
        notifManager.notify(NOTIFICATION_ID, buildNotification(state, elapsedMs))
    }

    fun cancel() {
        notifManager.cancel(NOTIFICATION_ID)
    }
}

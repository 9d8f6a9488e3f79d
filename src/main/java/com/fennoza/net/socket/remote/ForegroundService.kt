/*
 * Runs the app as a started foreground service with one ongoing notification. start() launches it,
 * and both onCreate and onStartCommand then call startForegroundNotification. That method builds
 * the notification once, caches it and posts it through startForeground, using a channel that is
 * created lazily on first use. Tapping the notification opens the app's launcher activity. The
 * service cannot be bound and asks to be restarted after being killed.
 */
package com.fennoza.net.socket.remote

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.chat3.XlogManager
import app.util2.DebugLog
import com.fennoza.net.R

class ForegroundService : Service() {

    private var notification: Notification? = null

    /**
     * Evaluated on first access from buildNotification. On Android 8.0 and later it also registers
     * a quiet channel with no badge, vibration, lights or sound. Older versions have no channels
     * and only receive the same id string.
     */
    val channelId: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "服务通知"
            val channel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(false)
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)
            channel.vibrationPattern = longArrayOf(0)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            id
        } else {
            "服务通知"
        }
    }

    fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.drawable.ic_yim_notify)
        builder.setContentTitle("云聊")
        builder.setContentText("服务运行中")
        builder.setOngoing(true)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // When the package manager returns no launch intent, this falls back to an explicit
        // MAIN/LAUNCHER intent limited to this package, so the content intent is never null.
        var intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                setPackage(packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
        // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE. With request code
        // 0 and FLAG_UPDATE_CURRENT, rebuilding reuses and updates the same pending intent.
        builder.setContentIntent(
                PendingIntent.getActivity(
                        this, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
        )
        return builder.build()
    }

    /**
     * This runs on every start because a service launched with startForegroundService must call
     * startForeground promptly. The cached notification and fixed id 2001 make repeated calls
     * replace one notification rather than add more.
     */
    fun startForegroundNotification() {
        if (notification == null) {
            notification = buildNotification()
        }
        try {
            startForeground(2001, notification!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        // START_STICKY makes the system recreate the service after a kill, possibly with a null
        // intent, which does no harm because the intent is never read.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.debug("ForegroundService onDestroy")
        XlogManager.verbose(TAG, "onDestroy")
    }

    companion object {
        const val TAG = "ForegroundService"
        fun start(context: Context) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, ForegroundService::class.java))
                } else {
                    context.startService(Intent(context, ForegroundService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

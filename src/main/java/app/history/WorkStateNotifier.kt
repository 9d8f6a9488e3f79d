package app.history

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fennoza.net.R

/**
 * While a chat record is parsed or its media upload and no record screen shows it, a notification
 * tells how far the work is; it goes away when the work ends or a record screen comes back.
 */
object WorkStateNotifier {
    private const val CHANNEL = "聊天记录"
    private const val ID = 2002
    private var manager: NotificationManager? = null
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
        manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        }
    }

    fun onWorkChanged() {
        val context = context ?: return
        if (!HistoryManager.hasActiveWork() || HistoryManager.isUiVisible) {
            manager?.cancel(ID)
            return
        }
        val progress = HistoryManager.activeWorkProgress()
        val builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_yim_notify)
            .setContentTitle(HistoryManager.activeWorkText())
            .setOngoing(true)
            .setProgress(100, progress.coerceAtLeast(0), progress < 0)
        manager?.notify(ID, builder.build())
    }
}

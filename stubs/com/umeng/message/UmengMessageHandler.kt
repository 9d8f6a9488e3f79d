// Stand-in: Umeng push message handler (com.umeng.message.UmengMessageHandler): builds the
// notification shown for a push message.
package com.umeng.message

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {
    open fun getNotification(context: Context, msg: UMessage): Notification =
        NotificationCompat.Builder(context, "umeng")
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(msg.title)
            .setContentText(msg.text)
            .setAutoCancel(true)
            .build()
}

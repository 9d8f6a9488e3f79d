/*
 * Decides whether a conversation update should raise a system notification and, if so, posts it
 * after an 800 ms debounce on a dedicated HandlerThread. checkIfShowNotification filters with
 * early returns, loads settings into currentSettings, builds a NotifyItem with icon and preview
 * text, and queues it keyed by the talkId hash. On the handler thread showNotification builds the
 * conversation's notification, creating the channel on first use, and posts a group summary.
 * currentSettings is written by the caller and read later on the handler thread, so the most
 * recently loaded settings apply.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.provider.MediaStore
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.chat3.MessageBuilder
import app.chat3.MessagePreviewFormatter
import app.chat3.MsgPushHandler
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat6.AppSettings
import app.chat6.Conversation
import core.AppContext
import app.database.DbManager
import app.emoji2.EmojiHelper
import app.talk.ChatRules
import app.talk.TalkTypeChecker
import app.util2.DebugLog
import app.util2.GsonUtils
import app.util2.ImageLoader
import com.fennoza.net.R

object NotifyManager {
    /**
     * Used as both the channel id and its user-visible name in ensureChannel, and directly by the
     * group summary.
     */
    private const val CHANNEL_ID = "会话通知"
    private const val GROUP_KEY = "com.android.example.WORK_EMAIL"

    /**
     * In-memory only, so channel creation repeats after a process restart.
     */
    private var channelCreated = false

    /**
     * Fixed id for the group summary, so each post replaces the previous summary; conversation
     * notifications use ids parsed from talkIds.
     */
    private const val NOTIFY_ID = 0

    /**
     * Set by checkIfShowNotification and read by buildNotification for the voice and shake flags
     * on the handler thread.
     */
    private var currentSettings: AppSettings? = null

    private val notifyThread = HandlerThread("NotifyThread").apply { start() }

    private val notifyHandler = object : Handler(notifyThread.looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            DebugLog.debug("handler checkIfShowNotification..........")
            val obj = msg.obj
            if (obj is NotifyData) {
                showNotifyData(obj)
            }
        }
    }

    private fun showNotifyData(notifyData: NotifyData) {
        showNotification(AppContext.context, notifyData.item, notifyData.icon)
    }

    fun checkIfShowNotification(item: Conversation) {
        DebugLog.debug("proxy checkIfShowNotification..........")

        // Only the first registered message listener counts; if it is showing this conversation,
        // no notification is raised.
        val talkId = MsgPushHandler.msgListeners.firstOrNull()?.talkId
        if (talkId == item.talkId) return
        if (LoginManager.isSelf(item.newest_msg_from_id)) {
            return
        }
        if (item.is_ignored) return
        if (item.talkId == MsgPushHandler.userTag) return
        if (ChatRules.isSpecialTalk(item.talkId)) {
            return
        }
        if (!isShowableType(item)) return

        // Settings are per user; the defaults apply when no stored row exists.
        val settings =
            DbManager.session.appSettingsDao().queryAppSettings(LoginManager.getUserId())
                ?: DEFAULT_SETTINGS
        currentSettings = settings

        // Returns only after currentSettings has been updated, so a disabled notify flag still
        // replaces the shared settings.
        if (settings != null && !settings.notify) return

        val parseTalkId = MessageUtils.parseTalkId(item.talkId)
        val userId = parseTalkId.first

        // When the parsed flag is set, the first value is used as a room id and the room avatar is
        // taken; otherwise that user's avatar is used.
        val avatarUrl = if (parseTalkId.second) {
            val msgFromId = item.newest_msg_from_id
            UserInfoHelper.findUserInfo(msgFromId, userId, null)
            val room = RoomManager.getRoomById(userId)
            room?.roomAvatar
        } else {
            UserInfoHelper.findUserInfo(userId, 0, null).avatar
        }

        // Conversation type 1 is a system conversation
        val defaultIcon = (if (item.conversation_type == 1) {
            // Type 1 conversations use the bundled system icon; if either branch yields null,
            // getDefaultIcon supplies the app icon.
            BitmapFactory.decodeResource(
                AppContext.resources,
                R.drawable.ic_chat_system_message
            )
        } else ImageLoader.getBitmap(avatarUrl))
            ?: getDefaultIcon(AppContext.context)


        val notifyItem = NotifyItem().apply {
            this.talkId = item.talkId
            this.senderName = if (item.conversation_type == 1) {
                item.oaName
            } else {
                item.nick_name
            }
            this.type = item.newest_msg_type
        }


        // With detail enabled, an unread count above one prefixes the preview: unread 3 gives
        // "[3条]" followed by the preview, unread 1 the preview alone. Without detail a fixed
        // generic text is shown.
        notifyItem.content = if (currentSettings?.detail == true) {
            StringBuilder().run {
                if (item.unread > 1) {
                    append("[")
                    append(item.unread)
                    append("条]")
                }
                append(MessagePreviewFormatter.getPreviewText(item))
                toString()
            }
        } else {
            "你收到了一条消息"
        }

        MessageBuilder.observeUnreadCount()

        // Debounce: a pending message for the same talkId hash is dropped, so several updates
        // within 800 ms produce one notification carrying the latest content.
        notifyHandler.removeMessages(item.talkId.hashCode())
        val message = Message.obtain()
        message.apply {
            what = item.talkId.hashCode()
            obj = NotifyData(notifyItem, defaultIcon)
        }

        notifyHandler.sendMessageDelayed(message, 800)
    }


    fun getChannelId(): String {
        return CHANNEL_ID
    }

    /**
     * decodeResource returns null for non-bitmap drawables such as vector or adaptive icons, so
     * the drawable is drawn onto a new ARGB bitmap; sizes below 1 or a missing drawable give a
     * 1-pixel dimension.
     */
    private fun getDefaultIcon(context: Context): Bitmap {
        val iconResId = getAppIconResId(context)
        BitmapFactory.decodeResource(context.resources, iconResId)?.let { return it }
        val drawable = ContextCompat.getDrawable(context, iconResId)
        val width = (drawable?.intrinsicWidth ?: 1).coerceAtLeast(1)
        val height = (drawable?.intrinsicHeight ?: 1).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(Canvas(bitmap))
        }
        return bitmap
    }

    fun getAppIconResId(context: Context): Int {
        return try {
            val applicationInfo = context.applicationInfo
            applicationInfo.icon
        } catch (e: Exception) {
            e.printStackTrace()
            R.drawable.ic_load_img_error
        }
    }

    private val DEFAULT_SETTINGS = AppSettings.createDefault()


    // Message types that never raise a notification
    private fun isShowableType(item: Conversation): Boolean {
        // Types 7, 10, 11 and 13 through 17 are rejected; any other value, including unlisted
        // ones, is showable.
        return when (item.newest_msg_type) {
            7 -> false
            10 -> false
            11 -> return false
            13 -> return false
            14 -> return false
            15 -> return false
            16 -> return false
            17 -> return false
            else -> true
        }

    }

    private fun buildNotification(
        context: Context,
        notifyItem: NotifyItem,
        icon: Bitmap,
    ): Notification {
        val notificationBuilder = NotificationCompat.Builder(
            context, ensureChannel(context, notifyItem)
        )
        val intent = Intent()
        intent.setClassName(context.packageName, "com.fennoza.message.NotificationActivity")
        val notifyItemStr = GsonUtils.toJson2(notifyItem)
        // The current time serves as the notification time, the Intent action and, truncated to
        // Int and passed through abs, the request code; the unique action keeps each PendingIntent
        // from matching an earlier one.
        val random = System.currentTimeMillis()
        intent.putExtra(NotifyItem.KEY_NOTIFY_ITEM, notifyItemStr)
        intent.action = random.toString()
        val pendingIntent = PendingIntent.getActivity(
            context, kotlin.math.abs(random.toInt()), intent,
            PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.apply {
            setContentTitle(notifyItem.senderName)
            setWhen(random)
            setSubText(notifyItem.senderName)
            setSmallIcon(getAppIconResId(context))
            setLargeIcon(icon)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setDefaults(Notification.DEFAULT_ALL)
            setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            if (TalkTypeChecker.isRichType(notifyItem.type)) {
                // Rich types strip "><a" and "</a>" before HTML parsing; this rewrites
                // notifyItem.content itself.
                notifyItem.content = notifyItem.content?.replace("><a", "")?.replace("</a>", "")
                setContentText(Html.fromHtml(notifyItem.content))
            } else {
                setContentText(EmojiHelper.toEmojiSpannable(notifyItem.content ?: ""))
            }

            if (currentSettings?.voice == false) {
                setSound(null)
                setDefaults(Notification.DEFAULT_VIBRATE)
            }
            // Runs after the voice check and overrides its defaults: with both off the defaults
            // become 0, with only shake off they keep DEFAULT_SOUND.
            if (currentSettings?.shake == false) {
                setVibrate(null)
                setDefaults(if (currentSettings?.voice == false) 0 else Notification.DEFAULT_SOUND)
            }
            // 消息到达时，通知提示音+震动一次。
            setOnlyAlertOnce(true)
            setCategory(NotificationCompat.CATEGORY_STATUS)
            // On Android 8.0 and later, sound and vibration come from the channel rather than
            // these builder calls; the vibration pattern set here replaces the null from the shake
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //如果在锁屏界面也要看
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                //如果需要震动
                val vibrates = longArrayOf(100, 200, 300, 200, 100)
                setVibrate(vibrates)
            }
        }
        notificationBuilder.setGroup(GROUP_KEY)
        return notificationBuilder.build()
    }

    private fun ensureChannel(context: Context, notifyItem: NotifyItem): String {
        val notificationChannelId: String = CHANNEL_ID

        // Channels exist only from Android 8.0; the flag skips repeat creation within the process,
        // and IMPORTANCE_HIGH lets notifications appear as heads-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            val channel = NotificationChannel(
                notificationChannelId,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Configure the notification channel.
            channel.enableVibration(true)
            channel.enableLights(true)

            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
            channelCreated = true
        }
        return notificationChannelId
    }

    fun getGroupKey(): String {
        return GROUP_KEY
    }

    fun getNotifyId(): Int {
        return NOTIFY_ID
    }

    private fun showNotification(context: Context, notifyItem: NotifyItem, icon: Bitmap) {
        // Group summary shown alongside the per-conversation notification
        val summaryNotification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(getAppIconResId(context))
            .setStyle(NotificationCompat.InboxStyle())
            .setGroup(GROUP_KEY)
            .setGroupSummary(true)
            .build()
        val notificationManager = NotificationManagerCompat.from(context)
        // buildNotification runs here, before the summary is posted, so ensureChannel has already
        // created the channel the summary also uses. The id comes from the parsed talkId, so a
        // newer message replaces that conversation's earlier notification.
        notificationManager.notify(
            MessageUtils.parseTalkId(notifyItem.talkId).first.toInt(),
            buildNotification(context, notifyItem, icon)
        )
        notificationManager.notify(
            getNotifyId(),
            summaryNotification
        )
    }

}

/*
 * Receives a push-notification click, opens the main screen by class name and then closes itself.
 * Both onCreate and onNewIntent pass their intent to handleNotifyItem, which parses a JSON
 * NotifyItem extra and asks the main screen to open the single chat for its talkId. onMessage
 * opens the same screen with the single-chat flag set to false.
 */
package com.fennoza.message

import android.content.Intent
import android.os.Bundle
import app.chat.navigation.ChatNavigator
import app.notification.NotifyItem
import com.umeng.message.UmengNotifyClickActivity
import app.util2.DebugLog
import app.util2.GsonUtils

class NotificationActivity : UmengNotifyClickActivity() {
	fun handleNotifyItem(intent: Intent?) {
		DebugLog.debug("NotificationActivity handleNotifyItem.....")
		if (intent == null) return
		// A missing extra or JSON that does not parse returns before finish(), so no navigation
		// happens and this activity stays open.
		val notifyText = intent.getStringExtra("key_notify_item") ?: return
		val notifyItem = GsonUtils.instance.parseObject(notifyText, NotifyItem::class.java) ?: return
		// This new Intent shadows the parameter and carries only the two extras below, so no other
		// incoming extras reach the main screen.
		val intent = Intent()
		intent.putExtra("key_jump_to_single_chat", true)
		intent.putExtra("key_talk_id", notifyItem.talkId)
		ChatNavigator.instance.startActivityByNameSafe(this, "com.fennoza.yim.MainActivity", intent)
		finish()
	}

	// Orientation change requests are ignored and only logged.
	override fun setRequestedOrientation(requestedOrientation: Int) {
		DebugLog.debug("setRequestedOrientation")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		DebugLog.debug("NotificationActivity onCreate.....")
		handleNotifyItem(intent)
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		DebugLog.debug("NotificationActivity onNewIntent.....")
		handleNotifyItem(intent)
	}

	override fun onMessage(intent: Intent?) {
		super.onMessage(intent)
		if (intent == null) return
		DebugLog.debug("NotificationActivity onMessage.....")
		val toIntent = Intent()
		toIntent.putExtra("key_jump_to_single_chat", false)
		ChatNavigator.instance.startActivityByNameSafe(this, "com.fennoza.yim.MainActivity", toIntent)
		finish()
	}
}

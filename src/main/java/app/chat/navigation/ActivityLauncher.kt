/*
 * Starts an Activity from a host Activity, by Class or by class name, with or without a request
 * code; each intent defaults to a new empty Intent, and ChatNavigator routes Activity callers
 * here.
 */
package app.chat.navigation

import android.app.Activity
import android.content.Intent

interface ActivityLauncher {
    fun startActivityForResult(launcher: Activity, clazz: Class<*>, requestCode: Int, intent: Intent = Intent())

    fun startActivity(launcher: Activity, clazz: Class<*>, intent: Intent = Intent())

    fun startActivityForResultByName(launcher: Activity, className: String, requestCode: Int, intent: Intent = Intent())

    fun startActivityByName(launcher: Activity, className: String, intent: Intent = Intent())
}

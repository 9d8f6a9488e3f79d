/*
 * Starts activities on behalf of a caller Activity, targeting either a Class or a class name
 * inside the caller's own package. Every method rewrites the target of the supplied Intent in
 * place, so its extras and flags are kept but any earlier component is replaced.
 */
package app.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import app.chat.navigation.ActivityLauncher

internal class DefaultActivityLauncher : ActivityLauncher {

    override fun startActivityForResult(
        launcher: Activity,
        clazz: Class<*>,
        requestCode: Int,
        intent: Intent,
    ) {
        intent.setClass(launcher, clazz)
        launcher.startActivityForResult(intent, requestCode)

    }

    override fun startActivity(
        launcher: Activity,
        clazz: Class<*>,
        intent: Intent,
    ) {
        intent.setClass(launcher, clazz)
        launcher.startActivity(intent)
    }

    override fun startActivityForResultByName(
        launcher: Activity,
        className: String,
        requestCode: Int,
        intent: Intent,
    ) {
        // The package comes from the launcher, so className must be a fully qualified class in
        // that package.
        intent.setComponent(ComponentName(launcher.packageName, className))
        launcher.startActivityForResult(intent, requestCode)

    }

    override fun startActivityByName(launcher: Activity, className: String, intent: Intent) {
        intent.setComponent(ComponentName(launcher.packageName, className))
        launcher.startActivity(intent)

    }
}

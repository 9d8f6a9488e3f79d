/*
 * Fragment-side counterpart of the activity launcher: the Intent is targeted in place and started
 * through the Fragment, so results for request codes come back to that Fragment.
 */
package app.navigation

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.chat.navigation.FragmentLauncher

internal class DefaultFragmentLauncher : FragmentLauncher {

    override fun startActivityForResultByName(
        launcher: Fragment,
        className: String,
        requestCode: Int,
        intent: Intent,
    ) {
        // The by-name paths do not throw when the Fragment is detached; they fall back instead of
        // dereferencing a missing activity.
        intent.component = ComponentName(launcher.activity?.packageName ?: "", className)
        launcher.startActivityForResult(intent, requestCode)
    }

    override fun startActivity(launcher: Fragment, clazz: Class<*>, intent: Intent) {
        // Requires an attached Fragment; with no host activity the !! throws NullPointerException
        // before anything starts.
        intent.setClass(launcher.activity!!, clazz)
        launcher.startActivity(intent)
    }

    override fun startActivityForResult(
        launcher: Fragment,
        clazz: Class<*>,
        requestCode: Int,
        intent: Intent,
    ) {
        intent.setClass(launcher.activity!!, clazz)
        launcher.startActivityForResult(intent, requestCode)
    }

    override fun startActivityByName(launcher: Fragment, className: String, intent: Intent) {
        intent.component = ComponentName(launcher.activity?.packageName ?: "", className)
        launcher.startActivity(intent)
    }
}

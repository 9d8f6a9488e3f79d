/*
 * Fragment counterpart of ActivityLauncher with the same four launch calls; ChatNavigator routes
 * Fragment callers here, and each intent defaults to a new empty Intent.
 */
package app.chat.navigation

import android.content.Intent
import androidx.fragment.app.Fragment

interface FragmentLauncher {
    fun startActivity(launcher: Fragment, clazz: Class<*>, intent: Intent = Intent())

    fun startActivityForResult(launcher: Fragment, clazz: Class<*>, requestCode: Int, intent: Intent = Intent())

    fun startActivityForResultByName(launcher: Fragment, className: String, requestCode: Int, intent: Intent = Intent())

    fun startActivityByName(launcher: Fragment, className: String, intent: Intent = Intent())
}

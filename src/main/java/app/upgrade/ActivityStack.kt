/*
 * Tracks live activities so upgrade code can reach the most recent one, and holds the upgrade
 * Config. initApk must run once with the Application. It fills config through the init lambda,
 * then registers lifecycle callbacks that append each created activity and drop it on destroy, so
 * the list stays in creation order.
 */
package app.upgrade

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fennoza.library.upgrade.AppUpgradeDialog
import java.util.LinkedList

object ActivityStack {

    val config = Config()

    private val activities = LinkedList<Activity>()

    /**
     * The most recently created activity still alive, not necessarily the resumed one. It is null
     * before initApk runs or when none remain.
     */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    private fun addActivity(activity: Activity) {
        // The contains check keeps duplicates out, so a single remove on destroy clears the entry.
        if (!activities.contains(activity))
            activities.add(activity)
    }

    private fun removeActivity(activity: Activity) {
        if (activities.contains(activity))
            activities.remove(activity)
    }

    internal fun initApk(application: Application, init: Config.() -> Unit) {
        config.apply {
            init.invoke(this)
        }
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    addActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    removeActivity(activity)
                }
            }
        )
    }

    fun dismissUpgrade() {
        AppUpgradeDialog.dismiss()
    }
}

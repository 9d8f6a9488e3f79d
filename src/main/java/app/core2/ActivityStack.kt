/*
 * Keeps an in-process list of live activities in creation order. The callbacks that register
 * installs add each created activity and remove each destroyed one. Lookups by class or name, the
 * top and second-last entries, and bulk finishing all read this one list. register must run before
 * the first activity is created; otherwise earlier activities appear only if push adds them.
 */
package app.core2

import android.app.Activity
import android.app.Application

object ActivityStack {


    private val activities = ArrayList<Activity>()

    /**
     * 获取Activity栈中的一个Activity
     *
     * @param clazz 查找的Activity
     */
    fun findActivity(clazz: Class<out Activity>): Activity? {
        // The loop never breaks, so with several instances of one class the last match wins, which
        // is the most recently added one.
        var foundActivity: Activity? = null
        for (item in activities) {
            if (item.javaClass == clazz) {
                foundActivity = item
            }
        }
        return foundActivity
    }

    /**
     * 关闭Activity
     *
     * @param clazz 关闭的Activity
     */
    fun finishActivities(vararg clazz: Class<out Activity>) {
        // Matches are collected first and finished afterwards, so the loop never walks the list
        // while finishing could remove entries from it.
        val foundA = ArrayList<Activity>()

        activities.forEach {
            if (clazz.contains(it.javaClass)) {
                foundA.add(it)
            }
        }

        foundA.forEach {
            it.finish()
        }
    }

    val activityList: List<Activity>
        get() = activities

    /**
     * 获取倒数第二个活动
     */
    val secondLastActivity: Activity?
        get() {
            try {
                // With fewer than two entries the index is negative, and getOrNull returns null.
                // For example, size 1 gives index -1.
                return activities.toTypedArray().getOrNull(activities.size - 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    /**
     * 获取栈顶活动(最上层)
     */
    val topActivity: Activity?
        get() {
            try {
                // An empty list throws here; the catch logs the exception and the getter returns
                // null.
                return activities[activities.size - 1]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(
                onActivityCreated = { activity, _ ->
                    activities.add(activity)
                },
                onActivityDestroyed = {
                    remove(it)
                }
        ))
    }


    /**
     * Adds the activity unless the callback of [register] has already added it.
     */
    fun push(activity: Activity, clazz: Class<out Activity>) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun contains(clazz: Class<out Activity>): Boolean = findActivity(clazz) != null

    /**
     * By fully qualified name, for activities that are referred to by name only.
     */
    fun contains(className: String): Boolean = activities.any { it.javaClass.name == className }

    /**
     * 从栈中移除Activity
     *
     * @param activity 移除的Activity
     */
    fun remove(activity: Activity) {
        if (this.activities.contains(activity)) {
            this.activities.remove(activity)
        }
    }

}

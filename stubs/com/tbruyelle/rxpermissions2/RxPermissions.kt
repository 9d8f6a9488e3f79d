// Stand-in: RxPermissions (com.tbruyelle.rxpermissions2, not served). Asks the activity for the
// permissions through its ActivityResultRegistry and answers whether all of them are granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions private constructor(private val activityProvider: () -> FragmentActivity) {

    constructor(activity: FragmentActivity) : this({ activity })

    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    /** Emits once: true when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val activity = activityProvider()
        // With no permissions, all() is true and the request emits true at once, where
        // RxPermissions throws IllegalArgumentException for an empty request.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            Observable.create<Boolean> { emitter ->
                val key = "RxPermissions#" + nextKey.incrementAndGet()
                val launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    emitter.onNext(permissions.all { result[it] == true })
                    emitter.onComplete()
                }
                emitter.setCancellable { launcher.unregister() }
                launcher.launch(arrayOf(*permissions))
            }
        }
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activityProvider(), permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        val nextKey = AtomicInteger()
    }
}

// Stand-in: renamed RxPermissions (q and requestPermissions = request), kept while callers move to
// com.tbruyelle.rxpermissions2.RxPermissions.
package callback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

class CallbackHub : RxPermissions {

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    fun q(vararg permissions: String): Observable<Boolean> = request(*permissions)

    fun requestPermissions(vararg permissions: String): Observable<Boolean> = request(*permissions)
}

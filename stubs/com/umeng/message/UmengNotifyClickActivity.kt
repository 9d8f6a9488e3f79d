// Stand-in: Umeng push's UmengNotifyClickActivity (served, but native: see PushAgent). The activity a
// notification tap opens; a vendor push channel would hand its message to onMessage, and the stand-in
// has none, so only the activity remains.
package com.umeng.message

import android.app.Activity
import android.content.Intent

open class UmengNotifyClickActivity : Activity() {

    /** A message delivered through a vendor push channel (none in the stand-in). */
    open fun onMessage(intent: Intent?) {}
}

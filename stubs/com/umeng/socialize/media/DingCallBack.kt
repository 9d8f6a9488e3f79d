// Stand-in for the Umeng share SDK's DingTalk callback activity (com.umeng.socialize, not served; see
// com/umeng/socialize/UMShareAPI.kt): DingTalk opens <package>.ddshare.DDShareActivity after a share,
// and the callback closes the screen it was opened for, which returns the user to the app.
package com.umeng.socialize.media

import android.app.Activity
import android.os.Bundle

open class DingCallBack : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

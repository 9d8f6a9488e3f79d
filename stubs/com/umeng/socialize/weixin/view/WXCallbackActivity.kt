// Stand-in for the Umeng share SDK's WeChat callback activity (com.umeng.socialize, not served; see
// com/umeng/socialize/UMShareAPI.kt): WeChat opens <package>.wxapi.WXEntryActivity after a share, and
// the callback closes the screen it was opened for, which returns the user to the app.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle

open class WXCallbackActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

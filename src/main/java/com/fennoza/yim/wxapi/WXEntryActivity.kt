/*
 * Subclasses the Umeng WeChat callback activity and keeps all of its behavior unchanged.
 */
package com.fennoza.yim.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()

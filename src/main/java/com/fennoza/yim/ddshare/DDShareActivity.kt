/*
 * Declares a class that takes all its behavior from DingCallBack unchanged.
 */
package com.fennoza.yim.ddshare

import com.umeng.socialize.media.DingCallBack

class DDShareActivity : DingCallBack()

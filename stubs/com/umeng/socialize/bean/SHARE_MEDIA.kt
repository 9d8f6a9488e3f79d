// Stand-in for the Umeng share SDK's platforms (see com/umeng/socialize/UMShareAPI.kt).
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) {
    WEIXIN("com.tencent.mm"), QQ("com.tencent.mobileqq"), SINA("com.sina.weibo"), DINGTALK("com.alibaba.android.rimet")
}

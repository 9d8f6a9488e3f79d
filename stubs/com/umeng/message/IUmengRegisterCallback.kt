// Stand-in: Umeng push registration callback (com.umeng.message.IUmengRegisterCallback).
package com.umeng.message

interface IUmengRegisterCallback {
    fun onSuccess(deviceToken: String)
    fun onFailure(s: String, s1: String)
}

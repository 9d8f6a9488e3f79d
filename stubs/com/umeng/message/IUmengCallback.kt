// Stand-in: Umeng push callback interface (com.umeng.message.IUmengCallback).
package com.umeng.message

interface IUmengCallback {
    fun onSuccess()
    fun onFailure(s: String?, s1: String?)
}

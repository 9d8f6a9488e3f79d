// Stand-in: Umeng push (com.umeng.umsdk:push, native SDK that cannot run here). No push channel is
// available, so enable/disable report failure with "not available".
package com.umeng.message

import android.content.Context

class PushAgent private constructor(private val context: Context) {

    fun enable(callback: IUmengCallback?) {
        callback?.onFailure(NOT_AVAILABLE, "umeng push is not available")
    }

    fun disable(callback: IUmengCallback?) {
        callback?.onFailure(NOT_AVAILABLE, "umeng push is not available")
    }

    companion object {
        private const val NOT_AVAILABLE = "not available"

        @Volatile
        private var instance: PushAgent? = null

        @JvmStatic
        fun getInstance(context: Context): PushAgent =
            instance ?: synchronized(this) {
                instance ?: PushAgent(context.applicationContext ?: context).also { instance = it }
            }
    }
}

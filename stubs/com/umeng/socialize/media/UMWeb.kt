// Stand-in for the Umeng share SDK's web link and picture (see com/umeng/socialize/UMShareAPI.kt).
package com.umeng.socialize.media

import android.content.Context

class UMImage(val context: Context, val resId: Int)

class UMWeb(val url: String) {
    private val fields = HashMap<String, Any>()
    val title: String? get() = fields["title"] as String?

    fun setTitle(title: String) { fields["title"] = title }
    fun setThumb(thumb: UMImage) { fields["thumb"] = thumb }
    fun setDescription(description: String) { fields["description"] = description }
}

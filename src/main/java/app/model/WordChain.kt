/*
 * Models one word chain entry; Gson reads title from either a title or a content key, and the
 * companion constants name the values stored in type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class WordChain(

    var created_at: Long = 0,
    var id: Long = 0,
    val is_join: Boolean = false,
    var nick_name: String? = "",
    @SerializedName(value = "title", alternate = ["content"]) var title: String? = "",
    var total: Long = 0,
    var user_id: Long = 0,
    var type: Int = 0,//type 0.主题 1.内容 2.增加按钮
    var authorId: Long = 0,

    ) {
    companion object {
        const val TYPE_THEME = 0
        const val TYPE_CONTENT = 1
        const val TYPE_ADD = 2
    }

}

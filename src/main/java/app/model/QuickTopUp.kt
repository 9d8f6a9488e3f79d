/*
 * Groups chat messages under a category with a label, icon and text colour.
 */
package app.model

import app.chat6.ChatMsgItem

data class QuickTopUp(    //标签
    val type: Int,  //0  我@的  1 关注 2 未读
    val msgList: List<ChatMsgItem>,
    val text: String,
    val icon: Int,
    val textColor: Int
) {
    companion object {
        /**
         * Allowed values of type.
         */
        const val AT_ME = 0
        const val CARE = 1
        const val UNREAD = 2

    }
}

package app.talk

/**
 * 会话预览的消息类型判断
 */
object TalkTypeChecker {

    val instance: TalkTypeChecker
        get() = this

    /**
     * Types whose preview text carries HTML (the member links built by
     * UserInfoHelper.formatUserLink): 10 member change, 11 admin change, 15 group rename,
     * 17 member removal.
     */
    fun isRichType(type: Int): Boolean {
        return type == 10 || type == 11 || type == 15 || type == 17
    }
}

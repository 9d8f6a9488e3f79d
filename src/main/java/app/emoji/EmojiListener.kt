package app.emoji

import com.fennoza.library.emoji.entity.EmojiBean

/**
 * onError and onEmojisLoaded arrive on the main thread. onStart runs inside addListener.
 */
interface EmojiListener {
    /**
     * 开始加载
     */
    fun onStart()

    /**
     * 发生错误
     * @param message 错误信息
     */
    fun onError(message: String)

    /**
     * 加载成功
     * @param data emoji数据
     */
    fun onEmojisLoaded(data: List<EmojiBean>)

}

/*
 * Loads the emoji entries, either directly or as a deferred RxJava Single.
 */
package app.emoji2

import app.emoji.EmojiInitializer
import io.reactivex.Single
import com.fennoza.library.emoji.entity.EmojiBean

/**
 * 表情仓库 - 管理表情资源
 */
object EmojiRepository {

    /**
     * 从资源加载所有表情
     *
     * @return 表情列表
     */
    fun loadEmojis(): List<EmojiBean> {
        return EmojiInitializer.loadEmojiBeans()
    }

    /**
     * 获取表情列表Observable
     */
    fun getEmojisObservable(): Single<List<EmojiBean>> {
        // fromCallable defers the load until subscription and repeats it for each subscriber.
        return Single.fromCallable { loadEmojis() }
    }
}

/*
 * Keeps one announcement as JSON in preferences under a single key; saving replaces the previous
 * one, and reading parses it back or gives null.
 */
package app.chat5

import app.model.Announce
import app.util2.GsonUtils
import app.util2.PreferenceStore

/**
 * 全局 公告信息 缓存
 */
object AnnounceCache {
    const val announceKey = "key_new_announce"

    fun saveAnnounce(announceBean: Announce) {
        PreferenceStore.putString2(announceKey, GsonUtils.toJson2(announceBean))
    }

    fun getAnnounce(): Announce? {
        return GsonUtils.parseObject(PreferenceStore.getString8(announceKey, null), Announce::class.java)
    }

}

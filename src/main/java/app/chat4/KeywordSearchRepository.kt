/*
 * Searches all chat rooms stored locally for a keyword, returning the matches and setting each
 * room's keyword field for highlighting.
 */
package app.chat4

import app.chat6.ChatRoomItem
import app.database.DbManager
import io.reactivex.Single
import java.util.Locale

class KeywordSearchRepository : ChatRoomLoader() {

    fun searchRooms(keyword: String): Single<List<ChatRoomItem>> = Single.create<List<ChatRoomItem>> { emitter ->
        val rawList = DbManager.getSession().getChatRoomDao().loadAll()
        emitter.onSuccess(rawList)
    }.flatMap { roomList ->
        val resultList = mutableListOf<ChatRoomItem>()
        for (item in roomList) {
            val name = item.showName() ?: ""
            val uppercaseName = name.uppercase(Locale.getDefault())
            val uppercaseKeyword = keyword.uppercase(Locale.getDefault())

            // A room also matches when the decimal form of its id contains the keyword, e.g. id
            // 1203 with keyword "20". This id check is not uppercased.
            val match = (!item.deleted_at.equals('0') && uppercaseName.contains(uppercaseKeyword)) ||
                item.id.toString().contains(keyword)

            if (match) {
                item.keyword = keyword
                resultList.add(item)
            } else {
                // Non-matching rooms have their keyword cleared, so stale highlights vanish.
                item.keyword = ""
            }
        }
        Single.just(resultList)
    }
}

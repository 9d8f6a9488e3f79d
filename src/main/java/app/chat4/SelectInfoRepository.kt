/*
 * Builds the member list of a stored chat room for selection, with the level-1 member first and
 * the rest ordered by descending level.
 */
package app.chat4

import app.base.StringProvider
import app.database.DbManager
import app.model.SelectInfo
import io.reactivex.Single
import java.util.Comparator

class SelectInfoRepository : StringProvider() {

    /**
     * 获取 SelectInfo 列表
     */
    fun getSelectList(roomId: Long): Single<List<SelectInfo>> = Single.create<List<SelectInfo>> { emitter ->
        val item = DbManager.getSession().getChatRoomDao().load(roomId)
        // An unknown room id yields an empty list rather than an error.
        val rawList = item?.memberList ?: mutableListOf()

        val infoList = rawList.map { user ->
            SelectInfo(
                user_id = user.id,
                avatar = user.avatar,
                name = "${user.showName}(${user.oaName})",
                keyword = user.oaName,
                identity_type = user.identity_type,
                level = user.member?.level ?: 0
            )
        }.toMutableList()

        // Only the first level-1 member is pinned to the front. For example, levels [0, 2, 1, 3]
        // become [1, 3, 2, 0]. Members without member data count as level 0.
        val leadItem = infoList.find { it.level == 1 }
        leadItem?.let {
            infoList.remove(it)
            if (infoList.size > 1) {
                infoList.sortWith(Comparator { o1, o2 -> compareValues(o2.level, o1.level) })
            }
            infoList.add(0, it)
        } ?: run {
            if (infoList.size > 1) {
                infoList.sortWith(Comparator { o1, o2 -> compareValues(o2.level, o1.level) })
            }
        }

        emitter.onSuccess(infoList)
    }
}

/*
 * Loads this room's row from the database by id, stores the given achievement ranking on it and
 * writes the whole row back.
 */
package app.chat7

import app.chat6.ChatRoomItem
import app.database.DbManager
import app.model.AchievementRank
import com.fennoza.net.data.db.gen.ChatRoomItemDao

class AchievementRankingSaver(
    private val roomId: Long,
) : Function1<AchievementRank, Unit> {
    override fun invoke(e: AchievementRank) {
        val roomItem = (DbManager.session.chatRoomItemDao.queryBuilder().where(ChatRoomItemDao.Properties.Id.eq(roomId)).build().unique() as ChatRoomItem)
        roomItem.achievement_ranking = e
        DbManager.session.chatRoomItemDao.insertOrReplaceInTx(roomItem)
    }
}

/*
 * Fetches a chat room's member list from the message service, stores it on the locally saved room
 * row, and turns each member into a SelectInfo row. filterMemberList then narrows such rows by a
 * case-insensitive name match, leaves out header rows and tags each match with the search keyword.
 */
package app.chat4

import app.core.ServiceLocator
import app.database.DbManager
import app.model.SelectInfo
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter

class ChatRoomMemberLoader : ContactRepository() {

    fun loadListNet(roomId: Long): Single<List<SelectInfo>> {

        return ServiceLocator.getMessageService()
            .getChatRoomMemberList(roomId)
            .doOnSuccess {
                // This is a side effect only: the stored room row receives the fresh member list,
                // but if no local row has this id nothing is stored and the list is still emitted
                // unchanged.
                DbManager.getSession().getChatRoomItemDao().queryBuilder().run {

                    where(ChatRoomItemDao.Properties.Id.eq(roomId))

                    val room = unique()
                    if (room != null) {
                        room.memberList = it
                        DbManager.getSession().getChatRoomItemDao().insertOrReplace(room)
                    }
                }
            }
            .flatMap {

                val mList = arrayListOf<SelectInfo>()

                it.forEach {
                    // The keyword is reset to an empty string on every freshly loaded row.
                    mList.add(toFriendListItem(it).also { item -> item.keyword = "" })
                }
                Single.just(mList)
            }
    }

    fun filterMemberList(keyword: String, mList: List<SelectInfo>): Single<List<SelectInfo>> {
        // Single.create defers the filtering until subscription, so it runs on whatever scheduler
        // the caller subscribes on.
        return Single.create<List<SelectInfo>> { filterMembers(mList, keyword, it) }
    }

    companion object {

        private fun filterMembers(mList: List<SelectInfo>, keyword: String, emitter: SingleEmitter<List<SelectInfo>>) {
            val filterList = arrayListOf<SelectInfo>()

            mList.forEach {
                if (it is SelectInfo && !it.isHeader) {
                    if (it.name.toString().uppercase().contains(keyword.uppercase())) {
                        // apply changes the caller's own item, so the keyword set here also shows
                        // in the input list; for example, keyword "an" matches the name "Dan"
                        // because both sides are uppercased.
                        filterList.add(it.apply { it.keyword = keyword })
                    }
                }
            }
            emitter.onSuccess(filterList)
        }
    }
}

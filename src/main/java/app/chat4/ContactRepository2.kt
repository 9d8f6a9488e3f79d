/*
 * Loads the chat room list from the server until one request succeeds, then from the local table,
 * fetching again only when that table is empty. Server results clear the room caches and replace
 * the stored rows.
 */
package app.chat4

import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.core.NetClient
import app.database.DbManager
import app.util2.EmptyUtils
import io.reactivex.Single

class ContactRepository2 : ChatRoomLoader() {

    fun getContacts(): Single<MutableList<ChatRoomItem>> {
        return if (cacheEnabled) {
            NetClient.contactApi().getChatrooms().map { it.toMutableList() }
                .doOnSuccess {
                    // Only success clears this flag, which is separate from ChatListRepository's.
                    // A failed request returns the stored rows, and the next call retries the
                    // server.
                    cacheEnabled = false
                    RoomManager.clearCaches()
                    DbManager.session.chatRoomItemDao.saveAll(it)
                }
                .onErrorReturn { DbManager.session.chatRoomItemDao.loadAll() }
        } else {
            Single.create<MutableList<ChatRoomItem>> {
                it.onSuccess(DbManager.session.chatRoomItemDao.loadAll())
            }.flatMap {
                if (EmptyUtils.instance.isEmpty(it)) {
                    NetClient.contactApi().getChatrooms().map { it.toMutableList() }.doOnSuccess { list ->
                        RoomManager.clearCaches()
                        DbManager.session.chatRoomItemDao.saveAll(list)
                    }
                } else {
                    Single.just(it)
                }
            }
        }

    }


    companion object {

        // True until the contact list has been loaded from the server once; afterwards the local database is read first.
        private var cacheEnabled = true
    }

}

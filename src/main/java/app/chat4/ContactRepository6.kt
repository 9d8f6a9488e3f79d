/*
 * Loads the chat room list with a one-time server refresh. The companion flag is shared by all
 * instances. While it is true, loadContacts fetches from the server, saves the rooms and clears
 * the RoomManager caches, falling back to the local table on error. After that it reads the table
 * and only goes to the server when the table is empty.
 */
package app.chat4

import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.SelectInfo
import app.util2.EmptyUtils
import io.reactivex.Single
import io.reactivex.SingleSource

class ChatRoomContactRepository : ContactRepository() {

    fun loadContacts(): Single<List<ChatRoomItem>> {
        // Only a successful fetch clears the flag, so after a failure the next call tries the
        // server again.
        return if (contactsCached) {
            ServiceLocator
                .contactApi()
                .getChatrooms()
                .doOnSuccess { ContactsSaveAction.saveContacts(it) }
                .onErrorReturn { DbManager.getSession().chatRoomItemDao.loadAll() }
        } else {
            Single.create<MutableList<ChatRoomItem>> { it.onSuccess(DbManager.getSession().chatRoomItemDao.loadAll()) }
                .flatMap { ContactFallbackLoader(it) }
        }

    }

    fun searchContacts(keyword: String, infoList: List<SelectInfo>): Single<List<SelectInfo>> {
        return Single.create {
            val result = mutableListOf<SelectInfo>()
            for (info in infoList) {
                // Names match without regard to case, while staff_id is a plain substring match,
                // so keyword "12" matches staff_id 3120.
                if (info.name.toString().uppercase()
                        .contains(keyword.uppercase()) || info.staff_id.toString()
                        .contains(keyword)
                ) {
                    info.keyword = keyword
                    result.add(info)
                }
            }
            it.onSuccess(result)
        }
    }

    object ContactsSaveAction {
        fun saveContacts(items: List<ChatRoomItem>) {
            contactsCached = false
            RoomManager.clearCaches()
            DbManager.getSession().chatRoomItemDao.saveAll(items)
        }
    }

    object ContactFallbackLoader {
        operator fun invoke(items: List<ChatRoomItem>): SingleSource<out List<ChatRoomItem>> {
            // Saving on this path leaves the flag alone, since it is already false here.
            return if (EmptyUtils.isEmpty(items)) {
                ServiceLocator
                    .contactApi()
                    .getChatrooms()
                    .doOnSuccess { ContactDbLoader.saveContacts(it) }
            } else Single.just(items)
        }

        object ContactDbLoader {
            fun saveContacts(items: List<ChatRoomItem>) {
                RoomManager.clearCaches()
                DbManager.getSession().chatRoomItemDao.saveAll(items)
            }
        }
    }

    companion object {
        // true until the chat rooms have been fetched from the server once
        private var contactsCached = true
    }
}

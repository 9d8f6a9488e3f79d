package app.chat4

import app.chat5.RoomManager
import app.chat6.ChatRoomItem
import app.core.NetClient
import app.database.DbManager
import app.util2.EmptyUtils
import us.k0_2

class ContactRepository2 : ChatRoomLoader() {

    fun getContacts(): k0_2<MutableList<ChatRoomItem>> {
        // The first call reads from the server. Later calls read the local table first.
        return if (cacheEnabled) {
            NetClient.contactApi().getContactList()
                .U {
                    cacheEnabled = false
                    RoomManager.clearCaches()
                    DbManager.session.chatRoomItemDao.saveAll(it)
                }
                .K0 { DbManager.session.chatRoomItemDao.loadAll() }
        } else {
            k0_2.A<MutableList<ChatRoomItem>> {
                it.onSuccess(DbManager.session.chatRoomItemDao.loadAll())
            }.a0 {
                // An empty local table falls back to the server without touching the flag.
                if (EmptyUtils.instance.isEmpty(it)) {
                    NetClient.contactApi().getContactList().U { list ->
                        RoomManager.clearCaches()
                        DbManager.session.chatRoomItemDao.saveAll(list)
                    }
                } else {
                    k0_2.q0(it)
                }
            }
        }

    }


    companion object {

        // True until the contact list has been loaded from the server once; afterwards the local database is read first.
        private var cacheEnabled = true
    }

}

/*
 * Keeps an in-memory list of friend groups for searching. loadGroup reads every group from the
 * local table, drops the one matching id and replaces contacts with the rest. searchContacts
 * filters only that list, so it finds nothing until a load has succeeded.
 */
package app.chat4

import app.chat6.FriendGroupItem
import app.core.ServiceLocator
import app.database.DbManager
import app.model.SelectedUserCache
import app.base.StringProvider
import io.reactivex.Single

class ContactGroupStore : StringProvider() {
    var contacts: MutableList<FriendGroupItem> = mutableListOf()

    fun loadGroup(id: Long): Single<MutableList<FriendGroupItem>> {
        return Single.create<MutableList<FriendGroupItem>> {
            it.onSuccess((DbManager.getSession().friendGroupItemDao.loadAll()))
        }
            .flatMap { items ->
                val groups: MutableList<FriendGroupItem> = mutableListOf()
                for (item in items) {
                    // Groups with a null id are always kept; for id = 5 only group 5 is left out.
                    if (item.id == null || item.id != id) {
                        item.keyword = ""
                        groups.add(item)
                    }
                }
                Single.just(groups)
            }
            .doOnSuccess { groups ->
                contacts.clear()
                contacts.addAll(groups)
            }
    }

    fun updateContact(oldId: Long, bean: FriendGroupItem): Single<FriendGroupItem> {
        val selectedUsers = SelectedUserCache.retList
        // Both arrays come from the same selected list in the same order, so index i in each
        // belongs to one user.
        val userIds = selectedUsers.map { it.id }.toLongArray()
        val staffIds = selectedUsers.map { it.staff_id }.toLongArray()
        return ServiceLocator.contactApi()
            .renameGroups(bean.id.toLong(), bean.name, userIds, staffIds)
    }

    fun searchContacts(keyword: String): Single<MutableList<FriendGroupItem>> {
        return Single.create<MutableList<FriendGroupItem>> { emitter ->
            val result = contacts
                .filter { it.name.uppercase().contains(keyword.uppercase()) }
                .onEach { it.keyword = keyword }
            emitter.onSuccess(result.toMutableList())
        }
    }
}

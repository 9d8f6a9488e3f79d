/*
 * Builds mixed display lists of department headers and staff items for an organization, either
 * from the network or from a cached organization JSON file, and searches within such lists. Each
 * built list puts department headers first, then an Int 0 separator when both departments and
 * staff exist, then staff items. searchMembersInList skips the separator and headers by type.
 */
package app.chat4

import app.core.NetClient
import app.model.OrganizationOut
import app.model.SelectInfo
import app.util2.FileUtils2
import app.util2.GsonUtils
import io.reactivex.Single
import java.io.IOException
import java.util.Locale

class OrganizationRepository : ContactRepository() {

    fun getDepartmentTree(departmentId: Long): Single<MutableList<Any>> =
        NetClient.contactApi().getEntity(departmentId)
            .flatMap { data ->
                val list = mutableListOf<Any>()
                if (!data.children.isNullOrEmpty()) {
                    data.children.forEach { list.add(toDepartmentHeader(it)) }
                    if (!data.children.isNullOrEmpty() && !data.users.isNullOrEmpty()) list.add(0)
                }
                // Staff are appended even when the entity has no children, in which case no
                // separator is added.
                data.users?.forEach { list.add(toStaffItem(it)) }
                Single.just(list)
            }


    fun searchOrganization(name: String): Single<MutableList<Any>> =
        NetClient.contactApi().loadOrganization(name, 0).flatMap { data ->
            val list = mutableListOf<Any>()
            data.data.forEach { user -> list.add(toStaffItem(user)) }
            Single.just(list)
        }

    fun loadOrganizationChildren(position: Int): Single<MutableList<Any>> = Single.create<MutableList<Any>> { emitter ->
        val organizationString = FileUtils2.readTextFile(ContactRepository.cacheFilePath)
        // A cache file holding just "{}" is treated as having no cached organization and is
        // reported as an error.
        if (organizationString == "{}") {
            emitter.onError(IOException("list==null"))
            return@create
        }

        val out = GsonUtils.parseObject(
            organizationString,
            OrganizationOut::class.java
        )

        if (out == null) {
            emitter.onError(IOException("loadFormOrganizationFile==null"))
            return@create
        }

        val list = mutableListOf<Any>()
        if (!out.children.isNullOrEmpty()) {
            // position indexes the top-level children. An out-of-range index throws inside create,
            // which Single.create passes on through onError.
            val bean = out.children[position]
            if (!bean.children.isNullOrEmpty()) {
                bean.children.forEach {   list.add(toDepartmentHeader(it)) }
            }
            if ((!bean.children.isNullOrEmpty() && !bean.users.isNullOrEmpty())) {
                list.add(0)
            }

            if (!bean.users.isNullOrEmpty()) {
                bean.users.forEach { list.add(toStaffItem(it)) }
            }
        }
        // With no top-level children, the list is emitted empty rather than as an error.
        emitter.onSuccess(list)
    }

    fun searchMembersInList(keyword: String, mList: MutableList<Any>): Single<List<SelectInfo>> = Single.create<List<SelectInfo>> { emitter ->
        val userList = mutableListOf<SelectInfo>()
        mList.forEach {
            if (it is SelectInfo && !it.isHeader) {
                // Matching is case-insensitive. Matches get the keyword set, while non-matches
                // keep whatever keyword they already had.
                val personName = it.name.toString().uppercase(Locale.getDefault())
                if (personName.contains(keyword.uppercase(Locale.getDefault()))) {
                    it.keyword = keyword
                    userList.add(it)
                }
            }
        }
        emitter.onSuccess(userList)
    }
}

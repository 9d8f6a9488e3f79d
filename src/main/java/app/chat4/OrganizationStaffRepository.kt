/*
 * Fetches one page of an entity's staff and marks those already present in the inherited
 * friendItems. It also filters a mixed list down to TopItem entries whose name contains a keyword.
 */
package app.chat4

import app.core.NetClient
import app.model.OrganizationData
import app.model.OrganizationStaffBean
import app.model.TopItem
import io.reactivex.Single

class OrganizationStaffRepository : ContactRepository() {
    fun getOrganizationStaff(
        selectLevel: Int,
        entityId: Long,
        page: Int,
        perPage: Int
    ): Single<OrganizationStaffBean> {

        return NetClient.contactApi().getStaff(entityId, page, perPage).flatMap {
            val newList = ArrayList<OrganizationData>()
            // A null or empty page yields a bean with an empty list.
            if (!it.data.isNullOrEmpty()) {
                // Only level 1 marks staff, comparing each one against every friend item by staff
                // id. Other levels copy the page as returned.
                if (selectLevel == 1) {
                    // Staff already present in friendItems are marked with select state 2.
                    it.data.forEach { d ->
                        friendItems.forEach { f ->
                            if (f.staff_id == d.id) {
                                d.select = 2
                            }
                        }
                    }
                    newList.addAll(it.data)
                } else {
                    newList.addAll(it.data)
                }
            }
            Single.just(OrganizationStaffBean(newList))
        }
    }

    fun searchStaff(keyword: String, mList: MutableList<Any>): Single<MutableList<TopItem>> {
        return Single.create {
            val list = ArrayList<TopItem>()
            // Elements that are not TopItem are skipped. The match ignores case and stores the
            // keyword on each matched item.
            mList.forEach { item ->
                if (item is TopItem) {
                    if (item.name.toString().uppercase().contains(keyword.uppercase())) {
                        item.keyword = keyword
                        list.add(item)
                    }
                }
            }
            it.onSuccess(list)
        }
    }

}

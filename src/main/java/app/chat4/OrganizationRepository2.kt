/*
 * Loads one organization entity and shapes it for a member picker. loadOrganizationGroup splits
 * the response into child units and users and sets each user's select value from selectLevel.
 * searchOrganization filters an already built mixed list by name.
 */
package app.chat4

import app.core.ServiceLocator
import app.model.OrganizationChildren
import app.model.OrganizationData
import app.model.OrganizationGroupBean
import app.model.SelectInfo
import io.reactivex.Single

class OrganizationRepository2 : ContactRepository() {
    fun loadOrganizationGroup(
        selectLevel: Int,
        mEntityId: Long
    ): Single<OrganizationGroupBean> {
        return ServiceLocator
            .contactApi()
            .getEntity(mEntityId)
            .doOnSuccess { OrganizationIgnoreAction.ignoreResult(it) }
            .flatMap {

                val children: MutableList<OrganizationChildren> =
                    mutableListOf<OrganizationChildren>()

                val data: MutableList<OrganizationData> =
                    mutableListOf<OrganizationData>()

                children.addAll(it.children)
                val users = it.users
                // When users is null or empty, data stays empty but the children are still
                // returned.
                if (users is Collection<*> && !users.isEmpty()) {
                    for (obean in users) {
                        // With selectLevel 1, a user whose id equals the staff_id of any entry in
                        // friendItems gets select = 2 and the others keep their value. Any other
                        // level resets every user to 0. The fetched user objects are changed in
                        // place.
                        if (selectLevel == 1) {
                            for (friendItem in friendItems) {
                                if (friendItem.staff_id == obean.id) {
                                    obean.select = 2
                                }
                            }
                        } else {
                            obean.select = 0
                        }
                    }
                    data.addAll(users)
                }

                Single.just(OrganizationGroupBean(children, data))
            }
    }

    fun searchOrganization(
        keyword: String,
        mList: MutableList<Any>
    ): Single<MutableList<SelectInfo>> {
        return Single.create<MutableList<SelectInfo>> {
            val result = mutableListOf<SelectInfo>()
            for (obj in mList) {
                // Only SelectInfo items that are not headers are tested, by name without regard to
                // case, and matched objects get keyword set in place.
                if (obj is SelectInfo && !obj.isHeader && (obj.name.toString().uppercase()
                        .contains(keyword.uppercase()))
                ) {
                    obj.keyword = keyword
                    result.add(obj)
                }
            }
            it.onSuccess(result)
        }
    }

    object OrganizationIgnoreAction {
        fun ignoreResult(value: OrganizationGroupBean) {
        }
    }
}

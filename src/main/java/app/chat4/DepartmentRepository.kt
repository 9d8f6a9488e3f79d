/*
 * Passes calls straight through to the contact API. One method searches organization staff by
 * keyword within an entity id, and the other loads an organization group by id; both return the
 * API's Single unchanged.
 */
package app.chat4

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.OrganizationGroupBean
import app.model.OrganizationStaffBean
import io.reactivex.Single

class DepartmentRepository:StringProvider() {

    fun searchMembers(keyWord:String?,id:Long):Single<OrganizationStaffBean>{
        return ServiceLocator.ApiClient.contactApi().loadOrganization(keyWord,id)
    }

    fun loadDepartmentById(mEntityId: Long):Single<OrganizationGroupBean>{
        return ServiceLocator.ApiClient.contactApi().getEntity(mEntityId)
    }

}

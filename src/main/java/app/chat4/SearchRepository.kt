/*
 * Wraps contact API lookups for departments by id or name and for members by keyword, and filters
 * an already loaded list locally by keyword.
 */
package app.chat4

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.OrganizationData
import app.model.OrganizationGroupBean
import app.model.OrganizationStaffBean
import io.reactivex.Single
import java.util.Locale

class SearchRepository: StringProvider() {

    fun loadDepartment(departmentId: Long): Single<OrganizationGroupBean> {
        return ServiceLocator.ApiClient.contactApi().getEntity(departmentId)
    }

    fun loadDepartmentsByName(name: String): Single<OrganizationGroupBean> {
        return ServiceLocator.ApiClient.contactApi().getEntityWeb2(name)
    }

    fun loadMembers(keyWord: String?, id: Long):Single<OrganizationStaffBean>{
        return ServiceLocator.ApiClient.contactApi().loadOrganization(keyWord,id)
    }

    fun filterList(list: List<Any>, keyWord: String?):Single<List<Any>>{
        return Single.create { singleEmitter ->
            val realList = ArrayList<Any>()
            list.forEach { item: Any ->
                if (item is OrganizationData) {
                    // Matching is a case-insensitive substring test in the default locale. A null
                    // keyword becomes an empty string, which matches every OrganizationData item;
                    // keyword "sa", for example, keeps "Sales". Items of any other type are always
                    // dropped.
                    if (item.name.uppercase(Locale.getDefault()).contains(keyWord?.uppercase(Locale.getDefault()) ?: "")) {
                        realList.add(item)
                    }
                }
            }
            singleEmitter.onSuccess(realList)
        }
    }

}

/*
 * Passes a name straight to the contact API's staff search and returns its Single unchanged.
 */
package app.chat4

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.SearchOaWorkerBean
import io.reactivex.Single

class UserNameSearcher : StringProvider() {
    fun searchUsersByName(name: String): Single<List<SearchOaWorkerBean>> {
        return ServiceLocator.contactApi().searchStaff(name)
    }
}

package app.chat4

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.SearchOaWorkerBean
import us.k0_2

class UserNameSearcher : StringProvider() {
    /**
     * Matching is left to the staff search call; nothing is filtered here.
     */
    fun searchUsersByName(name: String): k0_2<List<SearchOaWorkerBean>> {
        return ServiceLocator.contactApi().searchStaff(name)
    }
}

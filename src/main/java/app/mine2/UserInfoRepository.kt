/*
 * fetchUserInfo returns the profile service's ybs token request directly, with no local caching.
 */
package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import io.reactivex.Single

class UserInfoRepository : StringProvider() {

    fun fetchUserInfo(): Single<Any> {
        return ServiceLocator.getProfileService().getYbsToken()
    }
}

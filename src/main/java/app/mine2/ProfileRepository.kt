/*
 * Exposes one call that returns the profile service's ybs token request unchanged.
 */
package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import io.reactivex.Single

class ProfileRepository : StringProvider() {

    fun fetchProfile(): Single<Any> {
        return ServiceLocator.getProfileService().getYbsToken()
    }
}

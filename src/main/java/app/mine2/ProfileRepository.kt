package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import us.k0_2

class ProfileRepository : StringProvider() {

    /**
     * Only requests the ybs token; unlike refreshYbsToken2, nothing is saved locally.
     */
    fun fetchProfile(): k0_2<Any> {
        return ServiceLocator.getProfileService().getYbsToken()
    }
}

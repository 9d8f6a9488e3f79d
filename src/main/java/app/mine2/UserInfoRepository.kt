package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import us.k0_2

class UserInfoRepository : StringProvider() {

    /**
     * Returns the ybs token request as is, the same call ProfileRepository.fetchProfile makes.
     */
    fun fetchUserInfo(): k0_2<Any> {
        return ServiceLocator.getProfileService().getYbsToken()
    }
}

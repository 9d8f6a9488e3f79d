package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.WorkGroup
import us.k0_2

class SettingsRepository : StringProvider() {
    fun getPlatforms(): k0_2<MutableList<WorkGroup>> {
        return ServiceLocator.loginService.getAppList()

    }

    /**
     * platform is appended verbatim as the last path segment of the request URL.
     */
    fun getVersion(platform: String): k0_2<String> {
        return ServiceLocator.loginService.fetchText("https://im-api.vendor.example/$platform")
    }

    fun getDetail(id: Long): k0_2<Any> {
        return ServiceLocator.messageService.getById(id)
    }

}

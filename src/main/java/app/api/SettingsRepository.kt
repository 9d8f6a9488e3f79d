/*
 * Passes requests through to loginService and messageService for the app list, a platform's
 * version text and an item by id.
 */
package app.api

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.WorkGroup
import io.reactivex.Single

class SettingsRepository : StringProvider() {
    fun getPlatforms(): Single<MutableList<WorkGroup>> {
        return ServiceLocator.loginService.getAppList()

    }

    fun getVersion(platform: String): Single<String> {
        // The platform string becomes the last path segment of a fixed address, and the reply is
        // read as text.
        return ServiceLocator.loginService.fetchText("https://im-api.vendor.example/$platform")
    }

    fun getDetail(id: Long): Single<Any> {
        return ServiceLocator.messageService.getById(id)
    }

}

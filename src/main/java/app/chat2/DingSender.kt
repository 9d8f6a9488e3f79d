package app.chat2

import app.base.StringProvider
import app.core.ServiceLocator
import us.k0_2

class DingSender: StringProvider() {
    /**
     * This delegates to urgeDing. Nothing is changed locally.
     */
    fun sendDing(ding_id: Long): k0_2<Any> {
        return ServiceLocator.getMessageService().urgeDing(ding_id)
    }
}

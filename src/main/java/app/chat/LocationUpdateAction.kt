/*
 * Sends the LocationEvent's coordinates, address and district as a location message through
 * SingleChatPresenter.
 */
package app.chat

import com.fennoza.net.event.LocationEvent

// 位置更新动作
internal class LocationUpdateAction(
    private val presenter: SingleChatPresenter,
    private val event: LocationEvent
) : () -> Unit {
    override fun invoke() {
        SingleChatPresenter.sendLocation(presenter,
            event.latitude, event.longitude,
            event.address, event.district)
    }
}

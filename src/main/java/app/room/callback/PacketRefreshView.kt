package app.room.callback

import mvp.MvpView

interface PacketRefreshView : MvpView {
    fun showPacketList(packetList: List<Any?>)
    fun hidePacketList()
}

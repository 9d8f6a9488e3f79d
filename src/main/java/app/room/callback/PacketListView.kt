package app.room.callback

import mvp.MvpView

interface PacketListView : MvpView {
    fun showPacketList(packetList: List<Any?>)
    fun hidePacketList()
    fun showPacketEmpty()
}

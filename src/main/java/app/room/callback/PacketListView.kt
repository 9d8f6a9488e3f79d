/*
 * Packet list contract with show, hide and empty states; items are typed Any, so implementers must
 * check their types.
 */
package app.room.callback

import mvp.MvpView

interface PacketListView : MvpView {
    fun showPacketList(packetList: MutableList<Any>)
    fun hidePacketList()
    fun showPacketEmpty()
}

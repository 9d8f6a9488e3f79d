/*
 * Has the same show and hide calls as the packet list contract but no empty state; items are typed
 * Any.
 */
package app.room.callback

import mvp.MvpView

interface PacketRefreshView : MvpView {
    fun showPacketList(packetList: MutableList<Any>)
    fun hidePacketList()
}

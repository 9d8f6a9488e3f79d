/*
 * Contract that shows a packet list together with a ChatMsgItem.
 */
package app.room.callback

import app.chat6.ChatMsgItem
import mvp.MvpView

interface PacketView : MvpView {
    fun showPacketList(item: ChatMsgItem, packetList: List<Any>)
}

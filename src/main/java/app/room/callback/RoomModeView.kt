/*
 * Contract with a single Boolean that tells the view whether it is in room mode.
 */
package app.room.callback

import mvp.MvpView

interface RoomModeView : MvpView {
    fun showRoomMode(isRoom: Boolean)
}

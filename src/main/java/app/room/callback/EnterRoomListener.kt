/*
 * View callback that is asked to enter the room with the given numeric id.
 */
package app.room.callback

import mvp.MvpView

interface EnterRoomListener: MvpView {
    fun enterRoom(roomId: Long)
}

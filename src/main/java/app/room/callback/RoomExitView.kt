/*
 * Contract that reports a room id as its result and can finish the view.
 */
package app.room.callback

import mvp.MvpView

interface RoomExitView : MvpView {
    fun onRoomResult(roomId: Long)
    fun finish()
}

/*
 * View callbacks that show the member list, report progress as a position out of a size, and
 * signal completion.
 */
package app.room.callback

import app.model.CreateRoomInfo
import mvp.MvpView

interface MemberListener : MvpView {
    fun showMembers(allList : List<CreateRoomInfo>)
    fun onFinish()
    fun updateProgress(position : Int, size : Int)
}

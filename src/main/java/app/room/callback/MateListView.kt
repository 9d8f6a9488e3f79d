/*
 * Base member-list contract; members arrive as List<Any?>, so implementers must check element
 * types and nulls.
 */
package app.room.callback

import mvp.MvpView

interface MateListView : MvpView {
    fun showMembers(mateList: List<Any?>)
}

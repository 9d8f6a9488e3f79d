/*
 * View callback that shows the vote with the given id, along with multiple-choice and from-result
 * flags.
 */
package app.room.callback

import mvp.MvpView

interface VoteListener : MvpView {
    fun showVote(multiple : Boolean, voteId : Long, fromResult : Boolean)
}

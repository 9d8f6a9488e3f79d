/*
 * Presenter for the room vote screen. handleIntent copies the room id, vote id, multiple-choice
 * flag and show-result flag into public fields, defaulting to 0 and false. It passes the last
 * three to the view's showVote. openVoteHistory later reuses the stored room id to open the vote
 * history screen.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.navigation.ChatNavigator
import app.room.callback.VoteListener
import com.fennoza.chat.RoomVoteHistoryActivity

/**
 * 圈子投票
 */
class RoomVoteActivity2 : BasePresenter<VoteListener, StringProvider>() {
    var roomId: Long = 0L
    var voteId: Long = 0L
    var multiple: Boolean = false
    var showResult: Boolean = false
    override fun createModel(): StringProvider {
        return StringProvider()
    }

    /**
     * 打开历史投票
     */
    fun openVoteHistory() {
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        ChatNavigator.getInstance()
            .startActivitySafe(view, RoomVoteHistoryActivity::class.java, intent)
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0L)
        voteId = intent.getLongExtra("key_vote_id", 0L)
        multiple = intent.getBooleanExtra("key_is_multiple", false)
        showResult = intent.getBooleanExtra("key_result", false)
        // roomId is not passed here. It is kept only for openVoteHistory.
        view.showVote(multiple, voteId, showResult)
    }
}

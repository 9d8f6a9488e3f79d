/*
 * Presenter for a single-field edit screen: it reads the title, current text, hint, length limit
 * and empty-allowed flag from the launching intent, hands them to the view, and returns the edited
 * nickname to the caller as an OK result.
 */
package app.chat.ui2

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.mine2.ChannelRepository
import view.EditInfoView

class NicknameEditPresenter : BasePresenter<EditInfoView, ChannelRepository>() {

    override fun handleIntent(intent: Intent) {
        val title = intent.getStringExtra("key_title")
        val content = intent.getStringExtra("key_content")
        val hint = intent.getStringExtra("key_hint")
        // Missing extras fall back to a limit of 1000 and to allowing empty input.
        val maxLength = intent.getIntExtra("key_max",
            1000
        )
        val canBeEmpty = intent.getBooleanExtra("key_empty",
            true
        )
        view.showEditDialog(title, content, hint, maxLength,canBeEmpty)
    }


    fun finishWithNickname(nickname: String ) {
        // The view must be the hosting Activity; any other view type fails this cast with a
        // ClassCastException.
        val activity = view as Activity
        val result = Intent().apply {
            putExtra("key_name", nickname)
        }
        // The result is set before onBackPressed closes the screen, so the caller receives the
        // nickname under key_name.
        activity.setResult(Activity.RESULT_OK, result)
        activity.onBackPressed()
    }



    override fun createModel(): ChannelRepository {
        return ChannelRepository()
    }
}

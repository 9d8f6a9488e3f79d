/*
 * Presenter with no screen logic: it only creates a SimpleRepo model and ignores the launch
 * intent.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat7.SimpleRepo
import app.room.callback.FileListView

class PlaceholderPresenter : BasePresenter<FileListView, SimpleRepo>() {

    override fun createModel(): SimpleRepo {
        return SimpleRepo()
    }

    override fun handleIntent(intent: Intent) {
    }
}

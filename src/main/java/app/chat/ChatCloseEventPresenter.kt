/*
 * Closes its view when a FinishState with isFinish set arrives on the RxBus, once handleIntent has
 * subscribed.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.event.FinishState
import app.room.callback.EmptyMarkerView
import app.util2.RxBus
import app.util2.bindDisposable

class ChatCloseEventPresenter : BasePresenter<EmptyMarkerView, StringProvider>() {
    override fun createModel(): StringProvider =  StringProvider()

    override fun handleIntent(intent: Intent) {
        RxBus.getSubject()
            .ofType(FinishState::class.java)
            .compose(createFlow())
            .subscribe({
                // A FinishState(false) is ignored; SearchMsgPresenter.openChatPreview posts
                // FinishState(true).
                if (it.isFinish) {
                    view.onBackPressed()
                }
            }).bindDisposable(this)
    }

}

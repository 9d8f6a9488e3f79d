/*
 * Runs when a subscription starts, handing the held message to a database session call.
 */
package app.chat7

import app.chat6.ChatMsgItem
import app.database.DbManager
import io.reactivex.disposables.Disposable

class MessageSaver(
    private val message: ChatMsgItem,
) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        DbManager.session.v().K(message)
    }
}

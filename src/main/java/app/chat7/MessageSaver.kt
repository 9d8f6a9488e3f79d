package app.chat7

import app.chat6.ChatMsgItem
import app.database.DbManager
import zs.c_2

class MessageSaver(
    private val message: ChatMsgItem,
) : Function1<c_2, Unit> {
    /**
     * The argument is ignored; the message given at construction is stored.
     */
    override fun invoke(it: c_2) {
        DbManager.session.v().K(message)
    }
}

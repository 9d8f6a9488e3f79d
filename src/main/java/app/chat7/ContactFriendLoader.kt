/*
 * Looks up a contact in the local database from a talk id, as a Single that succeeds with the
 * stored profile or fails with an IOException when no row matches.
 */
package app.chat7

import androidx.annotation.NonNull
import app.chat5.MessageUtils
import app.chat6.UserProfile
import app.database.DbManager
import com.fennoza.net.data.db.gen.UserInfoItemDao
import io.reactivex.Single
import java.io.IOException

class ContactFriendLoader : ConversationService() {

    @NonNull
    fun getContactFriend(@NonNull talkId: String): Single<UserProfile> {
        return Single.create { emitter ->
            val (id, _) = MessageUtils.instance.parseTalkId(talkId)
            val query = DbManager.getSession().userInfoItemDao.queryBuilder()
            query.where(UserInfoItemDao.Properties.Id.eq(id))
            val fruit = query.unique()
            if (fruit != null) {
                emitter.onSuccess(fruit)
            } else {
                emitter.onError(IOException("load contact friend item fail"))
            }
        }
    }

}

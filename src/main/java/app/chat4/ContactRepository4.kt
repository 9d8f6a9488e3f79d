/*
 * Fetches contact and organization data as Singles through the network client's contact API. On
 * success, contact info is saved to the database as a side effect. The conversation is stored via
 * ConversationMapper, and the user record is also stored and broadcast on RxBus. The organization
 * JSON variant only logs whether success arrived on the main thread.
 */
package app.chat4

import android.os.Looper
import app.event.UserInfoHolder
import app.core.NetClient
import app.model.Conversation
import app.model.OrganizationOut
import app.util2.DebugLog
import app.util2.RxBus
import app.database.DbManager
import app.base.StringProvider
import app.payment.ConversationMapper
import io.reactivex.Single

class ContactRepository4 : StringProvider() {

    /**
     * 从服务器获取获取通讯录
     **/
    fun fetchContactInfo(userId: Long, staffId: Long): Single<Conversation> {
        // Saving runs in doOnSuccess, on whichever thread delivers the result, before subscribers
        // see it. An exception while saving turns the Single into an error.
        return NetClient.contactApi().getContactInfo(userId, staffId, false)
            .doOnSuccess { conversation ->
                ContactInfoSaver.saveContact(conversation) }
    }

    fun fetchOrganizationList(): Single<OrganizationOut> {
        return NetClient.contactApi().getEntities()
    }

    fun fetchOrganizationJson(): Single<OrganizationOut> {
        return NetClient.contactApi().getEntities()
            .doOnSuccess { organizationOut -> OrganizationLogger.logOrganization(organizationOut) }
    }

    private object ContactInfoSaver {
        fun saveContact(conversation: Conversation) {
            val conversationDao = DbManager.session.conversationDao
            conversationDao.insertOrReplace(ConversationMapper.toConversation(conversation))
            if (conversation.user != null) {
                // The user is stored before the event is posted, so listeners that read the
                // database afterwards find the record.
                DbManager.session.userInfoItemDao.insertOrReplace(conversation.user)
                RxBus.post(UserInfoHolder(conversation.user))
            }
        }
    }

    private object OrganizationLogger {
        fun logOrganization(organizationOut: OrganizationOut?) {
            // Logs true when the callback runs on the main looper.
            DebugLog.debug("getOrganization:" + (Looper.myLooper() == Looper.getMainLooper()))
        }
    }
}

/*
 * Fetches a contact's conversation and an organization's staff pages from the network, and saves
 * each fetched conversation locally. After a successful contact fetch, ContactSaveAction stores
 * the mapped conversation. When the conversation has a user profile, it also stores that profile
 * and announces it on RxBus.
 */
package app.chat4

import app.base.StringProvider
import app.core.NetClient
import app.database.DbManager
import app.event.UserInfoHolder
import app.model.Conversation
import app.model.OrganizationStaffBean
import app.payment.ConversationMapper
import app.util2.RxBus
import io.reactivex.Single

class ContactRepository5 : StringProvider() {

    /**
     * 查询联系人消息数据
     */
    fun fetchContacts(userId: Long, staffId: Long): Single<Conversation> {
        return NetClient.contactApi()
            .getContactInfo(userId, staffId, false)
            .doOnSuccess { ContactSaveAction(it) }
    }

    /**
     * 查询组织列表
     */
    fun fetchPage(entityId: Long, page: Int, perPage: Int): Single<OrganizationStaffBean> {
        return NetClient.contactApi().getStaff(entityId, page, perPage)
    }
    object ContactSaveAction : (Conversation) -> Unit {
        override fun invoke(conversation: Conversation) {
            DbManager.getSession().getConversationDao().insertOrReplace(ConversationMapper.toConversation(conversation))
            conversation.user?.let {
                DbManager.getSession().getUserProfileDao().insertOrReplace(it)
                RxBus.post(UserInfoHolder(it))
            }
        }
    }

}

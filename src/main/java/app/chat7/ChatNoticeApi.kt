/*
 * Wraps the message service's work-chain endpoints for a room: create, delete, fetch one, fetch a
 * page, and update. Each method returns the service's Single unsubscribed, so the caller chooses
 * threads and triggers the request.
 */
package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.ChainContent
import app.model.PostChain
import app.model.UpdateChain
import app.model.WordChainDetail
import app.model.WordChainList
import io.reactivex.Single

class ChatNoticeApi : StringProvider() {

    fun createNotice(roomId: Long, title: String, contents: List<String>): Single<Any> {
        return ServiceLocator.getMessageService()
            .createWorkChain(PostChain(roomId, title, contents))
    }

    fun deleteNotice(id: Long): Single<Any> {
        return ServiceLocator.getMessageService()
            .deleteWorkChain(id)
    }

    fun getNotice(id: Long): Single<WordChainDetail> {
        return ServiceLocator.getMessageService()
            .getWorkChain(id)
    }

    fun getNoticePage(
        roomId: Long,
        pageIndex: Int
    ): Single<WordChainList> {

        // The page size is fixed at 20; only the page index and room id vary.
        return ServiceLocator.getMessageService()
            .getWorkChains(pageIndex, 20, roomId)
    }

    fun updateNotice(
        id: Long,
        title: String,
        del_info_ids: List<Long>,
        contents: List<ChainContent>
    ): Single<Any> {
        // The title, the ids of entries to delete and the new contents all go in one request body.
        val updateChain = UpdateChain(title, del_info_ids, contents)
        return ServiceLocator.getMessageService()
            .updateWorkChain(id, updateChain)
    }
}

/*
 * Wraps the message service's emoji calls and the file uploader, returning Rx Singles without
 * subscribing to them. fetchPagedList asks for page 1 with a page size of 1000.
 */
package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.GitData
import app.model.PagedList
import app.payment.FileUploader
import io.reactivex.Single

class MediaRepository : StringProvider() {

    fun fetchPagedList(): Single<PagedList> =
        ServiceLocator.getMessageService().getEmojis(1, 1000)

    fun fetchThumbnail(path: String, width: Int, height: Int): Single<Any> =
        ServiceLocator.getMessageService().addEmoji(path, width, height)

    fun deleteByIds(deleteList: List<GitData>): Single<Any> {
        val ids = ArrayList<Long>()
        for (item in deleteList) {
            // Entries whose id, converted to Int, equals -1 are left out of the delete request.
            if (item.id.toInt() != -1) ids.add(item.id)
        }
        return ServiceLocator.getMessageService().deleteEmojis(ids)
    }

    fun uploadFile(path: String): Single<String> =
        FileUploader.instance.uploadFile(path)
}

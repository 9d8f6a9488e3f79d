package app.chat7

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.GitData
import app.model.PagedList
import app.payment.FileUploader
import us.k0_2

class MediaRepository : StringProvider() {

    fun fetchPagedList(): k0_2<PagedList> =
        ServiceLocator.getMessageService().getEmojis(1, 1000)

    fun fetchThumbnail(path: String, width: Int, height: Int): k0_2<Any> =
        ServiceLocator.getMessageService().addEmoji(path, width, height)

    /**
     * Ids equal to -1 are skipped. If every item is skipped, the service is still called with an
     * empty list.
     */
    fun deleteByIds(deleteList: List<GitData>): k0_2<Any> {
        val ids = ArrayList<Long>()
        for (item in deleteList) {
            if (item.id.toInt() != -1) ids.add(item.id)
        }
        return ServiceLocator.getMessageService().deleteEmojis(ids)
    }

    fun uploadFile(path: String): k0_2<String> =
        FileUploader.instance.uploadFile(path)
}

/*
 * Creates and updates notes through the login service, including their open-share flag; each
 * method only builds the request and returns the service's Single.
 */
package app.api

import app.base.StringProvider
import app.model.ShareContent
import io.reactivex.Single

class CloudShareRepo : StringProvider() {

    fun shareFile(id: Long, title: String?, content: String, isOpenShare: Boolean): Single<Any> {
        return app.core.ServiceLocator.getLoginService().updateNote(id, title, content, isOpenShare)
    }

    /**
     * 修改云备忘录打开状态
     */
    fun setShareOpen(id: Long, isOpenShare: Boolean): Single<Any> {
        return app.core.ServiceLocator.getLoginService().updateNoteShare(
            space_file_id = id,
            is_open_share = isOpenShare
        )
    }

    /**
     * 分享接口
     */
    fun createShareNote(
        title: String?,
        content: String,
        isOpenShare: Boolean
    ): Single<Any> {
        // A null title is replaced by a fixed default title; content and the share flag pass
        // through unchanged.
        val shareContent = ShareContent(
            title = title ?: "新建云备忘",
            content = content,
            is_share = isOpenShare
        )
        return app.core.ServiceLocator.getLoginService().createNoteFromBody(
            content = shareContent
        )
    }
}

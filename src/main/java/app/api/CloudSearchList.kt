/*
 * Extends the shared file-list operations with a paged keyword search that sets each item's media
 * type, plus recover and delete calls taking ID arrays.
 */
package app.api

import app.model.PagedResult
import app.util2.FileUtils2
import io.reactivex.Single

/**
 * 文件列表搜索
 */
class CloudSearchList : CloudFileListBase() {

    fun loadSearchPage(page: Int, perPage: Int, keyword: String): Single<PagedResult>  {
        return app.core.ServiceLocator.getLoginService().loadRecycleData(page, perPage, keyword).doOnSuccess { result ->
            result.data?.forEach {
                it.type = FileUtils2.getMediaType(it.url, it.file_type)
            }
        }
    }

    fun deleteSearchFiles(ids: LongArray): Single<Any>{
        return app.core.ServiceLocator.getLoginService().recoverFiles(ids)
    }

    fun deleteFilesOption(ids: LongArray, deleteForever: Boolean): Single<Any>{
        // deleteForever is passed through as the service's second argument.
        return app.core.ServiceLocator.getLoginService().deleteFiles(ids,deleteForever)
    }
}

/*
 * Offers recycle-bin search plus permanent deletion and recovery by ID arrays, all forwarded to
 * the login service.
 */
package app.api

import app.base.StringProvider
import app.model.PagedResult
import app.util2.FileUtils2
import io.reactivex.Single

/**
 * 文件回收站搜索
 */
class CloudTrashSearchList : StringProvider()  {

    /**
     * 彻底删除
     */
    fun deleteSearchForever(ids: LongArray):Single<Any> {
        return app.core.ServiceLocator.getLoginService().deleteFiles(ids = ids, del_directly = true)
    }

    /**
     * 垃圾列表
     */
    fun searchTrashList(page: Int, perPage: Int, keyword: String): Single<PagedResult>  {
        // Uses the same loadRecycleData call as CloudSearchList.loadSearchPage, with no sort
        // options, and sets each item's media type.
        return app.core.ServiceLocator.getLoginService().loadRecycleData(page, perPage, keyword).doOnSuccess { result ->
            result.data?.forEach {
                it.type = FileUtils2.getMediaType(it.url, it.file_type)
            }
        }
    }

    fun deleteTrashSearchFiles(ids: LongArray): Single<Any>{
        return app.core.ServiceLocator.getLoginService().recoverFiles(ids)
    }
}

/*
 * Wraps recycle-bin endpoints: a sorted, paged search, permanent deletion and recovery, each
 * returning the login service's Single. Search results get their media type set before subscribers
 * receive them.
 */
package app.api

import app.base.StringProvider
import app.model.PagedResult
import app.util2.FileUtils2
import io.reactivex.Single

/**
 * 文件列表回收站
 */
class CloudTrashList : StringProvider() {
    /**
     * 彻底删除
     */
    fun deleteForever(ids: LongArray): Single<Any> {
        // Always passes del_directly = true, whereas CloudSearchList.deleteFilesOption lets the
        // caller choose.
        return app.core.ServiceLocator.getLoginService().deleteFiles(ids = ids, del_directly = true)
    }

    /**
     * 文件搜索分页
     * @param page 当前页码
     * @param keyword 搜索关键词
     * @param sortLevel 排序层级（1=修改时间升序，2=修改时间降序，3=大小升序，4=大小降序）
     */
    fun searchTrash(
        page: Int,
        perPage: Int,
        keyword: String,
        sortLevel: Int
    ): Single<PagedResult>  {
        // 根据排序层级确定排序字段
        val orderByField = when (sortLevel) {
            // Same mapping as searchFilesPaged: 1 and 2 sort by updated_at, anything else by
            // file_size; 2 and 4 are descending. Example: 4 gives file_size descending, 0 gives
            // file_size ascending.
            2,
            1 -> "updated_at"  // 时间排序
            else -> "file_size"  // 大小排序（默认）
        }

        // 根据排序层级确定是否降序
        val descending = when (sortLevel) {
            2,
            4 -> true  // 修改时间降序 或 大小降序
            else -> false  // 默认升序
        }
        return app.core.ServiceLocator.getLoginService().getRecycleBin(
            page = page,
            perPage = perPage,
            keyword = keyword,
            orderBy = orderByField,
            descending = descending
        ).doOnSuccess { result ->
            result.data?.forEach {
                it.type = FileUtils2.getMediaType(it.url, it.file_type)
            }
        }
    }

    fun deleteTrashFiles(ids: LongArray): Single<Any>{
        return app.core.ServiceLocator.getLoginService().recoverFiles(ids)
    }
}

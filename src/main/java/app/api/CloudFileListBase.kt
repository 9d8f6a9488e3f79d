/*
 * Provides shared file-list operations for subclasses: delete, rename and detail calls, keyword
 * searches, recycle-bin loading, and the action menu for one file. Network calls go to the login
 * service and return Singles; the search methods set each result item's media type in doOnSuccess,
 * before subscribers see it. loadRecycleBin also rewrites the shared items list, so readers of
 * items must wait for that Single to succeed.
 */
package app.api

import app.base.StringProvider
import app.chat5.LoginManager
import app.model.CloudSpaceBean
import app.model.CloudStorageDisk
import app.model.DrawableItem
import app.model.PagedResult
import app.util2.FileUtils2
import com.fennoza.work.R
import io.reactivex.Single

/**
 * 文件列表基类，封装删除、搜索、重命名等方法
 */
abstract class CloudFileListBase : StringProvider() {
    /**
     * Only loadRecycleBin fills this. Each call replaces its contents with the fetched list plus
     * one trailing entry.
     */
    var items: MutableList<CloudStorageDisk> = ArrayList()

    fun getFileDetail(id: Long): Single<Any> {
        return app.core.ServiceLocator.getLoginService().createRecord(id)
    }

    fun deleteByIds(ids: LongArray): Single<Any> {
        return app.core.ServiceLocator.getLoginService().deleteRecords(ids)
    }

    fun loadRecycleBin(): Single<List<CloudStorageDisk>> {
        // doOnSuccess runs before the subscriber gets the list, so items is already filled by
        // then; the emitted list itself does not contain the appended entry.
        return app.core.ServiceLocator.getLoginService().getSpaceList().doOnSuccess {
            items.run {
                clear()
                addAll(it)
                // 末尾追加“回收站”入口
                add(CloudStorageDisk(0, "", 0L, 0L, "", 0L, "回收站", "", ArrayList(), 0L, -1, 0L))
            }
        }
    }

    /**
     * 构建菜单
     */
    fun buildMenuItems(
        accessLevel: Int,
        fromType: Int,
        fileType: Int = 0,
        staffId: Long,
        deleted_at: Long?,
        item: CloudSpaceBean
    ): MutableList<DrawableItem> {
        val list = mutableListOf<DrawableItem>()
        // A null deleted_at counts as 0. Deleted items opened with fromType -2 or -1 get only
        // clear-record. Example: fromType -2, fileType 0 and deleted_at null give transport, more,
        // open-locate and clear-record.
        if ((deleted_at ?: 0L) > 0 && (fromType == -2 || fromType == -1)) {
            list.add(DrawableItem(R.drawable.ic_clear_record, getString(R.string.w_cloud_clear_record)))
        } else {
            if (fileType != 3)
                // The third argument becomes false once file_size reaches 314572800 bytes (300 ×
                // 1024 × 1024), so a file of exactly that size is excluded.
                list.add(
                    // 仅小于 300 MB 的文件可转存
                    DrawableItem(R.drawable.ic_transponse, getString(R.string.w_cloud_transport)
                        ,item.file_size < 314572800L
                    )
                )

            if (fromType == 3) {
                list.add(DrawableItem(R.drawable.ic_share, getString(R.string.w_cloud_share)))
            } else if (fromType != -2) {
                list.add(DrawableItem(R.drawable.ic_save, getString(R.string.w_cloud_save)))
            }

            // Move and copy need a fromType other than -2 plus one of: fromType 3, accessLevel 2,
            // or isSameUser for staffId; rename needs isSameUser on its own.
            if (fromType != -2 && (fromType == 3 || accessLevel == 2 || LoginManager.instance.isSameUser(0L, staffId))) {
                list.add(DrawableItem(R.drawable.ic_move, getString(R.string.w_cloud_move)))
                list.add(DrawableItem(R.drawable.ic_copy, getString(R.string.w_cloud_copy)))
                if (LoginManager.instance.isSameUser(0L, staffId)) {
                    list.add(DrawableItem(R.drawable.ic_rename, getString(R.string.w_cloud_rename)))
                }
            }

            list.add(DrawableItem(R.drawable.w_ic_more, getString(R.string.w_cloud_more)))

            if (fromType == -2) {
                list.add(
                    DrawableItem(
                        R.drawable.ic_open_locate,
                        getString(R.string.w_cloud_open_locate)
                    )
                )
                list.add(
                    DrawableItem(
                        R.drawable.ic_clear_record,
                        getString(R.string.w_cloud_clear_record)
                    )
                )
            }

            // Delete uses the same condition as move and copy, so it appears exactly when they do.
            if (fromType != -2 && (fromType == 3 || accessLevel == 2 || LoginManager.instance.isSameUser(
                    0L, staffId
                ))
            ) {
                list.add(DrawableItem(R.drawable.w_ic_delete, getString(R.string.w_cloud_delete)))
            }
        }

        return list
    }

    fun searchFiles(keyword: String): Single<PagedResult> {
        // Always requests page 1 with 100 items per page.
        return app.core.ServiceLocator.getLoginService().getRecordList(1, 100, keyword).doOnSuccess { result ->
            result.data?.forEach {
                it.type = FileUtils2.getMediaType(it.url, it.file_type)
            }
        }
    }

    /**
     * **搜索关键词**
     * @param keyword 关键词
     * @param sortLevel 排序层级（1=修改时间升序，2=修改时间降序，3=大小升序，4=大小降序）
     */
    fun searchFilesPaged(spaceId: Long, fileId: Long, keyword: String, page: Int, perPage: Int, sortLevel: Int? = 1): Single<PagedResult> {
        // 根据排序层级确定排序字段
        val orderByField = when (sortLevel) {
            // Sort levels 1 and 2 map to updated_at; 3, 4, any other value and null map to
            // file_size. Only 2 and 4 are descending, so level 3 gives file_size ascending.
            2, 1 -> "updated_at"  // 时间排序
            else -> "file_size"  // 大小排序（默认）
        }

        // 根据排序层级确定是否降序
        val descending = when (sortLevel) {
            2,
            4 -> true  // 修改时间降序 或 大小降序
            else -> false  // 默认升序
        }

        // Each returned item gets its media type and the search keyword before subscribers receive
        // the page; a null data list is skipped.
        return app.core.ServiceLocator.getLoginService().getSpaceFiles(
            spaceId, fileId, keyword, page, perPage, orderByField, descending, keyword
        ).doOnSuccess { result ->
            result.data?.forEach {
                it.type = FileUtils2.getMediaType(it.url, it.file_type)
                it.keyword = keyword
            }
        }
    }

    fun renameFile(id: Long, name: String?): Single<Any> {
        return app.core.ServiceLocator.getLoginService().renameFile(id, name)
    }
}

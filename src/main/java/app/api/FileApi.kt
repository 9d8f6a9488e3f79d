/*
 * Wraps workApi file requests for a storage space, and each method forwards its ids, name or
 * params to one workApi call and returns that call's Single. Only loadFileList changes the result,
 * setting each entry's type before subscribers see the page.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.CloudFileParams
import app.model.PagedResult
import app.util2.FileUtils2
import io.reactivex.Single

class FileApi : StringProvider() {

    fun renameFile(spaceId: Long, fileId: Long, name: String?): Single<Any> {
        return NetClient.workApi().createFolder(spaceId, fileId, name)
    }

    fun loadFileList(page: Int, perPage: Int, spaceId: Long, fileId: Long): Single<PagedResult> {
        // An empty string goes in as loadSpace's third argument. doOnSuccess mutates the returned
        // entries in place, and the safe call skips a null data list, so a page without data still
        // succeeds.
        return NetClient.workApi().loadSpace(spaceId, fileId, "", page, perPage)
                .doOnSuccess { result ->
                    // derive each file's type from its url and file_type
                    result.data?.forEach { it.type = FileUtils2.getMediaType(it.url, it.file_type) }
                }
    }

    fun deleteFiles(fileId: Long, ids: LongArray, spaceId: Long): Single<Any> {
        return NetClient.workApi().copyFiles(fileId, ids, spaceId)
    }

    fun copyFiles(fileId: Long, ids: LongArray, spaceId: Long): Single<Any> {
        return NetClient.workApi().moveFiles(fileId, ids, spaceId)
    }

    fun removeFiles(fileId: Long, ids: LongArray): Single<Any> {
        return NetClient.workApi().saveFiles(fileId, ids)
    }

    fun restoreFiles(spaceId: Long, fileId: Long, ids: LongArray): Single<Any> {
        return NetClient.workApi().shareFiles(spaceId, fileId, ids)
    }

    fun updateFile(id: Long, fileId: Long, params: CloudFileParams): Single<Any> {
        return NetClient.workApi().createFileByParams(id, fileId, params)
    }
}

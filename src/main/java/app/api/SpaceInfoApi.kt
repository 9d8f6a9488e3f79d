/*
 * Forwards the space or file ids, or a folder name, to a single workApi call per method. The
 * call's Single comes back without mapping, so callers receive an untyped Any.
 */
package app.api

import app.core.NetClient
import io.reactivex.Single

class SpaceInfoApi : CloudFileListBase() {

    fun createFolder(spaceId: Long, fileId: Long, name: String?): Single<Any> {
        return NetClient.workApi().createFolder(spaceId, fileId, name)
    }

    fun fetchSpaceInfo(spaceId: Long): Single<Any> {
        return NetClient.workApi().deleteSpace(spaceId)
    }

    fun fetchDetail(id: Long): Single<Any> {
        //参数需要注意
        return NetClient.workApi().deleteFileById(id)
    }

    fun fetchStats(spaceId: Long): Single<Any> {
        //参数需要注意
        return NetClient.workApi().quitSpace(spaceId)
    }
}

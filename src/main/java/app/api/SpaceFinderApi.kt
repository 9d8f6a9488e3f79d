/*
 * Fetches the full space list on each call and keeps the first disk whose id equals spaceId, so
 * later duplicates are ignored.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.CloudStorageDisk
import io.reactivex.Single

class SpaceFinderApi : StringProvider() {

    fun findSpace(spaceId: Long): Single<CloudStorageDisk?> {
        return NetClient.workApi().getSpaceList().flatMap {
            val space = it.filter { it.id == spaceId }
            return@flatMap if (space.size > 0) Single.just(space[0]) else Single.just(null)
        }
    }
}

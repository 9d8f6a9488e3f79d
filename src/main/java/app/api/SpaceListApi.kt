package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.CloudStorageDisk
import io.reactivex.Single

class SpaceListApi : StringProvider() {

    /**
     * Returns workApi's getSpaceList as is, with no filtering or sorting.
     */
    fun fetchSpaces(): Single<List<CloudStorageDisk>> {
        return NetClient.workApi().getSpaceList()
    }
}

/*
 * Adds a single-file call, deleteFileById, to the shared file-list operations.
 */
package app.api

import io.reactivex.Single

class CloudRecycleList : CloudFileListBase() {

    fun restoreFile(id: Long) : Single<Any>{
        return app.core.ServiceLocator.getLoginService().deleteFileById(id)
    }

}

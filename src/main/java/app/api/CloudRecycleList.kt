package app.api

/**
 * Inherits the list, menu, search and rename calls of CloudFileListBase.
 */
class CloudRecycleList : CloudFileListBase() {

    fun restoreFile(id: Long) : us.k0_2<Any>{
        return app.core.ServiceLocator.getLoginService().deleteFileById(id)
    }

}

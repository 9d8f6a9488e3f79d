package app.database

import app.db.DaoSession

/**
 * Short access to the current user's DaoSession.
 */
object DBUtils {
    @JvmStatic
    fun getDao(): DaoSession = DbManager.getSession()
}

/*
 * Holds one greenDAO database and session per logged-in user, each in its own file named from the
 * user id. getSession and getOpenHelper open it lazily: when nothing is open or the SQLite
 * database has been closed, they reset currentUserId and call switchUser with LoginManager's user
 * id. switchUser closes the old helper and drops its cached entities before opening the new file.
 * These three methods are synchronized on the object, so swaps of the session do not interleave.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import app.chat5.LoginManager
import core.AppContext
import app.db.DaoMaster
import app.db.DaoSession
import app.util2.DebugLog
import org.greenrobot.greendao.database.Database

object DbManager {
    private var dbName: String? = null
    private var openHelper: Database? = null

    private var daoSession: DaoSession? = null

    /**
     * The current user's session, opened on first use; same as getSession().
     */
    val session: DaoSession
        @JvmName("session") get() = getSession()

    /**
     * -1 means no database is bound; resetting it to -1 forces switchUser past its early return.
     */
    private var currentUserId: Long = -1//当前用户id

    /**
     * 清空数据
     */
    fun clearAll() {
        getSession().apply {
            chatMsgItemDao.deleteAll()
            conversationItemDao.deleteAll()
            userInfoItemDao.deleteAll()
            chatRoomItemDao.deleteAll()
            roomMemberItemDao.deleteAll()
            contactGroupItemDao.deleteAll()
            userSettingItemDao.deleteAll()
            msgLinkItemDao.deleteAll()
            msgPushItemDao.deleteAll()
            searchHistoryItemDao.deleteAll()
            cloudUploadItemDao.deleteAll()
        }
        // Clears cached entity objects so that reads after the wipe do not return deleted rows
        // from memory.
        daoSession?.clearIdentityScopes()
    }

    @Synchronized
    fun getSession(): DaoSession {
        val db = openHelper?.rawDatabase
        val isOpen = db != null && db is SQLiteDatabase && db.isOpen
        if (daoSession == null || openHelper == null || !isOpen) {
            //切换用户
            currentUserId = -1
            switchUser(LoginManager.instance.userId)
        }
        return daoSession!!
    }

    @Synchronized
    fun getOpenHelper(): Database {
        val db = openHelper?.rawDatabase
        val isOpen = db != null && db is SQLiteDatabase && db.isOpen
        if (openHelper == null || !isOpen) {
            //切换用户
            currentUserId = -1
            switchUser(LoginManager.instance.userId)
        }
        return openHelper!!
    }

    /**
     * The open database of the current user, for table-level statements.
     */
    fun getDatabase(): Database = getOpenHelper()

    @Synchronized
    fun switchUser(userId: Long) {
        // If the user is the same and the database is still open, the existing session is kept.
        if (currentUserId == userId && openHelper?.rawDatabase != null && openHelper?.rawDatabase is SQLiteDatabase &&
            (openHelper?.rawDatabase as SQLiteDatabase).isOpen
        ) {
            return
        }
        currentUserId = userId
        // For example, user id 42 opens db_user_42.db.
        dbName = "db_user_$currentUserId.db"
        try {
            openHelper?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        openHelper = null
        // Cached entities of the previous user are cleared so that they cannot leak into the new
        // session.
        daoSession?.clearIdentityScopes()
        daoSession = null
        openHelper = DevOpenHelperBuilder(AppContext.MainHandler.context, dbName, null).build()
        daoSession = DaoMaster(openHelper).newSession()
        DebugLog.debug("dbName:$dbName")
    }
}

package app.database

import android.database.sqlite.SQLiteDatabase
import app.chat5.LoginManager
import app.common.AppContext
import app.db.DaoMaster
import app.db.DaoSession
import app.util2.DebugLog
import lx.a_2

/**
 * One database file per user, named from the user id. For example, user 42 uses "db_user_42.db".
 */
object DbManager {
    private var dbName: String? = null
    private var openHelper: a_2? = null

    private var session: DaoSession? = null
    /**
     * -1 means no user is bound. The getters reset it so switchUser cannot take its early return.
     */
    private var currentUserId: Long = -1//当前用户id

    /**
     * 清空数据
     */
    fun clearAll() {
        getSession().apply {
            chatMsgItemDao.h()
            conversationItemDao.h()
            userInfoItemDao.h()
            chatRoomItemDao.h()
            roomMemberItemDao.h()
            contactGroupItemDao.h()
            userSettingItemDao.h()
            msgLinkItemDao.h()
            msgPushItemDao.h()
            searchHistoryItemDao.h()
            cloudUploadItemDao.h()
        }
        // Identity scopes are cleared after the deletes so cached entities do not outlive their
        // rows.
        session?.clearIdentityScopes()
    }

    @Synchronized
    fun getSession(): DaoSession {
        val db = openHelper?.c()
        val isOpen = db != null && db is SQLiteDatabase && db.isOpen
        if (session == null || openHelper == null || !isOpen) {
            //切换用户
            currentUserId = -1
            switchUser(LoginManager.instance.userId)
        }
        return session!!
    }

    @Synchronized
    fun getOpenHelper(): a_2 {
        val db = openHelper?.c()
        val isOpen = db != null && db is SQLiteDatabase && db.isOpen
        if (openHelper == null || !isOpen) {
            //切换用户
            currentUserId = -1
            switchUser(LoginManager.instance.userId)
        }
        return openHelper!!
    }

    @Synchronized
    fun switchUser(userId: Long) {
        // Returns early only for the same user with a database that is still open.
        if (currentUserId == userId && openHelper?.c() != null && openHelper?.c() is SQLiteDatabase &&
            (openHelper?.c() as SQLiteDatabase).isOpen
        ) {
            return
        }
        currentUserId = userId
        dbName = "db_user_$currentUserId.db"
        // A failed close is only logged; the helper is replaced regardless.
        try {
            openHelper?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        openHelper = null
        // Cached entities are dropped with the old session so none carry over into the next user's
        // session.
        session?.clearIdentityScopes()
        session = null
        openHelper = DevOpenHelperBuilder(AppContext.MainHandler.context, dbName, null).build()
        session = DaoMaster(openHelper).newSession()
        DebugLog.debug("dbName:$dbName")
    }
}

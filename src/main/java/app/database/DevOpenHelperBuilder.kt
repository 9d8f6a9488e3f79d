package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.db.DaoMaster
import org.greenrobot.greendao.database.Database

/**
 * Opens the database file [name] through DaoMaster.DevOpenHelper (tables are created on first use
 * and dropped on a schema upgrade) and hands back its writable database.
 */
class DevOpenHelperBuilder(
    private val context: Context,
    private val name: String?,
    private val factory: SQLiteDatabase.CursorFactory?
) {
    fun build(): Database = DaoMaster.DevOpenHelper(context, name, factory).writableDb
}

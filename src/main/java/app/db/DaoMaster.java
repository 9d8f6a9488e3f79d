/*
 * Sets up the greenDAO schema for eleven entity tables and hands out sessions over one database.
 * The constructor registers each DAO class, so the base class holds one DaoConfig per table in
 * daoConfigMap, which newSession passes to DaoSession. createAllTables and dropAllTables call each
 * DAO's static create or drop in one fixed order. The nested helpers call them when Android
 * creates or upgrades the file, and openDevSession chains the steps: open the file through
 * DevOpenHelper, wrap it in a DaoMaster, then start a session.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fennoza.net.data.db.gen.ChatMsgItemDao;
import com.fennoza.net.data.db.gen.ChatRoomItemDao;
import com.fennoza.net.data.db.gen.CloudUploadItemDao;
import com.fennoza.net.data.db.gen.ContactGroupItemDao;
import com.fennoza.net.data.db.gen.ConversationItemDao;
import com.fennoza.net.data.db.gen.MsgLinkItemDao;
import com.fennoza.net.data.db.gen.MsgPushItemDao;
import com.fennoza.net.data.db.gen.RoomMemberItemDao;
import com.fennoza.net.data.db.gen.SearchHistoryItemDao;
import com.fennoza.net.data.db.gen.UserInfoItemDao;
import com.fennoza.net.data.db.gen.UserSettingItemDao;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this as the database version. Raising it sends an existing file
     * through onUpgrade on its next open, and with DevOpenHelper that drops every table.
     */
    public static final int SCHEMA_VERSION = 72;


    /**
     * Wraps the Android database in greenDAO's StandardDatabase so the constructor below does all
     * the registration.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registration builds that DAO's DaoConfig. A DAO left out here has no entry in
     * daoConfigMap, so DaoSession's constructor gets null for it and its clone call throws.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatMsgItemDao.class);
        registerDaoClass(ChatRoomItemDao.class);
        registerDaoClass(CloudUploadItemDao.class);
        registerDaoClass(ContactGroupItemDao.class);
        registerDaoClass(ConversationItemDao.class);
        registerDaoClass(MsgLinkItemDao.class);
        registerDaoClass(MsgPushItemDao.class);
        registerDaoClass(RoomMemberItemDao.class);
        registerDaoClass(SearchHistoryItemDao.class);
        registerDaoClass(UserInfoItemDao.class);
        registerDaoClass(UserSettingItemDao.class);
    }

    /**
     * With ifNotExists true each statement adds IF NOT EXISTS and leaves existing tables alone.
     * With false, SQLite rejects a table that is already there, which is why onCreate passes false
     * only for a new file.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMsgItemDao.createTable(db, ifNotExists);
        ChatRoomItemDao.createTable(db, ifNotExists);
        CloudUploadItemDao.createTable(db, ifNotExists);
        ContactGroupItemDao.createTable(db, ifNotExists);
        ConversationItemDao.createTable(db, ifNotExists);
        MsgLinkItemDao.createTable(db, ifNotExists);
        MsgPushItemDao.createTable(db, ifNotExists);
        RoomMemberItemDao.createTable(db, ifNotExists);
        SearchHistoryItemDao.createTable(db, ifNotExists);
        UserInfoItemDao.createTable(db, ifNotExists);
        UserSettingItemDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true the drops also succeed on a file where some tables were never created,
     * which onUpgrade relies on.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMsgItemDao.dropTable(db, ifExists);
        ChatRoomItemDao.dropTable(db, ifExists);
        CloudUploadItemDao.dropTable(db, ifExists);
        ContactGroupItemDao.dropTable(db, ifExists);
        ConversationItemDao.dropTable(db, ifExists);
        MsgLinkItemDao.dropTable(db, ifExists);
        MsgPushItemDao.dropTable(db, ifExists);
        RoomMemberItemDao.dropTable(db, ifExists);
        SearchHistoryItemDao.dropTable(db, ifExists);
        UserInfoItemDao.dropTable(db, ifExists);
        UserSettingItemDao.dropTable(db, ifExists);
    }
    
    /**
     * Opening the file writable runs onCreate or onUpgrade here, before the session exists. The
     * session gets the Session identity scope.
     */
    public static DaoSession openDevSession(Context context, String file) {
        Database hp = new DevOpenHelper(context, file).getWritableDb();
        return new DaoMaster(hp).newSession();
    }
    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so loading the same key twice in
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any upward version change discards every stored row: tables are dropped with IF
            // EXISTS, then onCreate rebuilds them empty at SCHEMA_VERSION.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}

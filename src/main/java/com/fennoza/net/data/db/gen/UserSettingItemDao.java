/*
 * Maps AppSettings objects to and from the SQLite table UserSettingItem through greenDAO, one row
 * per user keyed by the user id. Seven of the eight columns are booleans stored as INTEGER 0 or 1;
 * msgFont is nullable text. The readers and binders address columns by position: property ordinal
 * n is read from cursor offset+n and bound to parameter n+1. Lookups go through load by user id,
 * and saving goes through insertOrReplace because hasKey throws.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.chat6.AppSettings;

import app.db.DaoSession;

public class UserSettingItemDao extends AbstractDao<AppSettings, Long> {

    public static final String TABLENAME = "UserSettingItem";

    /**
     * Properties of the UserSettingItem table, referencing its column names.
     */
    public static class Properties {
        /**
         * The user id is the primary key mapped to _id, so each user has at most one settings row,
         * keyed by an id the caller supplies.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property Notify = new Property(1, boolean.class, "notify", false, "NOTIFY");
        public final static Property Voice = new Property(2, boolean.class, "voice", false, "VOICE");
        public final static Property Shake = new Property(3, boolean.class, "shake", false, "SHAKE");
        public final static Property Detail = new Property(4, boolean.class, "detail", false, "DETAIL");
        public final static Property RedPacket = new Property(5, boolean.class, "redPacket", false, "RED_PACKET");
        public final static Property MsgFont = new Property(6, String.class, "msgFont", false, "MSG_FONT");
        /**
         * OldNotify is the eighth column. Its ordinal 7 is the last cursor offset and, plus one,
         * bind parameter 8.
         */
        public final static Property OldNotify = new Property(7, boolean.class, "oldNotify", false, "OLD_NOTIFY");
    }


    public UserSettingItemDao(DaoConfig config) {
        super(config);
    }
    
    public UserSettingItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every boolean column is NOT NULL because bindValues always binds all of them. Only
        // MSG_FONT may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UserSettingItem\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"NOTIFY\" INTEGER NOT NULL ," + // 1: notify
                "\"VOICE\" INTEGER NOT NULL ," + // 2: voice
                "\"SHAKE\" INTEGER NOT NULL ," + // 3: shake
                "\"DETAIL\" INTEGER NOT NULL ," + // 4: detail
                "\"RED_PACKET\" INTEGER NOT NULL ," + // 5: redPacket
                "\"MSG_FONT\" TEXT," + // 6: msgFont
                "\"OLD_NOTIFY\" INTEGER NOT NULL );"); // 7: oldNotify
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserSettingItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public AppSettings readEntity(Cursor dataCursor, int offset) {
        // Each flag is decoded with getShort != 0, so a stored 1 gives true and 0 gives false. A
        // NULL msgFont stays null.
        AppSettings entity = new AppSettings(
            dataCursor.getLong(offset + 0), // userId
            dataCursor.getShort(offset + 1) != 0, // notify
            dataCursor.getShort(offset + 2) != 0, // voice
            dataCursor.getShort(offset + 3) != 0, // shake
            dataCursor.getShort(offset + 4) != 0, // detail
            dataCursor.getShort(offset + 5) != 0, // redPacket
            dataCursor.isNull(offset + 6) ? null : dataCursor.getString(offset + 6), // msgFont
            dataCursor.getShort(offset + 7) != 0 // oldNotify
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor dataCursor, AppSettings entity, int offset) {
        // Refills an existing entity with the same layout as the constructor-based reader above.
        // The two must stay in step.
        entity.setUserId(dataCursor.getLong(offset + 0));
        entity.setNotify(dataCursor.getShort(offset + 1) != 0);
        entity.setVoice(dataCursor.getShort(offset + 2) != 0);
        entity.setShake(dataCursor.getShort(offset + 3) != 0);
        entity.setDetail(dataCursor.getShort(offset + 4) != 0);
        entity.setRedPacket(dataCursor.getShort(offset + 5) != 0);
        entity.setMsgFont(dataCursor.isNull(offset + 6) ? null : dataCursor.getString(offset + 6));
        entity.setOldNotify(dataCursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AppSettings entity, long rowId) {
        // The returned rowId equals the bound userId because _id aliases the SQLite rowid.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppSettings entity) {
        // Boxes the primitive userId, so only a null entity produces a null key.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AppSettings entity) {
        // Throws on every call, so the save override below avoids AbstractDao's hasKey-based path.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, AppSettings entity) {
        // Clearing first keeps a null msgFont as NULL instead of the previous entity's value when
        // the statement is reused.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getNotify() ? 1L: 0L);
        stmt.bindLong(3, entity.getVoice() ? 1L: 0L);
        stmt.bindLong(4, entity.getShake() ? 1L: 0L);
        stmt.bindLong(5, entity.getDetail() ? 1L: 0L);
        stmt.bindLong(6, entity.getRedPacket() ? 1L: 0L);
 
        String msgFont = entity.getMsgFont();
        // msgFont is the only field that may be left unbound. Every flag is written as 1 or 0.
        if (msgFont != null) {
            stmt.bindString(7, msgFont);
        }
        stmt.bindLong(8, entity.getOldNotify() ? 1L: 0L);
    }

    /**
     * Mirrors the Android-statement overload for greenDAO's Database wrapper. Both must bind the
     * same indices.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AppSettings entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getNotify() ? 1L: 0L);
        stmt.bindLong(3, entity.getVoice() ? 1L: 0L);
        stmt.bindLong(4, entity.getShake() ? 1L: 0L);
        stmt.bindLong(5, entity.getDetail() ? 1L: 0L);
        stmt.bindLong(6, entity.getRedPacket() ? 1L: 0L);
 
        String msgFont = entity.getMsgFont();
        if (msgFont != null) {
            stmt.bindString(7, msgFont);
        }
        stmt.bindLong(8, entity.getOldNotify() ? 1L: 0L);
    }

    /** The settings stored for userId, or null. */
    public AppSettings findByUserId(long userId) {
        // load queries by _id. This method and queryAppSettings return the same result for the
        // same userId.
        return load(userId);
    }

    /** The settings stored for userId, or null. */
    public AppSettings queryAppSettings(long userId) {
        return load(userId);
    }

    /** Stores the settings, replacing the row of the same user (AbstractDao.save needs hasKey). */
    @Override
    public void save(AppSettings entity) {
        // Saving again for the same userId overwrites that user's row rather than adding a second
        // one.
        insertOrReplace(entity);
    }

}

/*
 * Maps Channel objects to rows of the SQLite table "SearchHistoryItem" through greenDAO's
 * AbstractDao, keyed by a long id. createTable and dropTable manage the table. The Properties
 * ordinals fix each column's position. The two bindValues methods write an entity into a statement
 * in that column order, and readKey and the readEntity methods read a cursor row back the same
 * way. Because hasKey throws, save is routed through insertOrReplace, so storing a Channel whose
 * id already exists replaces that row instead of adding a second one.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.chat6.Channel;

import app.db.DaoSession;

/**
 * DAO for table "SearchHistoryItem".
*/
public class SearchHistoryItemDao extends AbstractDao<Channel, Long> {

    /**
     * The table name as greenDAO sees it; createTable and dropTable spell the same name out in
     * their own SQL, so a rename has to change all three places.
     */
    public static final String TABLENAME = "SearchHistoryItem";

    /**
     * Properties of entity Channel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal: bindValues binds a property at ordinal + 1,
         * because statement parameters count from 1, and readEntity reads it at offset + ordinal,
         * so Id (ordinal 0) is bound at 1 and read at offset. The ordinals, the CREATE TABLE
         * column order and the bind indices must stay in step.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property IsRoom = new Property(2, boolean.class, "isRoom", false, "IS_ROOM");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property OaName = new Property(5, String.class, "oaName", false, "OA_NAME");
        public final static Property Route = new Property(6, String.class, "route", false, "ROUTE");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Platform = new Property(8, String.class, "platform", false, "PLATFORM");
        public final static Property Origin_id = new Property(9, String.class, "origin_id", false, "ORIGIN_ID");
        public final static Property Path = new Property(10, String.class, "path", false, "PATH");
        /**
         * Like Id, Type and IsRoom, create_at is a primitive, so it maps to a NOT NULL column and
         * is always bound; the String properties map to nullable TEXT columns.
         */
        public final static Property Create_at = new Property(11, long.class, "create_at", false, "CREATE_AT");
    }


    public SearchHistoryItemDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched; with false the statement
        // fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so the id
        // bound on insert becomes the row id that updateKeyAfterInsert later receives.
        db.execSQL("CREATE TABLE " + constraint + "\"SearchHistoryItem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"IS_ROOM\" INTEGER NOT NULL ," + // 2: isRoom
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"NAME\" TEXT," + // 4: name
                "\"OA_NAME\" TEXT," + // 5: oaName
                "\"ROUTE\" TEXT," + // 6: route
                "\"URL\" TEXT," + // 7: url
                "\"PLATFORM\" TEXT," + // 8: platform
                "\"ORIGIN_ID\" TEXT," + // 9: origin_id
                "\"PATH\" TEXT," + // 10: path
                "\"CREATE_AT\" INTEGER NOT NULL );"); // 11: create_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SearchHistoryItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Channel entity) {
        // Clearing first resets every parameter to NULL, and the null-string branches below rely
        // on that: a null field is simply not bound. Without this call a reused statement would
        // still carry the previous entity's value for that column.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        // The boolean is stored as 1 or 0, which readEntity turns back into a boolean with != 0.
        stmt.bindLong(3, entity.getIsRoom() ? 1L: 0L);
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String oaName = entity.getOaName();
        if (oaName != null) {
            stmt.bindString(6, oaName);
        }
 
        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(7, route);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(9, platform);
        }
 
        String origin_id = entity.getOrigin_id();
        if (origin_id != null) {
            stmt.bindString(10, origin_id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(11, path);
        }
        // create_at is bound last, at index 12, matching its ordinal 11.
        stmt.bindLong(12, entity.getCreate_at());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Channel entity) {
        // This binds the same values as the DatabaseStatement overload above, but for Android's
        // own SQLiteStatement; the two must stay identical, or stored rows would differ depending
        // on which statement type greenDAO uses.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getIsRoom() ? 1L: 0L);
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String oaName = entity.getOaName();
        if (oaName != null) {
            stmt.bindString(6, oaName);
        }
 
        String route = entity.getRoute();
        if (route != null) {
            stmt.bindString(7, route);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(9, platform);
        }
 
        String origin_id = entity.getOrigin_id();
        if (origin_id != null) {
            stmt.bindString(10, origin_id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(11, path);
        }
        stmt.bindLong(12, entity.getCreate_at());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the id at column offset + 0. The offset lets an entity start later in a row;
        // for example, offset 12 reads the id from column 12 when these columns follow twelve
        // others in one result row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Channel readEntity(Cursor cursor, int offset) {
        // Builds a new Channel with the constructor's arguments in ordinal order; each TEXT column
        // is checked with isNull first, so a NULL column gives a null field.
        Channel entity = new Channel( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getShort(offset + 2) != 0, // isRoom
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oaName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // route
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // platform
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // origin_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // path
            cursor.getLong(offset + 11) // create_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Channel entity, int offset) {
        // Fills an existing Channel instead of allocating one, using the same column mapping as
        // the constructor call above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setIsRoom(cursor.getShort(offset + 2) != 0);
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOaName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoute(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlatform(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrigin_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreate_at(cursor.getLong(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Channel entity, long rowId) {
        // After an insert, greenDAO passes the new SQLite row id; writing it into the entity keeps
        // the entity's id equal to the row's _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Channel entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Channel entity) {
        // Any call throws, which is why save below is overridden so it does not go through this
        // method.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Stores the entry, replacing the row with the same id (AbstractDao.save needs hasKey). */
    @Override
    public void save(Channel entity) {
        // INSERT OR REPLACE overwrites every column of an existing row with the same _id,
        // create_at included.
        insertOrReplace(entity);
    }

}

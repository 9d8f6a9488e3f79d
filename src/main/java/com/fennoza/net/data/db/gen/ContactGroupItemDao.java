package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.chat6.FriendGroupItem;

import app.db.DaoSession;

import java.util.List;

/**
 * DAO for table "ContactGroupItem".
*/
public class ContactGroupItemDao extends AbstractDao<FriendGroupItem, Long> {

    public static final String TABLENAME = "ContactGroupItem";

    /**
     * Properties of entity FriendGroupItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property Created_at = new Property(4, long.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(5, long.class, "updated_at", false, "UPDATED_AT");
    }


    public ContactGroupItemDao(DaoConfig config) {
        super(config);
    }
    
    public ContactGroupItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ContactGroupItem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"NAME\" TEXT," + // 2: name
                "\"INDEX\" INTEGER NOT NULL ," + // 3: index
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 4: created_at
                "\"UPDATED_AT\" INTEGER NOT NULL );"); // 5: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ContactGroupItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FriendGroupItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getCreated_at());
        stmt.bindLong(6, entity.getUpdated_at());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, FriendGroupItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getCreated_at());
        stmt.bindLong(6, entity.getUpdated_at());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendGroupItem readEntity(Cursor cursor, int offset) {
        FriendGroupItem entity = new FriendGroupItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // index
            cursor.getLong(offset + 4), // created_at
            cursor.getLong(offset + 5) // updated_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendGroupItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setCreated_at(cursor.getLong(offset + 4));
        entity.setUpdated_at(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FriendGroupItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendGroupItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FriendGroupItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Stores the groups, replacing rows with the same id. */
    public void saveAll(List<FriendGroupItem> groups) {
        insertOrReplaceInTx(groups);
    }

    /** Deletes every group row. */
    public void clearAll() {
        deleteAll();
    }

    /** Forgets the cached entities, so the next load reads the rows again. */
    public void clearCache() {
        detachAll();
    }

    /** Same as clearCache(): the next load reads the rows again. */
    public void refresh() {
        detachAll();
    }

}

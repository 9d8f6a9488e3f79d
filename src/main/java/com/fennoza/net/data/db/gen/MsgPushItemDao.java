package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.chat6.Packet;

import app.db.DaoSession;

import java.util.List;

/**
 * DAO for table "MsgPushItem".
*/
public class MsgPushItemDao extends AbstractDao<Packet, Long> {

    public static final String TABLENAME = "MsgPushItem";

    /**
     * Properties of entity Packet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property CmdId = new Property(1, int.class, "cmdId", false, "CMD_ID");
        public final static Property Buffer = new Property(2, byte[].class, "buffer", false, "BUFFER");
    }


    public MsgPushItemDao(DaoConfig config) {
        super(config);
    }
    
    public MsgPushItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MsgPushItem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"CMD_ID\" INTEGER NOT NULL ," + // 1: cmdId
                "\"BUFFER\" BLOB);"); // 2: buffer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MsgPushItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Packet entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCmdId());
 
        byte[] buffer = entity.getBuffer();
        if (buffer != null) {
            stmt.bindBlob(3, buffer);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Packet entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCmdId());
 
        byte[] buffer = entity.getBuffer();
        if (buffer != null) {
            stmt.bindBlob(3, buffer);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Packet readEntity(Cursor cursor, int offset) {
        Packet entity = new Packet( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cmdId
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2) // buffer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Packet entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setCmdId(cursor.getInt(offset + 1));
        entity.setBuffer(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Packet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Packet entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Packet entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Stores a pushed packet until it has been handled. */
    public void savePacket(Packet packet) {
        insertOrReplace(packet);
    }

    public void deleteById(long id) {
        deleteByKey(id);
    }

    /** Packets stored and not yet handled. */
    public List<Packet> loadAllPackets() {
        return loadAll();
    }

}

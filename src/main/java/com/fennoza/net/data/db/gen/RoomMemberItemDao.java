package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.chat6.RoomMember;

import app.db.DaoSession;

/**
 * DAO for table "RoomMemberItem".
*/
public class RoomMemberItemDao extends AbstractDao<RoomMember, String> {

    public static final String TABLENAME = "RoomMemberItem";

    /**
     * Properties of entity RoomMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Member_id = new Property(0, String.class, "member_id", true, "MEMBER_ID");
        public final static Property Room_id = new Property(1, long.class, "room_id", false, "ROOM_ID");
        public final static Property User_id = new Property(2, long.class, "user_id", false, "USER_ID");
        public final static Property UserInfo = new Property(3, String.class, "userInfo", false, "USER_INFO");
    }


    public RoomMemberItemDao(DaoConfig config) {
        super(config);
    }
    
    public RoomMemberItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RoomMemberItem\" (" + //
                "\"MEMBER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: member_id
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 1: room_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"USER_INFO\" TEXT);"); // 3: userInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RoomMemberItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, RoomMember entity) {
        stmt.clearBindings();
 
        String member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindString(1, member_id);
        }
        stmt.bindLong(2, entity.getRoom_id());
        stmt.bindLong(3, entity.getUser_id());
 
        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(4, userInfo);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, RoomMember entity) {
        stmt.clearBindings();
 
        String member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindString(1, member_id);
        }
        stmt.bindLong(2, entity.getRoom_id());
        stmt.bindLong(3, entity.getUser_id());
 
        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(4, userInfo);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RoomMember readEntity(Cursor cursor, int offset) {
        RoomMember entity = new RoomMember( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // member_id
            cursor.getLong(offset + 1), // room_id
            cursor.getLong(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userInfo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RoomMember entity, int offset) {
        entity.setMember_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoom_id(cursor.getLong(offset + 1));
        entity.setUser_id(cursor.getLong(offset + 2));
        entity.setUserInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(RoomMember entity, long rowId) {
        return entity.getMember_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RoomMember entity) {
        if(entity != null) {
            return entity.getMember_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RoomMember entity) {
        return entity.getMember_id() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}

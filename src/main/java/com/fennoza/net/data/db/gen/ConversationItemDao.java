/*
 * Maps Conversation objects to rows of the SQLite table ConversationItem through greenDAO, keyed
 * by the text column TALK_ID. The ordinals in Properties fix each column's position: createTable
 * lays out the 36 columns in that order, both bindValues overloads write a Conversation into
 * statement parameters at ordinal plus one, and both readEntity methods read cursor columns at
 * offset plus ordinal. The AbstractDao base class calls these methods when it inserts, updates and
 * loads rows, and the three helpers at the end wrap its batch replace, key lookup and full load.
 * Adding or moving a column means changing Properties, the table SQL, both bindValues overloads
 * and both readEntity methods together, or values land in the wrong columns.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.chat6.Conversation;

import app.db.DaoSession;

import java.util.List;

/**
 * DAO for table "ConversationItem".
*/
public class ConversationItemDao extends AbstractDao<Conversation, String> {

    /**
     * Same name as the quoted table name written out literally in createTable and dropTable, so
     * renaming the table means editing all three places.
     */
    public static final String TABLENAME = "ConversationItem";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the only primary-key property; its String type is
         * why the DAO's key type is String, and getKey, hasKey and readKey all read this value.
         */
        public final static Property TalkId = new Property(0, String.class, "talkId", true, "TALK_ID");
        /**
         * Boolean properties have no boolean column type in SQLite; they are stored as INTEGER 0
         * or 1 and turned back into booleans when read.
         */
        public final static Property Is_room = new Property(1, boolean.class, "is_room", false, "IS_ROOM");
        public final static Property Is_to_top = new Property(2, boolean.class, "is_to_top", false, "IS_TO_TOP");
        public final static Property Is_to_bottom = new Property(3, boolean.class, "is_to_bottom", false, "IS_TO_BOTTOM");
        public final static Property Is_ignored = new Property(4, boolean.class, "is_ignored", false, "IS_IGNORED");
        public final static Property Staff_id = new Property(5, long.class, "staff_id", false, "STAFF_ID");
        public final static Property Nick_name = new Property(6, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property Unread = new Property(8, int.class, "unread", false, "UNREAD");
        public final static Property Conversation_type = new Property(9, int.class, "conversation_type", false, "CONVERSATION_TYPE");
        public final static Property Conversation_status = new Property(10, int.class, "conversation_status", false, "CONVERSATION_STATUS");
        public final static Property Newest_msg_id = new Property(11, long.class, "newest_msg_id", false, "NEWEST_MSG_ID");
        public final static Property Target_read_msg_id = new Property(12, long.class, "target_read_msg_id", false, "TARGET_READ_MSG_ID");
        public final static Property Read_msg_id = new Property(13, long.class, "read_msg_id", false, "READ_MSG_ID");
        public final static Property Newest_msg_from_id = new Property(14, long.class, "newest_msg_from_id", false, "NEWEST_MSG_FROM_ID");
        public final static Property Newest_msg_to_id = new Property(15, long.class, "newest_msg_to_id", false, "NEWEST_MSG_TO_ID");
        public final static Property Newest_msg_type = new Property(16, int.class, "newest_msg_type", false, "NEWEST_MSG_TYPE");
        public final static Property Newest_msg_content = new Property(17, String.class, "newest_msg_content", false, "NEWEST_MSG_CONTENT");
        public final static Property Newest_msg_created_at = new Property(18, long.class, "newest_msg_created_at", false, "NEWEST_MSG_CREATED_AT");
        public final static Property Newest_msg_cancelled_by = new Property(19, long.class, "newest_msg_cancelled_by", false, "NEWEST_MSG_CANCELLED_BY");
        public final static Property Newest_msg_meta = new Property(20, String.class, "newest_msg_meta", false, "NEWEST_MSG_META");
        public final static Property OaName = new Property(21, String.class, "oaName", false, "OA_NAME");
        public final static Property To_top_time = new Property(22, long.class, "to_top_time", false, "TO_TOP_TIME");
        public final static Property Identity_type = new Property(23, int.class, "identity_type", false, "IDENTITY_TYPE");
        public final static Property Red_packet_status = new Property(24, int.class, "red_packet_status", false, "RED_PACKET_STATUS");
        public final static Property Msg_draft = new Property(25, String.class, "msg_draft", false, "MSG_DRAFT");
        public final static Property Is_online = new Property(26, boolean.class, "is_online", false, "IS_ONLINE");
        public final static Property Group_type = new Property(27, int.class, "group_type", false, "GROUP_TYPE");
        public final static Property User_type = new Property(28, int.class, "user_type", false, "USER_TYPE");
        public final static Property Union_task_state = new Property(29, int.class, "union_task_state", false, "UNION_TASK_STATE");
        public final static Property Union_task_follower_num = new Property(30, int.class, "union_task_follower_num", false, "UNION_TASK_FOLLOWER_NUM");
        /**
         * The only numeric property with a boxed type, so MEDAL_ID is the one numeric column
         * allowed to hold NULL; every primitive int, long or boolean property maps to a NOT NULL
         * column.
         */
        public final static Property Medal_id = new Property(31, Long.class, "medal_id", false, "MEDAL_ID");
        public final static Property Medal_name = new Property(32, String.class, "medal_name", false, "MEDAL_NAME");
        public final static Property Medal_icon = new Property(33, String.class, "medal_icon", false, "MEDAL_ICON");
        public final static Property Room_reads = new Property(34, String.class, "room_reads", false, "ROOM_READS");
        public final static Property Remark = new Property(35, String.class, "remark", false, "REMARK");
    }


    public ConversationItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well as the config and passes both to AbstractDao.
     */
    public ConversationItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column's nullability follows its Java type: primitives get NOT NULL, while Strings
        // and the Long medal_id may be NULL. The trailing numbers in the comments are the Property
        // ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"ConversationItem\" (" +
                "\"TALK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: talkId
                "\"IS_ROOM\" INTEGER NOT NULL ," + // 1: is_room
                "\"IS_TO_TOP\" INTEGER NOT NULL ," + // 2: is_to_top
                "\"IS_TO_BOTTOM\" INTEGER NOT NULL ," + // 3: is_to_bottom
                "\"IS_IGNORED\" INTEGER NOT NULL ," + // 4: is_ignored
                "\"STAFF_ID\" INTEGER NOT NULL ," + // 5: staff_id
                "\"NICK_NAME\" TEXT," + // 6: nick_name
                "\"AVATAR\" TEXT," + // 7: avatar
                "\"UNREAD\" INTEGER NOT NULL ," + // 8: unread
                "\"CONVERSATION_TYPE\" INTEGER NOT NULL ," + // 9: conversation_type
                "\"CONVERSATION_STATUS\" INTEGER NOT NULL ," + // 10: conversation_status
                "\"NEWEST_MSG_ID\" INTEGER NOT NULL ," + // 11: newest_msg_id
                "\"TARGET_READ_MSG_ID\" INTEGER NOT NULL ," + // 12: target_read_msg_id
                "\"READ_MSG_ID\" INTEGER NOT NULL ," + // 13: read_msg_id
                "\"NEWEST_MSG_FROM_ID\" INTEGER NOT NULL ," + // 14: newest_msg_from_id
                "\"NEWEST_MSG_TO_ID\" INTEGER NOT NULL ," + // 15: newest_msg_to_id
                "\"NEWEST_MSG_TYPE\" INTEGER NOT NULL ," + // 16: newest_msg_type
                "\"NEWEST_MSG_CONTENT\" TEXT," + // 17: newest_msg_content
                "\"NEWEST_MSG_CREATED_AT\" INTEGER NOT NULL ," + // 18: newest_msg_created_at
                "\"NEWEST_MSG_CANCELLED_BY\" INTEGER NOT NULL ," + // 19: newest_msg_cancelled_by
                "\"NEWEST_MSG_META\" TEXT," + // 20: newest_msg_meta
                "\"OA_NAME\" TEXT," + // 21: oaName
                "\"TO_TOP_TIME\" INTEGER NOT NULL ," + // 22: to_top_time
                "\"IDENTITY_TYPE\" INTEGER NOT NULL ," + // 23: identity_type
                "\"RED_PACKET_STATUS\" INTEGER NOT NULL ," + // 24: red_packet_status
                "\"MSG_DRAFT\" TEXT," + // 25: msg_draft
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 26: is_online
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 27: group_type
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 28: user_type
                "\"UNION_TASK_STATE\" INTEGER NOT NULL ," + // 29: union_task_state
                "\"UNION_TASK_FOLLOWER_NUM\" INTEGER NOT NULL ," + // 30: union_task_follower_num
                "\"MEDAL_ID\" INTEGER," + // 31: medal_id
                "\"MEDAL_NAME\" TEXT," + // 32: medal_name
                "\"MEDAL_ICON\" TEXT," + // 33: medal_icon
                "\"ROOM_READS\" TEXT," + // 34: room_reads
                "\"REMARK\" TEXT);"); // 35: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ConversationItem\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // The statement may be reused for several entities. Clearing first makes every nullable
        // parameter that is skipped below bind as SQL NULL rather than keep the value from the
        // previous entity.
        stmt.clearBindings();
 
        // A null talkId leaves parameter 1 unbound, that is NULL, and the NOT NULL constraint on
        // the primary-key column then makes SQLite reject the row.
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(1, talkId);
        }
        // true is stored as 1 and false as 0; readEntity reads any nonzero value as true.
        stmt.bindLong(2, entity.getIs_room() ? 1L: 0L);
        stmt.bindLong(3, entity.getIs_to_top() ? 1L: 0L);
        stmt.bindLong(4, entity.getIs_to_bottom() ? 1L: 0L);
        stmt.bindLong(5, entity.getIs_ignored() ? 1L: 0L);
        // Bind positions are 1-based, one more than the Property ordinal: staff_id has ordinal 5
        // and binds at 6.
        stmt.bindLong(6, entity.getStaff_id());
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(7, nick_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
        // The int getters are widened to long for bindLong; SQLite stores every INTEGER the same
        // way, so no precision is lost.
        stmt.bindLong(9, entity.getUnread());
        stmt.bindLong(10, entity.getConversation_type());
        stmt.bindLong(11, entity.getConversation_status());
        stmt.bindLong(12, entity.getNewest_msg_id());
        stmt.bindLong(13, entity.getTarget_read_msg_id());
        stmt.bindLong(14, entity.getRead_msg_id());
        stmt.bindLong(15, entity.getNewest_msg_from_id());
        stmt.bindLong(16, entity.getNewest_msg_to_id());
        stmt.bindLong(17, entity.getNewest_msg_type());
 
        String newest_msg_content = entity.getNewest_msg_content();
        if (newest_msg_content != null) {
            stmt.bindString(18, newest_msg_content);
        }
        stmt.bindLong(19, entity.getNewest_msg_created_at());
        stmt.bindLong(20, entity.getNewest_msg_cancelled_by());
 
        String newest_msg_meta = entity.getNewest_msg_meta();
        if (newest_msg_meta != null) {
            stmt.bindString(21, newest_msg_meta);
        }
 
        String oaName = entity.getOaName();
        if (oaName != null) {
            stmt.bindString(22, oaName);
        }
        stmt.bindLong(23, entity.getTo_top_time());
        stmt.bindLong(24, entity.getIdentity_type());
        stmt.bindLong(25, entity.getRed_packet_status());
 
        String msg_draft = entity.getMsg_draft();
        if (msg_draft != null) {
            stmt.bindString(26, msg_draft);
        }
        stmt.bindLong(27, entity.getIs_online() ? 1L: 0L);
        stmt.bindLong(28, entity.getGroup_type());
        stmt.bindLong(29, entity.getUser_type());
        stmt.bindLong(30, entity.getUnion_task_state());
        stmt.bindLong(31, entity.getUnion_task_follower_num());
 
        // A boxed value that is only unboxed when not null; a null medal_id stays unbound and is
        // stored as NULL.
        Long medal_id = entity.getMedal_id();
        if (medal_id != null) {
            stmt.bindLong(32, medal_id);
        }
 
        String medal_name = entity.getMedal_name();
        if (medal_name != null) {
            stmt.bindString(33, medal_name);
        }
 
        String medal_icon = entity.getMedal_icon();
        if (medal_icon != null) {
            stmt.bindString(34, medal_icon);
        }
 
        String room_reads = entity.getRoom_reads();
        if (room_reads != null) {
            stmt.bindString(35, room_reads);
        }
 
        // remark has ordinal 35, so it binds at 36, the last of the 36 parameters.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(36, remark);
        }
    }

    /**
     * Overload for the Android SQLiteStatement type. It binds exactly the same positions as the
     * DatabaseStatement version above, so a change to one must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Conversation entity) {
        // Cleared for the same reason as in the other overload: skipped nullable parameters must
        // become NULL.
        stmt.clearBindings();
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(1, talkId);
        }
        stmt.bindLong(2, entity.getIs_room() ? 1L: 0L);
        stmt.bindLong(3, entity.getIs_to_top() ? 1L: 0L);
        stmt.bindLong(4, entity.getIs_to_bottom() ? 1L: 0L);
        stmt.bindLong(5, entity.getIs_ignored() ? 1L: 0L);
        stmt.bindLong(6, entity.getStaff_id());
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(7, nick_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
        stmt.bindLong(9, entity.getUnread());
        stmt.bindLong(10, entity.getConversation_type());
        stmt.bindLong(11, entity.getConversation_status());
        stmt.bindLong(12, entity.getNewest_msg_id());
        stmt.bindLong(13, entity.getTarget_read_msg_id());
        stmt.bindLong(14, entity.getRead_msg_id());
        stmt.bindLong(15, entity.getNewest_msg_from_id());
        stmt.bindLong(16, entity.getNewest_msg_to_id());
        stmt.bindLong(17, entity.getNewest_msg_type());
 
        String newest_msg_content = entity.getNewest_msg_content();
        if (newest_msg_content != null) {
            stmt.bindString(18, newest_msg_content);
        }
        stmt.bindLong(19, entity.getNewest_msg_created_at());
        stmt.bindLong(20, entity.getNewest_msg_cancelled_by());
 
        String newest_msg_meta = entity.getNewest_msg_meta();
        if (newest_msg_meta != null) {
            stmt.bindString(21, newest_msg_meta);
        }
 
        String oaName = entity.getOaName();
        if (oaName != null) {
            stmt.bindString(22, oaName);
        }
        stmt.bindLong(23, entity.getTo_top_time());
        stmt.bindLong(24, entity.getIdentity_type());
        stmt.bindLong(25, entity.getRed_packet_status());
 
        String msg_draft = entity.getMsg_draft();
        if (msg_draft != null) {
            stmt.bindString(26, msg_draft);
        }
        stmt.bindLong(27, entity.getIs_online() ? 1L: 0L);
        stmt.bindLong(28, entity.getGroup_type());
        stmt.bindLong(29, entity.getUser_type());
        stmt.bindLong(30, entity.getUnion_task_state());
        stmt.bindLong(31, entity.getUnion_task_follower_num());
 
        Long medal_id = entity.getMedal_id();
        if (medal_id != null) {
            stmt.bindLong(32, medal_id);
        }
 
        String medal_name = entity.getMedal_name();
        if (medal_name != null) {
            stmt.bindString(33, medal_name);
        }
 
        String medal_icon = entity.getMedal_icon();
        if (medal_icon != null) {
            stmt.bindString(34, medal_icon);
        }
 
        String room_reads = entity.getRoom_reads();
        if (room_reads != null) {
            stmt.bindString(35, room_reads);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(36, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; with offset 4 it is read from cursor column 4,
        // and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in ordinal order, so their order must match the
        // Conversation constructor's parameter list exactly. With offset 5, talkId comes from
        // cursor column 5 and remark from column 40. NULL text columns and a NULL MEDAL_ID become
        // null, while primitive columns are read directly.
        Conversation entity = new Conversation(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // talkId
            cursor.getShort(offset + 1) != 0, // is_room
            cursor.getShort(offset + 2) != 0, // is_to_top
            cursor.getShort(offset + 3) != 0, // is_to_bottom
            cursor.getShort(offset + 4) != 0, // is_ignored
            cursor.getLong(offset + 5), // staff_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nick_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
            cursor.getInt(offset + 8), // unread
            cursor.getInt(offset + 9), // conversation_type
            cursor.getInt(offset + 10), // conversation_status
            cursor.getLong(offset + 11), // newest_msg_id
            cursor.getLong(offset + 12), // target_read_msg_id
            cursor.getLong(offset + 13), // read_msg_id
            cursor.getLong(offset + 14), // newest_msg_from_id
            cursor.getLong(offset + 15), // newest_msg_to_id
            cursor.getInt(offset + 16), // newest_msg_type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // newest_msg_content
            cursor.getLong(offset + 18), // newest_msg_created_at
            cursor.getLong(offset + 19), // newest_msg_cancelled_by
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // newest_msg_meta
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // oaName
            cursor.getLong(offset + 22), // to_top_time
            cursor.getInt(offset + 23), // identity_type
            cursor.getInt(offset + 24), // red_packet_status
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // msg_draft
            cursor.getShort(offset + 26) != 0, // is_online
            cursor.getInt(offset + 27), // group_type
            cursor.getInt(offset + 28), // user_type
            cursor.getInt(offset + 29), // union_task_state
            cursor.getInt(offset + 30), // union_task_follower_num
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31), // medal_id
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // medal_name
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // medal_icon
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // room_reads
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // remark
        );
        // A new object is built for each row; the overload below fills an existing object instead.
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity from the row, including setting nullable fields
     * to null when their column is NULL, so no earlier value survives a reload.
     */
    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setTalkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // getShort(...) != 0 makes 1 true and 0 false, matching how bindValues wrote the booleans.
        entity.setIs_room(cursor.getShort(offset + 1) != 0);
        entity.setIs_to_top(cursor.getShort(offset + 2) != 0);
        entity.setIs_to_bottom(cursor.getShort(offset + 3) != 0);
        entity.setIs_ignored(cursor.getShort(offset + 4) != 0);
        entity.setStaff_id(cursor.getLong(offset + 5));
        entity.setNick_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnread(cursor.getInt(offset + 8));
        entity.setConversation_type(cursor.getInt(offset + 9));
        entity.setConversation_status(cursor.getInt(offset + 10));
        entity.setNewest_msg_id(cursor.getLong(offset + 11));
        entity.setTarget_read_msg_id(cursor.getLong(offset + 12));
        entity.setRead_msg_id(cursor.getLong(offset + 13));
        entity.setNewest_msg_from_id(cursor.getLong(offset + 14));
        entity.setNewest_msg_to_id(cursor.getLong(offset + 15));
        entity.setNewest_msg_type(cursor.getInt(offset + 16));
        entity.setNewest_msg_content(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNewest_msg_created_at(cursor.getLong(offset + 18));
        entity.setNewest_msg_cancelled_by(cursor.getLong(offset + 19));
        entity.setNewest_msg_meta(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOaName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTo_top_time(cursor.getLong(offset + 22));
        entity.setIdentity_type(cursor.getInt(offset + 23));
        entity.setRed_packet_status(cursor.getInt(offset + 24));
        entity.setMsg_draft(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIs_online(cursor.getShort(offset + 26) != 0);
        entity.setGroup_type(cursor.getInt(offset + 27));
        entity.setUser_type(cursor.getInt(offset + 28));
        entity.setUnion_task_state(cursor.getInt(offset + 29));
        entity.setUnion_task_follower_num(cursor.getInt(offset + 30));
        // The isNull check comes first so a NULL MEDAL_ID becomes null instead of the 0 that
        // getLong would return for it.
        entity.setMedal_id(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        entity.setMedal_name(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMedal_icon(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRoom_reads(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * The primary key is the text talkId and not SQLite's numeric rowid, so rowId is ignored and
     * the key already set on the entity is returned.
     */
    @Override
    public final String updateKeyAfterInsert(Conversation entity, long rowId) {
        return entity.getTalkId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(Conversation entity) {
        if(entity != null) {
            return entity.getTalkId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this does not check for null, so the entity passed in must not be null.
     */
    @Override
    public boolean hasKey(Conversation entity) {
        return entity.getTalkId() != null;
    }

    /**
     * Returning true lets greenDAO update stored rows in place from changed entities and refresh
     * entities from their rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Stores the conversations, replacing rows with the same talkId. */
    public void saveConversations(List<Conversation> conversations) {
        insertOrReplaceInTx(conversations);
    }

    /**
     * Loads by primary key through AbstractDao.load and returns null when no row has this talkId.
     */
    public Conversation findByTalkId(String talkId) {
        return load(talkId);
    }

    /**
     * Returns every row of the table as entities, in no defined order, and an empty list when the
     * table is empty.
     */
    public List<Conversation> queryAll() {
        return loadAll();
    }

}

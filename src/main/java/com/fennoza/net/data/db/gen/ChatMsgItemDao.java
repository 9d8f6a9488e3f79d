/*
 * Maps ChatMsgItem objects to and from the "ChatMsgItem" SQLite table through greenDAO's
 * AbstractDao, keyed by the text column MSG_ID. Four parts must keep the same 24-column order: the
 * ordinals in Properties, the columns in createTable, the 1-based indexes in both bindValues
 * methods and the 0-based cursor offsets in both readEntity methods. The nested reply message is
 * stored as text by a converter on the way in and rebuilt from it on the way out. save and
 * saveMessages use insert-or-replace, so writing a msgId that already exists overwrites its row.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import converter.ReplyMsgItemConverter;

import app.chat6.ChatMsgItem;

import app.db.DaoSession;

import java.util.List;

/**
 * DAO for table "ChatMsgItem".
*/
public class ChatMsgItemDao extends AbstractDao<ChatMsgItem, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ChatMsgItem";

    /**
     * Properties of entity ChatMsgItem.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * this property is flagged as the key. The ordinal equals the column's position in
         * createTable and its cursor offset in readEntity, and bindValues binds it at ordinal + 1.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property TalkId = new Property(2, String.class, "talkId", false, "TALK_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property MsgStatus = new Property(5, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property Device_id = new Property(6, long.class, "device_id", false, "DEVICE_ID");
        public final static Property From_id = new Property(7, long.class, "from_id", false, "FROM_ID");
        public final static Property To_id = new Property(8, long.class, "to_id", false, "TO_ID");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property Is_room = new Property(9, boolean.class, "is_room", false, "IS_ROOM");
        public final static Property Created_at = new Property(10, long.class, "created_at", false, "CREATED_AT");
        public final static Property Update_at = new Property(11, long.class, "update_at", false, "UPDATE_AT");
        public final static Property Cancelled_by = new Property(12, long.class, "cancelled_by", false, "CANCELLED_BY");
        public final static Property IsPlay = new Property(13, boolean.class, "isPlay", false, "IS_PLAY");
        public final static Property MediaPath = new Property(14, String.class, "mediaPath", false, "MEDIA_PATH");
        public final static Property Meta = new Property(15, String.class, "meta", false, "META");
        public final static Property Meta_title = new Property(16, String.class, "meta_title", false, "META_TITLE");
        public final static Property Audio_text = new Property(17, String.class, "audio_text", false, "AUDIO_TEXT");
        /**
         * Declared as String.class because the column holds the converter's text, while the entity
         * field is a ChatMsgItem.
         */
        public final static Property ReplyMsgItem = new Property(18, String.class, "replyMsgItem", false, "REPLY_MSG_ITEM");
        public final static Property IsRaw = new Property(19, boolean.class, "isRaw", false, "IS_RAW");
        public final static Property Recall_content = new Property(20, String.class, "recall_content", false, "RECALL_CONTENT");
        public final static Property Msg_is_s = new Property(21, long.class, "msg_is_s", false, "MSG_IS_S");
        public final static Property Msg_is_e = new Property(22, long.class, "msg_is_e", false, "MSG_IS_E");
        public final static Property IsWaitDispose = new Property(23, boolean.class, "isWaitDispose", false, "IS_WAIT_DISPOSE");
    }

    /**
     * One converter per DAO, shared by both bindValues methods (entity to text) and both
     * readEntity methods (text to entity).
     */
    public final ReplyMsgItemConverter replyMsgItemConverter = new ReplyMsgItemConverter();

    public ChatMsgItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also receives the DaoSession that created this DAO.
     */
    public ChatMsgItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists = true gives CREATE TABLE IF NOT EXISTS "ChatMsgItem" (...),
        // which does nothing if the table already exists. Primitive fields become NOT NULL INTEGER
        // columns, and String fields become nullable TEXT.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ChatMsgItem\" (" + //
                "\"MSG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: msgId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TALK_ID\" TEXT," + // 2: talkId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"CONTENT\" TEXT," + // 4: content
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 5: msgStatus
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 6: device_id
                "\"FROM_ID\" INTEGER NOT NULL ," + // 7: from_id
                "\"TO_ID\" INTEGER NOT NULL ," + // 8: to_id
                "\"IS_ROOM\" INTEGER NOT NULL ," + // 9: is_room
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 10: created_at
                "\"UPDATE_AT\" INTEGER NOT NULL ," + // 11: update_at
                "\"CANCELLED_BY\" INTEGER NOT NULL ," + // 12: cancelled_by
                "\"IS_PLAY\" INTEGER NOT NULL ," + // 13: isPlay
                "\"MEDIA_PATH\" TEXT," + // 14: mediaPath
                "\"META\" TEXT," + // 15: meta
                "\"META_TITLE\" TEXT," + // 16: meta_title
                "\"AUDIO_TEXT\" TEXT," + // 17: audio_text
                "\"REPLY_MSG_ITEM\" TEXT," + // 18: replyMsgItem
                "\"IS_RAW\" INTEGER NOT NULL ," + // 19: isRaw
                "\"RECALL_CONTENT\" TEXT," + // 20: recall_content
                "\"MSG_IS_S\" INTEGER NOT NULL ," + // 21: msg_is_s
                "\"MSG_IS_E\" INTEGER NOT NULL ," + // 22: msg_is_e
                "\"IS_WAIT_DISPOSE\" INTEGER NOT NULL );"); // 23: isWaitDispose
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists = true gives DROP TABLE IF EXISTS "ChatMsgItem", which does not
        // fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ChatMsgItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMsgItem entity) {
        // The statement may be reused. A null field skips its bind, so without clearing, that slot
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            // When msgId is null, slot 1 stays NULL, and SQLite rejects the row because MSG_ID is
            // declared NOT NULL.
            stmt.bindString(1, msgId);
        }
        // The index is the property ordinal plus one; for example, id has ordinal 1 and is bound
        // at index 2.
        stmt.bindLong(2, entity.getId());
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
        stmt.bindLong(4, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getMsgStatus());
        stmt.bindLong(7, entity.getDevice_id());
        stmt.bindLong(8, entity.getFrom_id());
        stmt.bindLong(9, entity.getTo_id());
        // true is bound as 1L and false as 0L, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(10, entity.getIs_room() ? 1L: 0L);
        stmt.bindLong(11, entity.getCreated_at());
        stmt.bindLong(12, entity.getUpdate_at());
        stmt.bindLong(13, entity.getCancelled_by());
        stmt.bindLong(14, entity.getIsPlay() ? 1L: 0L);
 
        String mediaPath = entity.getMediaPath();
        if (mediaPath != null) {
            stmt.bindString(15, mediaPath);
        }
 
        String meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(16, meta);
        }
 
        String meta_title = entity.getMeta_title();
        if (meta_title != null) {
            stmt.bindString(17, meta_title);
        }
 
        String audio_text = entity.getAudio_text();
        if (audio_text != null) {
            stmt.bindString(18, audio_text);
        }
 
        ChatMsgItem replyMsgItem = entity.getReplyMsgItem();
        if (replyMsgItem != null) {
            // The reply message is turned into text before binding; a null reply leaves
            // REPLY_MSG_ITEM NULL.
            stmt.bindString(19, replyMsgItemConverter.convertToDatabaseValue(replyMsgItem));
        }
        stmt.bindLong(20, entity.getIsRaw() ? 1L: 0L);
 
        String recall_content = entity.getRecall_content();
        if (recall_content != null) {
            stmt.bindString(21, recall_content);
        }
        stmt.bindLong(22, entity.getMsg_is_s());
        stmt.bindLong(23, entity.getMsg_is_e());
        // 24 is the last index, one for each of the 24 columns in createTable.
        stmt.bindLong(24, entity.getIsWaitDispose() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMsgItem entity) {
        // Same binding for the platform SQLiteStatement type; a column change must be made in both
        // bindValues methods.
        stmt.clearBindings();
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
        stmt.bindLong(2, entity.getId());
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
        stmt.bindLong(4, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getMsgStatus());
        stmt.bindLong(7, entity.getDevice_id());
        stmt.bindLong(8, entity.getFrom_id());
        stmt.bindLong(9, entity.getTo_id());
        stmt.bindLong(10, entity.getIs_room() ? 1L: 0L);
        stmt.bindLong(11, entity.getCreated_at());
        stmt.bindLong(12, entity.getUpdate_at());
        stmt.bindLong(13, entity.getCancelled_by());
        stmt.bindLong(14, entity.getIsPlay() ? 1L: 0L);
 
        String mediaPath = entity.getMediaPath();
        if (mediaPath != null) {
            stmt.bindString(15, mediaPath);
        }
 
        String meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(16, meta);
        }
 
        String meta_title = entity.getMeta_title();
        if (meta_title != null) {
            stmt.bindString(17, meta_title);
        }
 
        String audio_text = entity.getAudio_text();
        if (audio_text != null) {
            stmt.bindString(18, audio_text);
        }
 
        ChatMsgItem replyMsgItem = entity.getReplyMsgItem();
        if (replyMsgItem != null) {
            stmt.bindString(19, replyMsgItemConverter.convertToDatabaseValue(replyMsgItem));
        }
        stmt.bindLong(20, entity.getIsRaw() ? 1L: 0L);
 
        String recall_content = entity.getRecall_content();
        if (recall_content != null) {
            stmt.bindString(21, recall_content);
        }
        stmt.bindLong(22, entity.getMsg_is_s());
        stmt.bindLong(23, entity.getMsg_is_e());
        stmt.bindLong(24, entity.getIsWaitDispose() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is read at
        // offset + 0 even when the query puts other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMsgItem readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, so a new column needs a matching argument
        // here and a matching setter in the other readEntity.
        ChatMsgItem entity = new ChatMsgItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // msgId
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // talkId
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.getInt(offset + 5), // msgStatus
            cursor.getLong(offset + 6), // device_id
            cursor.getLong(offset + 7), // from_id
            cursor.getLong(offset + 8), // to_id
            cursor.getShort(offset + 9) != 0, // is_room
            cursor.getLong(offset + 10), // created_at
            cursor.getLong(offset + 11), // update_at
            cursor.getLong(offset + 12), // cancelled_by
            cursor.getShort(offset + 13) != 0, // isPlay
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mediaPath
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // meta
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // meta_title
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // audio_text
            cursor.isNull(offset + 18) ? null : replyMsgItemConverter.convertToEntityProperty(cursor.getString(offset + 18)), // replyMsgItem
            cursor.getShort(offset + 19) != 0, // isRaw
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // recall_content
            cursor.getLong(offset + 21), // msg_is_s
            cursor.getLong(offset + 22), // msg_is_e
            cursor.getShort(offset + 23) != 0 // isWaitDispose
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMsgItem entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null handling as the
        // constructor path above.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgStatus(cursor.getInt(offset + 5));
        entity.setDevice_id(cursor.getLong(offset + 6));
        entity.setFrom_id(cursor.getLong(offset + 7));
        entity.setTo_id(cursor.getLong(offset + 8));
        entity.setIs_room(cursor.getShort(offset + 9) != 0);
        entity.setCreated_at(cursor.getLong(offset + 10));
        entity.setUpdate_at(cursor.getLong(offset + 11));
        entity.setCancelled_by(cursor.getLong(offset + 12));
        entity.setIsPlay(cursor.getShort(offset + 13) != 0);
        entity.setMediaPath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMeta(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMeta_title(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAudio_text(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReplyMsgItem(cursor.isNull(offset + 18) ? null : replyMsgItemConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setIsRaw(cursor.getShort(offset + 19) != 0);
        entity.setRecall_content(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMsg_is_s(cursor.getLong(offset + 21));
        entity.setMsg_is_e(cursor.getLong(offset + 22));
        entity.setIsWaitDispose(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ChatMsgItem entity, long rowId) {
        // rowId is not used because the key is the caller-supplied msgId, not a generated row id.
        return entity.getMsgId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChatMsgItem entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatMsgItem entity) {
        // A message counts as keyed only when its msgId is set.
        return entity.getMsgId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed in place.
        return true;
    }

    /** Stores the messages, replacing rows with the same msgId. */
    public void saveMessages(List<ChatMsgItem> messages) {
        // All rows are written in one transaction. If two messages in the list share a msgId, the
        // one written later replaces the earlier, and an empty list writes nothing.
        insertOrReplaceInTx(messages);
    }

    /** Stores the message, replacing the row with the same msgId (AbstractDao.save would only update it). */
    @Override
    public void save(ChatMsgItem entity) {
        insertOrReplace(entity);
    }

    /** Deletes every message row. */
    public void clearAll() {
        // Removes the rows only; the table stays in place, and only dropTable removes it.
        deleteAll();
    }

}

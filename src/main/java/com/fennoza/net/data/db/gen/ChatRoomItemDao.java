/*
 * Maps ChatRoomItem objects to rows of one SQLite table through greenDAO's AbstractDao, with the
 * _id column as the Long key. Properties, createTable, both bindValues methods and both readEntity
 * methods describe the same 28 columns in the same order, so a column change must be made in all
 * of them together. Writing binds each field to a 1-based statement index, while reading takes
 * 0-based cursor columns counted from an offset. Four converter fields turn the notice and
 * achievement objects into TEXT values and back. The finder and save methods at the end pass
 * through to AbstractDao's load, update and insert-or-replace.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.chat6.ChatRoomItem;
import app.db.DaoSession;

import java.util.List;
import app.model.AchievementRank;
import app.model.AchievementRankShow;
import app.model.AchievementTarget;
import app.model.ChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import converter.AchievementRankConverter;
import converter.AchievementRankShowConverter;
import converter.AchievementTargetConverter;
import converter.ChatMessageConverter;

/**
 * DAO for table "ChatRoomItem".
*/
public class ChatRoomItemDao extends AbstractDao<ChatRoomItem, Long> {

    /**
     * Used unquoted here, but createTable and dropTable write the name in double quotes. Queries
     * built from this constant resolve to the same table because the name has no special
     * characters.
     */
    public static final String TABLENAME = "ChatRoomItem";

    /**
     * Properties of entity ChatRoomItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The first Property argument is the 0-based column ordinal, and it must equal the cursor
         * offset that readEntity uses for the field. The bindValues index is always one higher, so
         * Id is ordinal 0, bind index 1 and cursor column offset+0. Only Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Avatar_default = new Property(4, String.class, "avatar_default", false, "AVATAR_DEFAULT");
        public final static Property Sign = new Property(5, String.class, "sign", false, "SIGN");
        /**
         * Fields declared as int, long or boolean map to NOT NULL INTEGER columns in createTable,
         * so a null can never reach them. String fields map to nullable TEXT columns.
         */
        public final static Property Size = new Property(6, int.class, "size", false, "SIZE");
        /**
         * Boolean properties are stored as INTEGER 1 or 0. A QueryBuilder condition on them
         * therefore compares against those numbers.
         */
        public final static Property ShowSign = new Property(7, boolean.class, "showSign", false, "SHOW_SIGN");
        public final static Property Permit_required = new Property(8, boolean.class, "permit_required", false, "PERMIT_REQUIRED");
        public final static Property Permit_add = new Property(9, boolean.class, "permit_add", false, "PERMIT_ADD");
        public final static Property Created_at = new Property(10, long.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(11, long.class, "updated_at", false, "UPDATED_AT");
        public final static Property Available_at = new Property(12, long.class, "available_at", false, "AVAILABLE_AT");
        public final static Property Deleted_at = new Property(13, long.class, "deleted_at", false, "DELETED_AT");
        public final static Property Permit_notice = new Property(14, String.class, "permit_notice", false, "PERMIT_NOTICE");
        public final static Property Identity_type = new Property(15, int.class, "identity_type", false, "IDENTITY_TYPE");
        public final static Property Desc = new Property(16, String.class, "desc", false, "DESC");
        public final static Property Max_size = new Property(17, int.class, "max_size", false, "MAX_SIZE");
        public final static Property Level = new Property(18, int.class, "level", false, "LEVEL");
        public final static Property Inviteable = new Property(19, boolean.class, "inviteable", false, "INVITEABLE");
        public final static Property Pk_id = new Property(20, long.class, "pk_id", false, "PK_ID");
        public final static Property Project = new Property(21, String.class, "project", false, "PROJECT");
        public final static Property Remark = new Property(22, String.class, "remark", false, "REMARK");
        public final static Property Show_history = new Property(23, int.class, "show_history", false, "SHOW_HISTORY");
        public final static Property Notice = new Property(24, String.class, "notice", false, "NOTICE");
        /**
         * These three columns, and Notice above, are declared String because the column holds the
         * converter's String form. QueryBuilder conditions on them match that stored text, not the
         * object.
         */
        public final static Property Achievement_target = new Property(25, String.class, "achievement_target", false, "ACHIEVEMENT_TARGET");
        public final static Property Achievement_ranking = new Property(26, String.class, "achievement_ranking", false, "ACHIEVEMENT_RANKING");
        public final static Property Achievement_rank_type_show = new Property(27, String.class, "achievement_rank_type_show", false, "ACHIEVEMENT_RANK_TYPE_SHOW");
    }

    /*转换规则*/
    public final ChatMessageConverter noticeConverter = new ChatMessageConverter();
    /**
     * Each converter turns its object type into the String that bindValues writes to a TEXT
     * column, and turns that String back in readEntity. The pair must stay exact inverses for a
     * save followed by a load to return an equal object. For example, the achievement target is
     * bound at index 26 and read back from cursor column offset+25.
     */
    public final AchievementTargetConverter achievementTargetConverter = new AchievementTargetConverter();
    /**
     * Handles ACHIEVEMENT_RANKING in both directions: bound at index 27 and read from offset+26.
     */
    public final AchievementRankConverter achievementRankingConverter = new AchievementRankConverter();
    /**
     * Handles ACHIEVEMENT_RANK_TYPE_SHOW in both directions: bound at index 28 and read from
     * offset+27, the last column.
     */
    public final AchievementRankShowConverter achievementRankTypeShowConverter = new AchievementRankShowConverter();

    /**
     * Builds the DAO with no session, using only the table and column configuration held in the
     * DaoConfig.
     */
    public ChatRoomItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the DaoSession to AbstractDao so the DAO is tied to that
     * session.
     */
    public ChatRoomItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "ChatRoomItem"
        // (...) and does nothing when the table is already there. With false, creating an existing
        // table raises an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which lets the column DESC, an SQL keyword, be used
        // as a plain column name. The trailing // 0..27 notes give the Property ordinal of each
        // column, and the statement's column order must match it.
        db.execSQL("CREATE TABLE " + constraint + "\"ChatRoomItem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"AVATAR_DEFAULT\" TEXT," + // 4: avatar_default
                "\"SIGN\" TEXT," + // 5: sign
                "\"SIZE\" INTEGER NOT NULL ," + // 6: size
                "\"SHOW_SIGN\" INTEGER NOT NULL ," + // 7: showSign
                "\"PERMIT_REQUIRED\" INTEGER NOT NULL ," + // 8: permit_required
                "\"PERMIT_ADD\" INTEGER NOT NULL ," + // 9: permit_add
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 10: created_at
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 11: updated_at
                "\"AVAILABLE_AT\" INTEGER NOT NULL ," + // 12: available_at
                "\"DELETED_AT\" INTEGER NOT NULL ," + // 13: deleted_at
                "\"PERMIT_NOTICE\" TEXT," + // 14: permit_notice
                "\"IDENTITY_TYPE\" INTEGER NOT NULL ," + // 15: identity_type
                "\"DESC\" TEXT," + // 16: desc
                "\"MAX_SIZE\" INTEGER NOT NULL ," + // 17: max_size
                "\"LEVEL\" INTEGER NOT NULL ," + // 18: level
                "\"INVITEABLE\" INTEGER NOT NULL ," + // 19: inviteable
                "\"PK_ID\" INTEGER NOT NULL ," + // 20: pk_id
                "\"PROJECT\" TEXT," + // 21: project
                "\"REMARK\" TEXT," + // 22: remark
                "\"SHOW_HISTORY\" INTEGER NOT NULL ," + // 23: show_history
                "\"NOTICE\" TEXT," + // 24: notice
                "\"ACHIEVEMENT_TARGET\" TEXT," + // 25: achievement_target
                "\"ACHIEVEMENT_RANKING\" TEXT," + // 26: achievement_ranking
                "\"ACHIEVEMENT_RANK_TYPE_SHOW\" TEXT);"); // 27: achievement_rank_type_show
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ChatRoomItem\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatRoomItem entity) {
        // Each nullable field below is bound only when it is non-null. If the statement is reused
        // for another entity, clearing first makes every skipped index bind NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_id());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String avatar_default = entity.getAvatar_default();
        if (avatar_default != null) {
            stmt.bindString(5, avatar_default);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(6, sign);
        }
        stmt.bindLong(7, entity.getSize());
        // A boolean becomes 1L or 0L; readEntity turns it back with getShort(...) != 0. Any
        // non-zero stored value therefore reads as true.
        stmt.bindLong(8, entity.getShowSign() ? 1L: 0L);
        stmt.bindLong(9, entity.getPermit_required() ? 1L: 0L);
        stmt.bindLong(10, entity.getPermit_add() ? 1L: 0L);
        stmt.bindLong(11, entity.getCreated_at());
        stmt.bindLong(12, entity.getUpdated_at());
        stmt.bindLong(13, entity.getAvailable_at());
        stmt.bindLong(14, entity.getDeleted_at());

        String permit_notice = entity.getPermit_notice();
        if (permit_notice != null) {
            stmt.bindString(15, permit_notice);
        }
        stmt.bindLong(16, entity.getIdentity_type());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(17, desc);
        }
        stmt.bindLong(18, entity.getMax_size());
        stmt.bindLong(19, entity.getLevel());
        stmt.bindLong(20, entity.getInviteable() ? 1L: 0L);
        stmt.bindLong(21, entity.getPk_id());

        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(22, project);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(23, remark);
        }
        stmt.bindLong(24, entity.getShow_history());

        //自定义的对象类型
        ChatMessage notice = entity.getNotice();
        // A converter is called only for a non-null object, so it never receives null. A null
        // notice leaves index 25 cleared, the column is stored as NULL, and readEntity turns that
        // NULL back into null without calling the converter.
        if (notice != null) {
            stmt.bindString(25, noticeConverter.convertToDatabaseValue(notice));
        }

        //排行榜目标值
        AchievementTarget achievementTarget = entity.getAchievement_target();
        if (achievementTarget != null) {
            stmt.bindString(26, achievementTargetConverter.convertToDatabaseValue(achievementTarget));
        }

        AchievementRank achievementRanking = entity.getAchievement_ranking();
        if (achievementRanking != null) {
            stmt.bindString(27, achievementRankingConverter.convertToDatabaseValue(achievementRanking));
        }

        AchievementRankShow achievementRankTypeShow = entity.getAchievement_rank_type_show();
        if (achievementRankTypeShow != null) {
            stmt.bindString(28, achievementRankTypeShowConverter.convertToDatabaseValue(achievementRankTypeShow));
        }
    }

    /**
     * The same binding as the DatabaseStatement overload, index for index. It must be edited
     * together with that overload and with both readEntity methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatRoomItem entity) {
        // Same reason as the first overload: clearing keeps a null field from carrying over a
        // value bound for an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_id());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String avatar_default = entity.getAvatar_default();
        if (avatar_default != null) {
            stmt.bindString(5, avatar_default);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(6, sign);
        }
        stmt.bindLong(7, entity.getSize());
        // Booleans are stored as 1L or 0L, exactly as in the other overload.
        stmt.bindLong(8, entity.getShowSign() ? 1L: 0L);
        stmt.bindLong(9, entity.getPermit_required() ? 1L: 0L);
        stmt.bindLong(10, entity.getPermit_add() ? 1L: 0L);
        stmt.bindLong(11, entity.getCreated_at());
        stmt.bindLong(12, entity.getUpdated_at());
        stmt.bindLong(13, entity.getAvailable_at());
        stmt.bindLong(14, entity.getDeleted_at());

        String permit_notice = entity.getPermit_notice();
        if (permit_notice != null) {
            stmt.bindString(15, permit_notice);
        }
        stmt.bindLong(16, entity.getIdentity_type());

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(17, desc);
        }
        stmt.bindLong(18, entity.getMax_size());
        stmt.bindLong(19, entity.getLevel());
        stmt.bindLong(20, entity.getInviteable() ? 1L: 0L);
        stmt.bindLong(21, entity.getPk_id());

        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(22, project);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(23, remark);
        }
        stmt.bindLong(24, entity.getShow_history());

        //自定义的对象类型
        ChatMessage notice = entity.getNotice();
        // Same null handling as the other overload: the converter sees only non-null values, and a
        // null object is stored as NULL.
        if (notice != null) {
            stmt.bindString(25, noticeConverter.convertToDatabaseValue(notice));
        }

        //排行榜目标值
        AchievementTarget achievementTarget = entity.getAchievement_target();
        if (achievementTarget != null) {
            stmt.bindString(26, achievementTargetConverter.convertToDatabaseValue(achievementTarget));
        }

        AchievementRank achievementRanking = entity.getAchievement_ranking();
        if (achievementRanking != null) {
            stmt.bindString(27, achievementRankingConverter.convertToDatabaseValue(achievementRanking));
        }

        AchievementRankShow achievementRankTypeShow = entity.getAchievement_rank_type_show();
        if (achievementRankTypeShow != null) {
            stmt.bindString(28, achievementRankTypeShowConverter.convertToDatabaseValue(achievementRankTypeShow));
        }
    }

    /**
     * Reads only the key column, so a caller can get the id without building the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, taken at offset+0. For example, at offset
        // 5 in a joined row the id is cursor column 5.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatRoomItem readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order 0..27, so the constructor's parameter
        // order is part of the mapping. Every column is read relative to offset: with offset 3,
        // nickname comes from cursor column 5 and notice from column 27. Nullable TEXT columns
        // give null, and the converted columns skip their converter when the column is NULL.
        ChatRoomItem entity = new ChatRoomItem( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar_default
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sign
            cursor.getInt(offset + 6), // size
            cursor.getShort(offset + 7) != 0, // showSign
            cursor.getShort(offset + 8) != 0, // permit_required
            cursor.getShort(offset + 9) != 0, // permit_add
            cursor.getLong(offset + 10), // created_at
            cursor.getLong(offset + 11), // updated_at
            cursor.getLong(offset + 12), // available_at
            cursor.getLong(offset + 13), // deleted_at
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // permit_notice
            cursor.getInt(offset + 15), // identity_type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // desc
            cursor.getInt(offset + 17), // max_size
            cursor.getInt(offset + 18), // level
            cursor.getShort(offset + 19) != 0, // inviteable
            cursor.getLong(offset + 20), // pk_id
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // project
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // remark
            cursor.getInt(offset + 23), // show_history
            cursor.isNull(offset + 24) ? null : noticeConverter.convertToEntityProperty(cursor.getString(offset + 24)), // notice
            cursor.isNull(offset + 25) ? null : achievementTargetConverter.convertToEntityProperty(cursor.getString(offset +25)),
            cursor.isNull(offset + 26) ? null : achievementRankingConverter.convertToEntityProperty(cursor.getString(offset + 26)),
            cursor.isNull(offset + 27) ? null : achievementRankTypeShowConverter.convertToEntityProperty(cursor.getString(offset + 27))
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatRoomItem entity, int offset) {
        // Fills an existing entity instead of making a new one, overwriting all 28 fields from the
        // row. No value from the object's previous state survives, including fields that are null
        // in the row.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar_default(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSign(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.getInt(offset + 6));
        entity.setShowSign(cursor.getShort(offset + 7) != 0);
        entity.setPermit_required(cursor.getShort(offset + 8) != 0);
        entity.setPermit_add(cursor.getShort(offset + 9) != 0);
        entity.setCreated_at(cursor.getLong(offset + 10));
        entity.setUpdated_at(cursor.getLong(offset + 11));
        entity.setAvailable_at(cursor.getLong(offset + 12));
        entity.setDeleted_at(cursor.getLong(offset + 13));
        entity.setPermit_notice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIdentity_type(cursor.getInt(offset + 15));
        entity.setDesc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMax_size(cursor.getInt(offset + 17));
        entity.setLevel(cursor.getInt(offset + 18));
        entity.setInviteable(cursor.getShort(offset + 19) != 0);
        entity.setPk_id(cursor.getLong(offset + 20));
        entity.setProject(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRemark(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setShow_history(cursor.getInt(offset + 23));

        //自定义的对象类型
        entity.setNotice(cursor.isNull(offset + 24) ? null : noticeConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        // Each converted column is read back with the same converter that bindValues used to write
        // it. For example, ACHIEVEMENT_TARGET is read from offset+25 and written at bind index 26.
        entity.setAchievement_target(cursor.isNull(offset + 25) ? null : achievementTargetConverter.convertToEntityProperty(cursor.getString(offset +25)));
        entity.setAchievement_ranking(cursor.isNull(offset + 26) ? null : achievementRankingConverter.convertToEntityProperty(cursor.getString(offset +26)));
        entity.setAchievement_rank_type_show(cursor.isNull(offset + 27) ? null : achievementRankTypeShowConverter.convertToEntityProperty(cursor.getString(offset +27)));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatRoomItem entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid. The rowId returned
        // by the insert is therefore the row's key, and it is written into the entity so that
        // later updates and loads address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatRoomItem entity) {
        // A null entity gives a null key instead of throwing. Otherwise the entity's id is boxed
        // into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true allows update() to rewrite an existing row. The row is found by the key that
     * getKey returns.
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Rows can be updated in place, addressed by the "_id" column.
        return true;
    }

    /**
     * Every call throws, whatever the entity holds. Storing rooms through save and saveAll below
     * goes through insert-or-replace, which does not depend on this method.
     */
    @Override
    public boolean hasKey(ChatRoomItem c) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * findById, findRoomById and findRoom all call load with the same key and return the same
     * result. When no row has that id the result is null.
     */
    public ChatRoomItem findById(long id) {
        return load(id);
    }

    public ChatRoomItem findRoomById(long id) {
        return load(id);
    }

    public ChatRoomItem findRoom(long id) {
        return load(id);
    }

    /**
     * Rewrites every column of the row whose _id equals room's id, using the bindValues mapping
     * above.
     */
    public void updateRoom(ChatRoomItem room) {
        update(room);
    }

    /** Stores the rooms, replacing rows with the same id. */
    public void saveAll(List<ChatRoomItem> rooms) {
        // All rooms are written inside one transaction. A room whose id matches an existing row
        // overwrites every column of that row, including with NULLs.
        insertOrReplaceInTx(rooms);
    }

    /** Stores the room, replacing the row with the same id (AbstractDao.save needs hasKey). */
    @Override
    public void save(ChatRoomItem entity) {
        // Because insert-or-replace is keyed on _id, saving a room whose id already exists
        // replaces the whole row instead of adding a second one.
        insertOrReplace(entity);
    }

}

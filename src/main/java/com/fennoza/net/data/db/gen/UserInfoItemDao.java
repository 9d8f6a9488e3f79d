/*
 * Maps UserProfile objects to and from the SQLite table UserInfoItem through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, readEntity turns a cursor row into a
 * new or existing UserProfile, and bindValues writes an entity into a prepared statement. Column
 * position is the contract these pieces share: property ordinal n is read from cursor column
 * offset+n and bound to statement parameter n+1. The DDL, Properties, both readers and both
 * binders must therefore change together. Eight converter fields turn structured fields into TEXT
 * and back. Saving goes through insertOrReplace because hasKey throws.
 */
package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

import app.chat6.UserProfile;

import converter.AchievementPlanInfoConverter;
import converter.CircleImgInfoConverter;
import converter.FriendInfoConverter;
import converter.MedalInfoConverter;
import converter.MemberInfoConverter;
import converter.OrganizationalInfoConverter;
import converter.PassedInfoConverter;
import converter.StaffInfoConverter;

import app.model.AmountInfo;
import app.model.FriendInfo;
import app.model.MedalInfo;
import app.model.LevelInfo;
import app.model.GroupStatus;
import app.model.DisplayConfig;
import app.model.StaffInfo;
import app.model.DynamicImg;

import java.util.List;

/**
 * The primitive long id is always bound on insert, so a row gets whatever id the entity holds, 0
 * included, rather than one SQLite picks.
 */
public class UserInfoItemDao extends AbstractDao<UserProfile, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable; renaming one means
     * renaming all three.
     */
    public static final String TABLENAME = "UserInfoItem";
    /**
     * One converter instance per structured field, created with the DAO and reused for every row
     * read and bound. readEntity only calls convertToEntityProperty on non-null column text, and
     * bindValues only calls convertToDatabaseValue on non-null fields, so these converters are
     * never handed null from this class.
     */
    public final StaffInfoConverter staffConverter = new StaffInfoConverter();
    public final FriendInfoConverter friendConverter = new FriendInfoConverter();
    public final MemberInfoConverter memberConverter = new MemberInfoConverter();
    public final OrganizationalInfoConverter organizationalConverter = new OrganizationalInfoConverter();
    public final MedalInfoConverter medalConverter = new MedalInfoConverter();
    public final AchievementPlanInfoConverter achievementPlanConverter = new AchievementPlanInfoConverter();
    public final PassedInfoConverter passedsConverter = new PassedInfoConverter();
    public final CircleImgInfoConverter circleImgsConverter = new CircleImgInfoConverter();

    /**
     * Properties of the UserInfoItem table, referencing its column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 25 are the cursor offsets used by readEntity and, plus one, the parameter
         * indices used by bindValues. Id is flagged as primary key and mapped to _id.
         * Primitive-typed properties correspond to NOT NULL columns.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property Sign = new Property(4, String.class, "sign", false, "SIGN");
        public final static Property Account = new Property(5, String.class, "account", false, "ACCOUNT");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property Staff_id = new Property(7, long.class, "staff_id", false, "STAFF_ID");
        public final static Property Created_at = new Property(8, long.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(9, long.class, "updated_at", false, "UPDATED_AT");
        public final static Property Identity_type = new Property(10, int.class, "identity_type", false, "IDENTITY_TYPE");
        public final static Property Type = new Property(11, int.class, "type", false, "TYPE");
        public final static Property Project = new Property(12, String.class, "project", false, "PROJECT");
        public final static Property Credit_score = new Property(13, int.class, "credit_score", false, "CREDIT_SCORE");
        /**
         * Declared as Long rather than long, so unlike the other numeric columns this one may hold
         * NULL.
         */
        public final static Property Oa_staff_id = new Property(14, Long.class, "oa_staff_id", false, "OA_STAFF_ID");
        public final static Property Staff_type = new Property(15, String.class, "staff_type", false, "STAFF_TYPE");
        /**
         * Stored as INTEGER 0 or 1, not as a SQL boolean.
         */
        public final static Property Warning = new Property(16, boolean.class, "warning", false, "WARNING");
        /**
         * Staff through Circle_imgs hold structured values that are serialized to TEXT by the
         * matching converter field.
         */
        public final static Property Staff = new Property(17, String.class, "staff", false, "STAFF");
        public final static Property Friend = new Property(18, String.class, "friend", false, "FRIEND");
        public final static Property Member = new Property(19, String.class, "member", false, "MEMBER");
        public final static Property Organizational = new Property(20, String.class, "organizational", false, "ORGANIZATIONAL");
        public final static Property Medal = new Property(21, String.class, "medal", false, "MEDAL");
        public final static Property Achievement_plan = new Property(22, String.class, "achievement_plan", false, "ACHIEVEMENT_PLAN");
        public final static Property Passeds = new Property(23, String.class, "passeds", false, "PASSEDS");
        public final static Property Circle_imgs = new Property(24, String.class, "circle_imgs", false, "CIRCLE_IMGS");
        /**
         * Entry_time is kept as raw text and not passed through any converter.
         */
        public final static Property Entry_time = new Property(25, String.class, "entry_time", false, "ENTRY_TIME");
    }


    public UserInfoItemDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call leaves an existing table in place instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the id an alias of the SQLite rowid, which is what lets
        // updateKeyAfterInsert copy rowId into the id. Columns for nullable strings, the Long and
        // the converted values carry no NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UserInfoItem\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NICKNAME\" TEXT," + // 1: nickname
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDER\" INTEGER NOT NULL ," + // 3: gender
                "\"SIGN\" TEXT," + // 4: sign
                "\"ACCOUNT\" TEXT," + // 5: account
                "\"PHONE\" TEXT," + // 6: phone
                "\"STAFF_ID\" INTEGER NOT NULL ," + // 7: staff_id
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 8: created_at
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 9: updated_at
                "\"IDENTITY_TYPE\" INTEGER NOT NULL ," + // 10: identity_type
                "\"TYPE\" INTEGER NOT NULL ," + // 11: type
                "\"PROJECT\" TEXT," + // 12: project
                "\"CREDIT_SCORE\" INTEGER NOT NULL ," + // 13: credit_score
                "\"OA_STAFF_ID\" INTEGER," + // 14: oa_staff_id
                "\"STAFF_TYPE\" TEXT," + // 15: staff_type
                "\"WARNING\" INTEGER NOT NULL ," + // 16: warning
                "\"STAFF\" TEXT," + // 17: staff
                "\"FRIEND\" TEXT," + // 18: friend
                "\"MEMBER\" TEXT," + // 19: member
                "\"ORGANIZATIONAL\" TEXT," + // 20: organizational
                "\"MEDAL\" TEXT," + // 21: medal
                "\"ACHIEVEMENT_PLAN\" TEXT," + // 22: achievement_plan
                "\"PASSEDS\" TEXT," + // 23: passeds
                "\"CIRCLE_IMGS\" TEXT," + // 24: circle_imgs
                "\"ENTRY_TIME\" TEXT);"); // 25: entry_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserInfoItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public UserProfile readEntity(Cursor dataCursor, int offset) {
        // Builds a fresh UserProfile, reading property n from column offset+n. offset is nonzero
        // when columns from another table come first in the row; with offset 4, for example,
        // nickname comes from column 5. Nullable columns are tested with isNull before reading, so
        // SQL NULL becomes Java null and no converter is called. For oa_staff_id, this check is
        // what yields null instead of a number. Arguments must follow the UserProfile
        // constructor's parameter order exactly.
        return new UserProfile(
            dataCursor.getLong(offset + 0), // id
            dataCursor.isNull(offset + 1) ? null : dataCursor.getString(offset + 1), // nickname
            dataCursor.isNull(offset + 2) ? null : dataCursor.getString(offset + 2), // avatar
            dataCursor.getInt(offset + 3), // gender
            dataCursor.isNull(offset + 4) ? null : dataCursor.getString(offset + 4), // sign
            dataCursor.isNull(offset + 5) ? null : dataCursor.getString(offset + 5), // account
            dataCursor.isNull(offset + 6) ? null : dataCursor.getString(offset + 6), // phone
            dataCursor.getLong(offset + 7), // staff_id
            dataCursor.getLong(offset + 8), // created_at
            dataCursor.getLong(offset + 9), // updated_at
            dataCursor.getInt(offset + 10), // identity_type
            dataCursor.getInt(offset + 11), // type
            dataCursor.isNull(offset + 12) ? null : dataCursor.getString(offset + 12), // project
            dataCursor.getInt(offset + 13), // credit_score
            dataCursor.isNull(offset + 14) ? null : dataCursor.getLong(offset + 14), // oa_staff_id
            dataCursor.isNull(offset + 15) ? null : dataCursor.getString(offset + 15), // staff_type
            dataCursor.getShort(offset + 16) != 0, // warning
            dataCursor.isNull(offset + 17) ? null : staffConverter.convertToEntityProperty(dataCursor.getString(offset + 17)), // staff
            dataCursor.isNull(offset + 18) ? null : friendConverter.convertToEntityProperty(dataCursor.getString(offset + 18)), // friend
            dataCursor.isNull(offset + 19) ? null : memberConverter.convertToEntityProperty(dataCursor.getString(offset + 19)), // member
            dataCursor.isNull(offset + 20) ? null : organizationalConverter.convertToEntityProperty(dataCursor.getString(offset + 20)), // organizational
            dataCursor.isNull(offset + 21) ? null : medalConverter.convertToEntityProperty(dataCursor.getString(offset + 21)), // medal
            dataCursor.isNull(offset + 22) ? null : achievementPlanConverter.convertToEntityProperty(dataCursor.getString(offset + 22)), // achievement_plan
            dataCursor.isNull(offset + 23) ? null : passedsConverter.convertToEntityProperty(dataCursor.getString(offset + 23)), // passeds
            dataCursor.isNull(offset + 24) ? null : circleImgsConverter.convertToEntityProperty(dataCursor.getString(offset + 24)), // circleImgs
            dataCursor.isNull(offset + 25) ? null : dataCursor.getString(offset + 25) // entry_time
        );
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor dataCursor, UserProfile entity, int offset) {
        // Refills an entity greenDAO already holds, such as on refresh, from the same column
        // layout. It must stay in step with the constructor-based reader above.
        entity.setId(dataCursor.getLong(offset + 0));
        entity.setNickname(dataCursor.isNull(offset + 1) ? null : dataCursor.getString(offset + 1));
        entity.setAvatar(dataCursor.isNull(offset + 2) ? null : dataCursor.getString(offset + 2));
        entity.setGender(dataCursor.getInt(offset + 3));
        entity.setSign(dataCursor.isNull(offset + 4) ? null : dataCursor.getString(offset + 4));
        entity.setAccount(dataCursor.isNull(offset + 5) ? null : dataCursor.getString(offset + 5));
        entity.setPhone(dataCursor.isNull(offset + 6) ? null : dataCursor.getString(offset + 6));
        entity.setStaff_id(dataCursor.getLong(offset + 7));
        entity.setCreated_at(dataCursor.getLong(offset + 8));
        entity.setUpdated_at(dataCursor.getLong(offset + 9));
        entity.setIdentity_type(dataCursor.getInt(offset + 10));
        entity.setType(dataCursor.getInt(offset + 11));
        entity.setProject(dataCursor.isNull(offset + 12) ? null : dataCursor.getString(offset + 12));
        entity.setCredit_score(dataCursor.getInt(offset + 13));
        entity.setOa_staff_id(dataCursor.isNull(offset + 14) ? null : dataCursor.getLong(offset + 14));
        entity.setStaff_type(dataCursor.isNull(offset + 15) ? null : dataCursor.getString(offset + 15));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setWarning(dataCursor.getShort(offset + 16) != 0);
        // A NULL column sets the field to null and skips the converter. Otherwise the stored text
        // is parsed back into the structured type.
        entity.setStaff(dataCursor.isNull(offset + 17) ? null : staffConverter.convertToEntityProperty(dataCursor.getString(offset + 17)));
        entity.setFriend(dataCursor.isNull(offset + 18) ? null : friendConverter.convertToEntityProperty(dataCursor.getString(offset + 18)));
        entity.setMember(dataCursor.isNull(offset + 19) ? null : memberConverter.convertToEntityProperty(dataCursor.getString(offset + 19)));
        entity.setOrganizational(dataCursor.isNull(offset + 20) ? null : organizationalConverter.convertToEntityProperty(dataCursor.getString(offset + 20)));
        entity.setMedal(dataCursor.isNull(offset + 21) ? null : medalConverter.convertToEntityProperty(dataCursor.getString(offset + 21)));
        entity.setAchievement_plan(dataCursor.isNull(offset + 22) ? null : achievementPlanConverter.convertToEntityProperty(dataCursor.getString(offset + 22)));
        entity.setPasseds(dataCursor.isNull(offset + 23) ? null : passedsConverter.convertToEntityProperty(dataCursor.getString(offset + 23)));
        entity.setCircle_imgs(dataCursor.isNull(offset + 24) ? null : circleImgsConverter.convertToEntityProperty(dataCursor.getString(offset + 24)));
        entity.setEntry_time(dataCursor.isNull(offset + 25) ? null : dataCursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset+0, so the key is known without building the entity.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserProfile entity, long rowId) {
        // Writes the rowId returned by the insert back into the entity. Because _id aliases the
        // rowid, the two match: inserting an entity with id 42 returns rowId 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserProfile entity) {
        // Boxes the primitive id, so any non-null entity yields a non-null key, and only a null
        // entity yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserProfile entity) {
        // Throws on every call, so AbstractDao paths that ask whether an entity already has a key
        // cannot be used with this type. The save override below routes around it.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this type by primary key.
        return true;
    }
    
    /**
     * Binds one entity to a compiled Android statement. Property ordinal n goes to parameter n+1
     * because SQLite parameters are 1-based, so nickname (ordinal 1) binds to 2 and entry_time
     * (ordinal 25) binds to 26.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserProfile entity) {
        // Clearing first means a skipped null field leaves its parameter NULL. Without it, a
        // reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // The id is bound unconditionally because it is a primitive and the column is NOT NULL.
        stmt.bindLong(1, entity.getId());
 
        String nickname = entity.getNickname();
        // Null strings are not bound, so they stay NULL after clearBindings.
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // The int fields widen to long for bindLong, and the INTEGER columns store them unchanged.
        stmt.bindLong(4, entity.getGender());
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(5, sign);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
        stmt.bindLong(8, entity.getStaff_id());
        stmt.bindLong(9, entity.getCreated_at());
        stmt.bindLong(10, entity.getUpdated_at());
        stmt.bindLong(11, entity.getIdentity_type());
        stmt.bindLong(12, entity.getType());
 
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(13, project);
        }
        stmt.bindLong(14, entity.getCredit_score());
 
        Long oa_staff_id = entity.getOa_staff_id();
        // Bound only when non-null, with the Long unboxed. Otherwise the column is stored as NULL.
        if (oa_staff_id != null) {
            stmt.bindLong(15, oa_staff_id);
        }
 
        String staff_type = entity.getStaff_type();
        if (staff_type != null) {
            stmt.bindString(16, staff_type);
        }
        // Stored as 1 or 0, the form readEntity decodes with != 0.
        stmt.bindLong(17, entity.getWarning() ? 1L: 0L);
 
        StaffInfo staff = entity.getStaff();
        // The converter's string form is what lands in the TEXT column and what
        // convertToEntityProperty later receives.
        if (staff != null) {
            stmt.bindString(18, staffConverter.convertToDatabaseValue(staff));
        }
 
        FriendInfo friend = entity.getFriend();
        if (friend != null) {
            stmt.bindString(19, friendConverter.convertToDatabaseValue(friend));
        }
 
        LevelInfo member = entity.getMember();
        if (member != null) {
            stmt.bindString(20, memberConverter.convertToDatabaseValue(member));
        }
 
        GroupStatus organizational = entity.getOrganizational();
        if (organizational != null) {
            stmt.bindString(21, organizationalConverter.convertToDatabaseValue(organizational));
        }
 
        // A null list leaves the column NULL and reads back as null. An empty list is non-null, so
        // it still goes through the converter, and what it stores depends on that converter.
        List<MedalInfo> medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(22, medalConverter.convertToDatabaseValue(medal));
        }
 
        AmountInfo achievement_plan = entity.getAchievement_plan();
        if (achievement_plan != null) {
            stmt.bindString(23, achievementPlanConverter.convertToDatabaseValue(achievement_plan));
        }
 
        List<DisplayConfig> passeds = entity.getPasseds();
        if (passeds != null) {
            stmt.bindString(24, passedsConverter.convertToDatabaseValue(passeds));
        }
 
        List<DynamicImg> circleImgs = entity.getCircle_imgs();
        if (circleImgs != null) {
            stmt.bindString(25, circleImgsConverter.convertToDatabaseValue(circleImgs));
        }
 
        String entry_time = entity.getEntry_time();
        if (entry_time != null) {
            stmt.bindString(26, entry_time);
        }
    }

    /**
     * The same binding for greenDAO's Database wrapper statement. Indices and null handling must
     * stay identical to the Android overload above, or rows written by the two paths would differ.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserProfile entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(5, sign);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
        stmt.bindLong(8, entity.getStaff_id());
        stmt.bindLong(9, entity.getCreated_at());
        stmt.bindLong(10, entity.getUpdated_at());
        stmt.bindLong(11, entity.getIdentity_type());
        stmt.bindLong(12, entity.getType());
 
        String project = entity.getProject();
        if (project != null) {
            stmt.bindString(13, project);
        }
        stmt.bindLong(14, entity.getCredit_score());
 
        Long oa_staff_id = entity.getOa_staff_id();
        if (oa_staff_id != null) {
            stmt.bindLong(15, oa_staff_id);
        }
 
        String staff_type = entity.getStaff_type();
        if (staff_type != null) {
            stmt.bindString(16, staff_type);
        }
        stmt.bindLong(17, entity.getWarning() ? 1L: 0L);
 
        StaffInfo staff = entity.getStaff();
        if (staff != null) {
            stmt.bindString(18, staffConverter.convertToDatabaseValue(staff));
        }
 
        FriendInfo friend = entity.getFriend();
        if (friend != null) {
            stmt.bindString(19, friendConverter.convertToDatabaseValue(friend));
        }
 
        LevelInfo member = entity.getMember();
        if (member != null) {
            stmt.bindString(20, memberConverter.convertToDatabaseValue(member));
        }
 
        GroupStatus organizational = entity.getOrganizational();
        if (organizational != null) {
            stmt.bindString(21, organizationalConverter.convertToDatabaseValue(organizational));
        }
 
        List<MedalInfo> medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(22, medalConverter.convertToDatabaseValue(medal));
        }
 
        AmountInfo achievement_plan = entity.getAchievement_plan();
        if (achievement_plan != null) {
            stmt.bindString(23, achievementPlanConverter.convertToDatabaseValue(achievement_plan));
        }
 
        List<DisplayConfig> passeds = entity.getPasseds();
        if (passeds != null) {
            stmt.bindString(24, passedsConverter.convertToDatabaseValue(passeds));
        }
 
        List<DynamicImg> circleImgs = entity.getCircle_imgs();
        if (circleImgs != null) {
            stmt.bindString(25, circleImgsConverter.convertToDatabaseValue(circleImgs));
        }
 
        String entry_time = entity.getEntry_time();
        if (entry_time != null) {
            stmt.bindString(26, entry_time);
        }
    }

    /** Stores the user, replacing the row with the same id (AbstractDao.save needs hasKey). */
    @Override
    public void save(UserProfile entity) {
        // Any existing row with the same _id is replaced as a whole, so fields that are null on
        // the entity become NULL in the row. Saving a profile with id 7 twice leaves one row.
        insertOrReplace(entity);
    }

    /** Deletes every user row. */
    public void clearAll() {
        // clearAll and clear both delegate to deleteAll and have the same effect.
        deleteAll();
    }

    /** Deletes every user row. */
    public void clear() {
        deleteAll();
    }

}

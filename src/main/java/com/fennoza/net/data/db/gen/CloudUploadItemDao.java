package com.fennoza.net.data.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.chat6.CloudUploadItem;

import app.db.DaoSession;

/**
 * DAO for table "CloudUploadItem".
*/
public class CloudUploadItemDao extends AbstractDao<CloudUploadItem, Long> {

    public static final String TABLENAME = "CloudUploadItem";

    /**
     * Properties of entity CloudUploadItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileSize = new Property(3, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Percent = new Property(4, double.class, "percent", false, "PERCENT");
        public final static Property Index = new Property(5, int.class, "index", false, "INDEX");
        public final static Property OriginalFileName = new Property(6, String.class, "originalFileName", false, "ORIGINAL_FILE_NAME");
        public final static Property OriginalFilePath = new Property(7, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property UploadStatus = new Property(8, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property SpaceId = new Property(9, long.class, "spaceId", false, "SPACE_ID");
        public final static Property FileId = new Property(10, long.class, "fileId", false, "FILE_ID");
        public final static Property IsCancel = new Property(11, boolean.class, "isCancel", false, "IS_CANCEL");
    }


    public CloudUploadItemDao(DaoConfig config) {
        super(config);
    }
    
    public CloudUploadItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CloudUploadItem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FILE_PATH\" TEXT," + // 1: filePath
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 3: fileSize
                "\"PERCENT\" REAL NOT NULL ," + // 4: percent
                "\"INDEX\" INTEGER NOT NULL ," + // 5: index
                "\"ORIGINAL_FILE_NAME\" TEXT," + // 6: originalFileName
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 7: originalFilePath
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 8: uploadStatus
                "\"SPACE_ID\" INTEGER NOT NULL ," + // 9: spaceId
                "\"FILE_ID\" INTEGER NOT NULL ," + // 10: fileId
                "\"IS_CANCEL\" INTEGER NOT NULL );"); // 11: isCancel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CloudUploadItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CloudUploadItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        stmt.bindLong(4, entity.getFileSize());
        stmt.bindDouble(5, entity.getPercent());
        stmt.bindLong(6, entity.getIndex());
 
        String originalFileName = entity.getOriginalFileName();
        if (originalFileName != null) {
            stmt.bindString(7, originalFileName);
        }
 
        String originalFilePath = entity.getOriginalFilePath();
        if (originalFilePath != null) {
            stmt.bindString(8, originalFilePath);
        }
        stmt.bindLong(9, entity.getUploadStatus());
        stmt.bindLong(10, entity.getSpaceId());
        stmt.bindLong(11, entity.getFileId());
        stmt.bindLong(12, entity.getIsCancel() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CloudUploadItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        stmt.bindLong(4, entity.getFileSize());
        stmt.bindDouble(5, entity.getPercent());
        stmt.bindLong(6, entity.getIndex());
 
        String originalFileName = entity.getOriginalFileName();
        if (originalFileName != null) {
            stmt.bindString(7, originalFileName);
        }
 
        String originalFilePath = entity.getOriginalFilePath();
        if (originalFilePath != null) {
            stmt.bindString(8, originalFilePath);
        }
        stmt.bindLong(9, entity.getUploadStatus());
        stmt.bindLong(10, entity.getSpaceId());
        stmt.bindLong(11, entity.getFileId());
        stmt.bindLong(12, entity.getIsCancel() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CloudUploadItem readEntity(Cursor cursor, int offset) {
        CloudUploadItem entity = new CloudUploadItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.getLong(offset + 3), // fileSize
            cursor.getDouble(offset + 4), // percent
            cursor.getInt(offset + 5), // index
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // originalFileName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // originalFilePath
            cursor.getInt(offset + 8), // uploadStatus
            cursor.getLong(offset + 9), // spaceId
            cursor.getLong(offset + 10), // fileId
            cursor.getShort(offset + 11) != 0 // isCancel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CloudUploadItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileSize(cursor.getLong(offset + 3));
        entity.setPercent(cursor.getDouble(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setOriginalFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOriginalFilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadStatus(cursor.getInt(offset + 8));
        entity.setSpaceId(cursor.getLong(offset + 9));
        entity.setFileId(cursor.getLong(offset + 10));
        entity.setIsCancel(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CloudUploadItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CloudUploadItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CloudUploadItem entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}

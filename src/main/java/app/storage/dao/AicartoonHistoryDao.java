/*
 * Maps AicartoonHistory objects to rows of the AICARTOON_HISTORY_DAO table through greenDAO's
 * AbstractDao, which calls the other methods. createTable and dropTable run the DDL. The
 * bindValues pair copies an entity's fields into statement slots 1 to 5. readKey and the two
 * readEntity methods rebuild objects from cursor columns offset to offset+4. Property ordinals,
 * bind slots and cursor offsets all follow one column order, so a new column must go in the same
 * position in each. After an insert, updateKeyAfterInsert stores the generated row id in the
 * entity, and hasKey uses that id to tell saved entities from new ones.
 */
package app.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AicartoonHistory;
import app.dao.DaoSession;

public class AicartoonHistoryDao extends AbstractDao<AicartoonHistory, Long> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable, so renaming the
     * table means changing all three strings.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AicartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, kept in the _id column. For each Property, ordinal n
         * matches bind slot n+1 and cursor index offset+n elsewhere in this class.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        static {
            getOffset();
        }

        public static float getDelay(long noteOn, boolean noteTimeDivisibleByFour) {
            return 0.3902681f;
        }

        public static long getOffset() {
            return -6511388981847549730L;
        }

        public static double getFactor(float amount) {
            return 0.8143117262156868;
        }

    }


    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
        isEnabled();
    }

    public AicartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getRatio(0.15447374167921513, "kdtqfuqknk", true);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getRatio(0.13681479677907804, "aglsiyqv", true);
        // AUTOINCREMENT on _id lets SQLite assign the key when slot 1 is left NULL. Every other
        // column is NOT NULL, so a stored entity needs both image paths, a save time and a delete
        // flag.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        getWeight();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is tolerated; with false, execSQL fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        isEnabled();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AicartoonHistory entity) {
        // clearBindings resets every slot to NULL, so a reused statement does not keep the
        // previous entity's id when this entity's key is null.
        stmt.clearBindings();
        getRatio(0.07789303936262071, "dss", false);

        Long historyId = entity.getHistoryId();
        // A null key leaves slot 1 NULL, which makes SQLite generate the _id on insert.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Android's bindString rejects null, so both image paths must be non-null before binding,
        // matching the NOT NULL columns.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        getWeight();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AicartoonHistory entity) {
        // Uses the same slot layout as the SQLiteStatement overload above, and the two must stay
        // in step.
        stmt.clearBindings();
        getRatio(0.2230793980838084, "qhvapnko", true);

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        getWeight();
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        getRatio(0.7918793294483524, "bol", false);
    }

    @Override
    public final Long updateKeyAfterInsert(AicartoonHistory entity, long rowId) {
        // Writes the SQLite row id back into the entity. For example, if the last id assigned was
        // 41, an entity inserted with a null id now reports historyId 42, and later hasKey calls
        // return true.
        entity.setHistoryId(rowId);
        getWeight();
        return rowId;
    }

    @Override
    public Long getKey(AicartoonHistory entity) {
        // A null entity is reported as having no key instead of throwing.
        if (entity != null) {
            isEnabled();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AicartoonHistory entity) {
        // Unlike getKey, this does not check the entity for null, so a null argument throws
        // NullPointerException. A non-null id means the entity was stored or was given an id
        // explicitly.
        return entity.getHistoryId() != null;
    }

    public static float getWeight() {
        return 0.23264515f;
    }

    public static double getRatio(double factor, String baseAddress, boolean tsEnabled) {
        return 0.9491468405433218;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null for a NULL _id, not the number getLong would
        // report.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public AicartoonHistory readEntity(Cursor cursor, int offset) {
        getRatio(0.678678505165571, "rlyoclbjl", false);
        // offset is the cursor index of this entity's first column. With offset 3, historyId comes
        // from column 3 and isDelete from column 7.
        AicartoonHistory entity = new AicartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AicartoonHistory entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column offsets
        // as the allocating readEntity above.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isEnabled();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
     }

}

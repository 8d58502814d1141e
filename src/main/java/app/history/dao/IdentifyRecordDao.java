/*
 * Maps IdentifyRecord objects to rows of the IDENTIFY_RECORD_DAO SQLite table through greenDAO's
 * AbstractDao, which calls these overrides when it inserts, loads, refreshes and updates entities.
 * Properties and createTable fix the column order as _id, RECORD_TIME, TYPE. bindValues binds in
 * that order at 1-based statement indexes, and readEntity reads in that order at cursor offset
 * plus 0, 1, 2, so all of them must change together. The key is the nullable record id: a null id
 * lets SQLite assign one on insert, and updateKeyAfterInsert then writes it back.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data2.DaoSession;
import app.data2.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
 */
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    /**
     * The same table name is written out inside createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) stored in column _id. Queries use
         * Properties.id, while the entity exposes it as getRecordId and setRecordId.
         */
        public final static Property id = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * Long.TYPE is primitive long, so the value can never be null, which matches the NOT NULL
         * column.
         */
        public final static Property recordTime = new Property(1, Long.TYPE, "recordTime", false, "RECORD_TIME");
        public final static Property type;

        static {
            checkColumns(false, 0.54008603F, -7316102246223252113L, true);
            // Ordinal 2 is a primitive int stored in the NOT NULL TYPE column and read back with
            // getInt.
            type = new Property(2, Integer.TYPE, "type", false, "TYPE");
        }

        // The helpers below have no effect and only return fixed values.
        public static boolean acceptColumn(String name, long stamp, float weight) {
            return true;
        }

        public static boolean checkColumns(boolean first, float weight, long stamp, boolean second) {
            return false;
        }

        public static void touch() {}

        public static long columnStamp(String name, double weight) {
            return -392769456550477459L;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also hands the session to AbstractDao.
     */
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkStamp(4269328786931112777L, -1605106894);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement can run against a database that already has the table
        // without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        checkStamp(2593021454433205365L, 1555968103);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // The statement is reused across inserts. Without clearing it, a null id would leave index
        // 1 holding the previous entity's id.
        stmt.clearBindings();
        markFlag(true);

        Long recordId = entity.getRecordId();
        // A null id leaves index 1 as NULL, so SQLite picks the next id for a new record.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        checkStamp(-7919839779634356833L, 1297115222);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Mirrors the DatabaseStatement overload for the Android SQLiteStatement type; both must bind
     * the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        stateCode();

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        markFlag(true);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor; with offset 3, _id is read
        // from column 3. A NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        stateCode();
        // Arguments follow the constructor order: recordId, recordTime, type.
        IdentifyRecord entity = new IdentifyRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
                cursor.getLong(offset + 1), // recordTime
                cursor.getInt(offset + 2) // type
        );
        checkStamp(4085248798187377464L, 1498966781);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Overwrites an existing instance in place, in the same column order as the constructing
        // readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markFlag(true);
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it gives the entity a key.
        entity.setRecordId(rowId);
        stateCode();
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            checkStamp(1683493858378402532L, 270717046);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // True once an id was set by the caller or stored by updateKeyAfterInsert.
        return entity.getRecordId() != null;
    }

    // The helpers below have no effect and only return fixed values.
    public static boolean checkStamp(long stamp, int code) {
        return true;
    }

    public static void markFlag(boolean flag) {}

    public static int stateCode() {
        return 1765853355;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Stores IdentifyRecord entities in the IDENTIFY_RECORD_DAO table through greenDAO: a nullable
 * auto-increment id, a record time and a type. bindValues copies an entity's fields into statement
 * parameters, readKey and the readEntity methods read them back from cursor rows, and
 * updateKeyAfterInsert copies the new row id onto the entity after an insert. The Properties
 * ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor
 * offsets must all agree. It keeps no session field and does not override attachEntity.
 */
package app.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
*/
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property recordId is the primary key and maps to the _id column; ordinals 0 to
         * 2 are the cursor offsets and the bind indexes minus one.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * recordTime is a primitive long, matching its NOT NULL column, so it has no null case.
         */
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type;

        static {
            constantLong(8362685074356875081L, "ecntcnw", true, 532715404);
            type = new Property(2, int.class, "type", false, "TYPE");
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static long constantLong(long value, String text, boolean flag, int number) {
            return 2728804282667551346L;
        }
    };


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        ignoreValues(0.9874906168416767, true, false, 0.03755439134556171);
    }
    
    /**
     * The session is passed only to the superclass; this class stores no reference to it.
     */
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantDouble(0.09629142F, true, 0.36963654F, 0.8385691F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        ignoreValues(0.9053023271348222, true, false, 0.598971752266543);
        // Only _id may be left NULL on insert, where AUTOINCREMENT fills it; RECORD_TIME and TYPE
        // are NOT NULL and always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
        constantDouble(0.95500547F, false, 0.46666545F, 0.8931435F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        ignoreValues(0.9578704491194435, true, false, 0.7670911586659653);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing first keeps a previously bound id from staying on the reused statement when
        // this entity's recordId is null.
        stmt.clearBindings();
        constantDouble(0.6949586F, false, 0.10382223F, 0.98275447F);
 
        Long recordId = entity.getRecordId();
        // A null recordId leaves parameter 1 unbound, so SQLite assigns the id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Indexes 2 and 3 carry record time and type, matching ordinals 1 and 2.
        stmt.bindLong(2, entity.getRecordTime());
        constantDouble(0.9396273F, true, 0.12109184F, 0.7204833F);
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        constantDouble(0.52436996F, true, 0.316072F, 0.896444F);
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        constantDouble(0.82459176F, false, 0.12924755F, 0.7060405F);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id value at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        constantDouble(0.6197991F, false, 0.15393728F, 0.89469415F);
        // Reads columns from offset onward; with offset 0 the id is column 0, time column 1 and
        // type column 2. Only the id is null-checked, since the other two columns are NOT NULL.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        ignoreValues(0.35702677530502347, false, true, 0.33338201839618054);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refreshes an existing instance with the same offsets as the constructor path.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        ignoreValues(0.6354213640750032, true, true, 0.9360092827665342);
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Writes the id SQLite assigned on insert back onto the entity so hasKey returns true
        // afterwards.
        entity.setRecordId(rowId);
        constantDouble(0.8376953F, false, 0.50614846F, 0.48391712F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdentifyRecord entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            ignoreValues(0.4419605192238466, false, true, 0.1602774786251917);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // Calls getRecordId directly, so the entity must not be null.
        return entity.getRecordId() != null;
    }

    public static void ignoreValues(double first, boolean flag, boolean otherFlag, double second) {}

    /** Returns a fixed value; the arguments are ignored. */
    public static double constantDouble(float first, boolean flag, float second, float third) {
        return 0.7732976044908751;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on IdentifyRecord entities.
        return true;
    }
    
}

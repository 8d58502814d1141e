/*
 * Maps ProjectBean entities to the six-column COUNT_OBJECT_HISTORY_DAO table through greenDAO's
 * AbstractDao callbacks. createTable and dropTable issue the DDL. bindValues writes getter results
 * into statement parameters 1 to 6, and the two readEntity methods read the same columns back by
 * offset, so both directions must share one column order. The session passed to the two-argument
 * constructor is kept in a field and given to each entity in attachEntity. The Long id column is
 * the key used by readKey, getKey, hasKey and updateKeyAfterInsert.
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
import app.data2.ProjectBean;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<ProjectBean, Long> {
    // The helpers below ignore their arguments and return fixed values.
    public static int probeInt() {
        return 561177119;
    }

    public static float probeFloat(int first, int second) {
        return 0.98746574F;
    }

    public static String probeString() {
        return "icjrwuvi";
    }

    public static float probeFloatLong(double ratio, long seed) {
        return 0.22639531F;
    }

    public static boolean probeFlag(float scale, double ratio, String text, int value) {
        return true;
    }


    /**
     * The same quoted name is hard-coded in createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity ProjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public static long sampleLong(int value) {
            return 2315734885490829297L;
        }
    
        public static void sampleVoid(long seed, int value, boolean flag, String text) {
        }
    
        public static long sampleLongFlags(double ratio, boolean flag, int value) {
            long result = -5517109791594505732L;
            return result;
        }
    
        public static void sampleAction(int value, String text, long seed) {
        }
        
        /**
         * Ordinals 0 to 5 fix the column order: bindValues binds at ordinal plus one, and
         * readEntity reads at offset plus ordinal.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");

        static {
            sampleAction(509076851, "jkpcvlyke", 2849857853762794199L);
        }

        /**
         * countType, isDelete and isSample are primitive ints, matching their INTEGER NOT NULL
         * columns.
         */
        public final static Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
    }

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity hands
     * null to every entity.
     */
    private DaoSession session;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        probeFloat(-225900781, -1854704117);
    }
    
    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Storing the session here is what lets attachEntity link each entity back to it.
        this.session = daoSession;
        probeString();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String tuneFloat = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false the SQL is plain CREATE TABLE and fails if the table already
        // exists; _id autoincrements, and every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + tuneFloat + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String tableName = "\"COUNT_OBJECT_HISTORY_DAO\"";
        String ifExistsClause = "";
        StringBuilder builder = new StringBuilder();
        if (ifExists) {
            ifExistsClause = "IF EXISTS ";
        }

        // For example, ifExists true yields DROP TABLE IF EXISTS "COUNT_OBJECT_HISTORY_DAO", so
        // dropping a missing table is not an error.
        String tuneFloat = builder.append("DROP TABLE ").append(ifExistsClause).append(tableName).toString();
        probeInt();
        db.execSQL(tuneFloat);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProjectBean entity) {
        stmt.clearBindings();
        probeFloat(-1136347146, 542954563);
 
        // Because clearBindings ran first, a null id leaves parameter 1 NULL and SQLite assigns
        // the next AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        probeString();
 
        // Columns are filled by position: getName goes to ORIGINAL_FILE_PATH, getStatus to
        // COUNT_TYPE, getDescription to CREATE_DATE, getVersion to IS_DELETE and getFlag to
        // IS_SAMPLE; readEntity's setters follow the same order, so both lists must move together.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getVersion());
        stmt.bindLong(6, entity.getFlag());
        probeFloat(476068378, 297733227);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ProjectBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement, where bindString
        // throws IllegalArgumentException on null, so the name and description must be set.
        stmt.clearBindings();
        probeFloat(-2011465628, -2034526894);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        probeInt();
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getVersion());
    
        stmt.bindLong(6, entity.getFlag());
        probeFloat(-1349580247, 1903321087);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null instead of getLong's 0; offset lets this work when the entity's
        // columns start later in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProjectBean readEntity(Cursor cursor, int offset) {
        probeFloatLong(0.19659971598602588, 3684824103865669379L);
        // The constructor arguments are positional and follow offsets 0 to 5; only the id is
        // checked with isNull, since the other columns are NOT NULL.
        ProjectBean entity = new ProjectBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
           );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjectBean entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor path: column 1
        // goes to setName, column 2 to setStatus, and so on, mirroring bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeFloat(-1535161308, -1654772623);
        entity.setName(cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setDescription(cursor.getString(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        probeFloatLong(0.9875812129658241, -6146942970198915639L);
        entity.setFlag(cursor.getInt(offset + 5));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ProjectBean entity, long rowId) {
        // rowId is the SQLite row id from the insert, which equals _id here, so copying it makes
        // the entity addressable for later updates and deletes.
        entity.setId(rowId);
        probeString();
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProjectBean entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            probeString();
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProjectBean entity) {
        // Unlike getKey, a null entity throws NullPointerException here; a null id means the
        // entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to update and refresh these entities by key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final void attachEntity(ProjectBean entity) {
        // The base hook runs first, and then the entity receives this DAO's session through
        // attachSession; with the single-argument constructor that session is null.
        super.attachEntity(entity);
        entity.attachSession(session);
        probeFloat(-820901446, 1324144429);
    }
    
}

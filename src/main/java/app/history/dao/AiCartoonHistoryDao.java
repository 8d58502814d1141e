/*
 * Maps AICartoonHistory entities to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao callbacks. The static createTable and dropTable methods build the schema
 * DDL. The two bindValues overloads, readKey and the two readEntity methods convert between entity
 * fields and column positions 0 to 4, the order declared in Properties. On insert the base class
 * binds values and then hands the new row id to updateKeyAfterInsert. On load it reads a cursor
 * starting at a given offset, and the Long historyId serves as the primary key throughout.
 */
package app.history.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data2.AICartoonHistory;
import app.data2.DaoSession;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
*/
public class AiCartoonHistoryDao extends AbstractDao<AICartoonHistory, Long> {
    // The helpers below ignore their arguments and return fixed values.
    public static float probeFloat(int first, int second, boolean firstFlag, boolean secondFlag) {
        return 0.38311225F;
    }

    public static boolean probeFlag(long seed, double ratio, float scale) {
        return true;
    }

    public static float probeFloatFlags(boolean firstFlag, String text, boolean secondFlag, int value) {
        return 0.47285312F;
    }

    public static int probeInt(String first, String second, int value) {
        return -692409708;
    }

    public static String probeString(double ratio, String text, boolean flag) {
        return "akd";
    }

    /**
     * The same quoted name is hard-coded in createTable and dropTable, so a rename must change all
     * three places.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity AICartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * A Property's first argument is its column ordinal, which must equal the bind index minus
         * one in bindValues and the offset added in readEntity; here the Java name historyId maps
         * to column _id, and the true flag marks it as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "historyId", true, "_id");

        static {
            sampleLong("lnq", 0.9004223F, "toyxub", "yon");
        }

        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * isDelete is a primitive int, so it can never be null, which fits its INTEGER NOT NULL
         * column.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static float sampleFloat(int value, String text, double ratio) {
            return 0.037565947F;
        }

        public static float sampleFlagsFloat(boolean firstFlag, boolean secondFlag) {
            return 0.7509502F;
        }

        public static long sampleLong(String first, float scale, String second, String third) {
            return -969984999138662124L;
        }
    }


    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        probeInt("wtnkufdo", "xnyhlxcwg", 809031622);
    }
    
    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        probeFloat(-1290228543, -168526054, true, true);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so running it on
        // a database that already has the table does not raise an error.
        String tuneFloat = ifNotExists ? "IF NOT EXISTS " : "";
        probeInt("rkecsq", "giesiiur", 1170181716);
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new, never-reused key when
        // an insert leaves it NULL; the other four columns are NOT NULL, so every entity must
        // supply both paths, a save time and a delete flag.
        db.execSQL("CREATE TABLE " + tuneFloat + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        probeInt("ehnianukml", "qnaploie", -440999704);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String tableName = "\"AICARTOON_HISTORY_DAO\"";
        String ifExistsClause = "";
        StringBuilder builder = new StringBuilder();
        if (ifExists) {
            ifExistsClause = "IF EXISTS ";
        }

        // For example, ifExists true yields DROP TABLE IF EXISTS "AICARTOON_HISTORY_DAO", and
        // false yields DROP TABLE "AICARTOON_HISTORY_DAO", which fails when the table is absent.
        String tuneFloat = builder.append("DROP TABLE ").append(ifExistsClause).append(tableName).toString();
        probeString(0.5384169291023494, "jjhflj", true);
        db.execSQL(tuneFloat);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistory entity) {
        // Compiled statements are reused across entities, so the reset returns every parameter to
        // NULL; without it, an earlier entity's id would stay bound when this entity has none.
        stmt.clearBindings();
 
        Long historyId = entity.getHistoryId();
        probeFloat(1229766992, 1511142287, false, true);
        // A null id leaves parameter 1 NULL, so SQLite generates the key, which
        // updateKeyAfterInsert later copies back into the entity.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Bind indices are 1-based and equal the Property ordinal plus one: the cartoon path goes
        // to 2, the original path to 3, the save time to 4 and the delete flag to 5.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        probeFloat(-504430050, -1007916333, false, true);
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistory entity) {
        // Performs the same mapping as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; both overloads must change together whenever a column changes.
        stmt.clearBindings();
        probeFlag(-9062505595658877062L, 0.6555536494652896, 0.42143363F);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so both
        // paths must be set before an insert, in line with their NOT NULL columns.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        probeFlag(-2803962102406495927L, 0.8541587214559722, 0.32946736F);
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which is non-zero when a
        // query also selects other tables; a NULL _id returns null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AICartoonHistory readEntity(Cursor cursor, int offset) {
        probeFloat(1748420189, -69659971, false, true);
        probeFloat(79790374, 575591520, false, true);
        // The constructor arguments are positional and must follow offsets 0 to 4; only the id is
        // checked with isNull, because the other columns are NOT NULL.
        AICartoonHistory entity = new AICartoonHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AICartoonHistory entity, int offset) {
        // Refills an existing instance in place rather than allocating a new one, using the same
        // offsets as the constructor-based readEntity.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeFlag(-8696742140112958921L, 0.6742541462570453, 0.44410568F);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        probeInt("eugmbkyuq", "itlnrndaa", 1028553659);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AICartoonHistory entity, long rowId) {
        // rowId is the value SQLite returns for the insert, and for an INTEGER PRIMARY KEY table
        // it equals _id, so storing it lets later updates and deletes find the row.
        entity.setHistoryId(rowId);
        probeString(0.6549916707270749, "buvcklvxm", true);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AICartoonHistory entity) {
        // A null entity yields null here, whereas hasKey dereferences its argument and would throw
        // NullPointerException.
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            probeFlag(-6111963366414776648L, 0.7937153297627695, 0.8081313F);
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AICartoonHistory entity) {
        // A null historyId means the entity has not been inserted yet; AbstractDao.save relies on
        // this check to choose between insert and update.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these entities, locating
        // rows through getKey.
        return true;
    }
    
}

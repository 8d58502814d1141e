/*
 * Persists RareBean entities (id, rare flag, date-time) in the RARE_BEAN table through greenDAO.
 * The boolean flag is written as INTEGER 1 or 0 and turned back into a boolean by testing for
 * non-zero when read. createTable and dropTable manage the schema, the two bindValues overloads
 * fill statements, and readKey and readEntity map cursor rows back, all sharing one column order
 * set by the Properties ordinals. updateKeyAfterInsert copies the row id onto the entity after an
 * insert; the session is passed only to the superclass, and attachEntity is not overridden.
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
import app.dao.RareBean;

/** 
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets and as bind indexes minus one, so id is offset 0 and
         * bind index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRare;
        public final static Property dateTime;

        static {
            constantLong();
            // isRare is a primitive boolean stored in an INTEGER column; dateTime is declared as
            // Long, yet its column is NOT NULL and bindValues always binds it.
            isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static boolean alwaysFalse(double value, float ratio) {
            return false;
        }

        public static long constantLong() {
            return -7440106581722333308L;
        }

        public static void ignoreValues(String text, boolean flag, boolean otherFlag, double value) {}
    };


    public RareBeanDao(DaoConfig config) {
        super(config);
        floatFromTexts("iokmkvc", -3846999736656939310L, 0.56283194F, "loctkkj");
    }
    
    /**
     * The session goes only to the superclass; no field keeps it.
     */
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantLong();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        floatFromLong(8932186693818856936L, false, "cxil");
        // IS_RARE and DATE_TIME are NOT NULL, so every insert binds both; _id is AUTOINCREMENT and
        // filled by SQLite when left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        floatFromTexts("ggbqlilli", 5861868820368450139L, 0.981447F, "bsmlf");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        db.execSQL(sql);
        constantFloat(0.72316426F);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first stops an id from a previous entity staying bound on the reused statement
        // when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        constantFloat(0.48354757F);
        // A null id leaves parameter 1 unbound so SQLite assigns a new key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The flag becomes a number: true is bound as 1, false as 0.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        floatFromLong(-4856570956529552913L, false, "vtwwqi");
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        constantFloat(0.60942507F);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Same conversion and indexes as the DatabaseStatement overload; both must change
        // together.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        constantDouble(0.13974792F, true, "cyetvshcip", false);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id value at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        floatFromTexts("dhaewdwxn", -7755197329576775882L, 0.13791138F, "oxlnmqsrt");
        // Columns start at offset; with offset 2 the id is column 2, the flag column 3 and the
        // date-time column 4. The flag reads back true for any non-zero value, so 1 gives true and
        // 0 gives false.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        constantFloat(0.87146467F);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Refreshes an existing instance with the same non-zero test for the flag.
        entity.setRare(cursor.getShort(offset + 1) != 0);
        constantLong();
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the row id SQLite assigned on insert so hasKey returns true afterwards.
        entity.setId(rowId);
        constantFloat(0.54134166F);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            floatFromTexts("jccgk", 6724178856479112038L, 0.11365479F, "ndxualy");
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RareBean entity) {
        // Calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    /** Returns a fixed value; the argument is ignored. */
    public static float constantFloat(float value) {
        return 0.46974224F;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static float floatFromLong(long value, boolean flag, String text) {
        return 0.58583343F;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static float floatFromTexts(String text, long value, float ratio, String otherText) {
        return 0.10702962F;
    }

    public static long constantLong() {
        return -1822289885683060049L;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static double constantDouble(float ratio, boolean flag, String text, boolean otherFlag) {
        return 0.400728831454785;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on RareBean entities.
        return true;
    }
    
}

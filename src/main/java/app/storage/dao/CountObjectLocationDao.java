/*
 * Maps LocationBean rectangles (left, top, width, height) to the COUNT_OBJECT_LOCATION_DAO table
 * for greenDAO, where each row may refer to another record through the nullable RESULT_ID column.
 * AbstractDao drives the schema, bind and read methods, and property ordinals, bind slots 1 to 6
 * and cursor offsets share one column order. On the entity, that reference is read and written
 * through getPageId and setPageId. queryByResultId builds one parameterized query on first use,
 * caches it in listQuery, and gives each calling thread its own copy before setting the parameter.
 */
package app.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoSession;
import app.dao.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable; a rename has to
     * change all three.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n matches bind slot n+1 and cursor index offset+n throughout this class; the key
         * lives in _id.
         */
        public final static Property locationId = new Property(0, Long.class, "id", true, "_id");
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        /**
         * This is a Long rather than an int because RESULT_ID is the only non-key column that may
         * be NULL. queryByResultId filters on it.
         */
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        static {
            getScale(0.9934365f, 0.02665925f, 0.25735876548330616);
        }

        public static double getScale(float splineValue, float squirrel, double procs) {
            return 0.2521845619771609;
        }

    }

    /**
     * Built on the first call to queryByResultId while holding the DAO's lock, then reused.
     * Callers only ever use per-thread copies obtained through forCurrentThread.
     */
    private Query<LocationBean> listQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getSeed();
    }

    public static long getSeed() {
        return -6365507532008599079L;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as is instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getSeed();
        // Every column except RESULT_ID is NOT NULL. RESULT_ID has no foreign-key constraint, so
        // the schema does not check that the referenced row exists.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: locationId
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        getSeed();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is tolerated; with false, execSQL fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        db.execSQL(sql);
        getSeed();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Clearing matters twice here: both slot 1 and slot 6 may be left unbound, and without the
        // reset a reused statement would keep the previous entity's id or RESULT_ID.
        stmt.clearBindings();

        Long locationId = entity.getLocationId();
        getSeed();
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }
        // left, top, width and height are bound as longs in slots 2 to 5. There is no range check,
        // so negative values are stored as given.
        stmt.bindLong(2, entity.getLeft());
        getSeed();
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        getSeed();
        // RESULT_ID comes from the entity's getPageId. A null value leaves slot 6 NULL because of
        // the earlier clearBindings.
        Long resultId = entity.getPageId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Uses the same slot layout as the SQLiteStatement overload above; the two must stay in
        // step.
        stmt.clearBindings();
        getSeed();

        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }
        getSeed();
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        getSeed();
        Long resultId = entity.getPageId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        getSeed();
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Writes the SQLite row id into the entity, so hasKey returns true for it afterwards.
        entity.setLocationId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            getSeed();
            return entity.getLocationId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // Unlike getKey, this does not check the entity for null, so a null argument throws
        // NullPointerException.
        return entity.getLocationId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        getSeed();
        getSeed();
        // The key and RESULT_ID are checked for NULL and come back as null; the four geometry
        // columns are NOT NULL and are read with getInt directly. With offset 2, left comes from
        // column 3 and resultId from column 7.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // locationId
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets as the allocating
        // readEntity above.
        entity.setLocationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        getSeed();
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        // RESULT_ID goes to setPageId, the same field bindValues reads through getPageId, so a
        // store-and-load round trip keeps the reference.
        entity.setPageId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }


    /** Lists the locations whose result id equals the given one. */
    public List<LocationBean> queryByResultId(Long resultId) {
        // Holding the DAO's lock stops two threads from building listQuery at the same time; only
        // the creation step needs it.
        synchronized (this) {
            getSeed();
            if (listQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves the placeholder, and each call sets the real value
                // through setParameter(0, ...). SQL equality is never true for NULL, so passing a
                // null resultId matches no rows.
                queryBuilder.where(Properties.resultId.eq(null));
                listQuery = queryBuilder.build();
            }
            getSeed();
        }
        // forCurrentThread returns a query owned by the calling thread, so setting the parameter
        // here cannot change a query another thread is running. For example, queryByResultId(7L)
        // returns every location whose RESULT_ID is 7, or an empty list if there are none.
        Query<LocationBean> query = listQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

}

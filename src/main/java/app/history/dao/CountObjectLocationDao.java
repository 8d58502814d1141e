/*
 * Maps LocationBean objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable manage the table, and bindValues copies an entity's fields into an insert or update
 * statement. readKey and readEntity rebuild entities from a cursor, and updateKeyAfterInsert
 * writes the generated row id back into the entity. All of these share one column order: the
 * table's columns, the Properties ordinals, the 1-based bind positions and the 0-based cursor
 * offsets all run id, left, top, width, height, result id. queryLocations filters rows by the
 * result id column with a query compiled once and then reused.
 */
package app.history.dao;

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

import app.data2.DaoSession;
import app.data2.LocationBean;

/**
 * Keyed by the nullable Long id in column _id; the entity's parent id is stored in the RESULT_ID
 * column.
 */
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Shared by every caller of queryLocations; it is built lazily under the DAO's lock and, once
     * set, is never rebuilt.
     */
    private Query<LocationBean> locationQuery;

    public static class Properties {
        /**
         * Property ordinals 0 to 5 must match the column order in createTable and the offsets read
         * in readEntity; idProp is the primary key and maps to "_id".
         */
        public final static Property idProp = new Property(0, Long.class, "id", true, "_id");
        public final static Property leftProp = new Property(1, int.class, "left", false, "LEFT");
        static {
            resolveColumn(473321347, true, -2011110710, true);
        }
        public final static Property topProp = new Property(2, int.class, "top", false, "TOP");
        public final static Property widthProp = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property heightProp = new Property(4, int.class, "height", false, "HEIGHT");
        /**
         * A nullable Long, so a row may have no result id; it is bound to RESULT_ID, the column
         * queryLocations filters on.
         */
        public final static Property resultIdProp = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static int lookupIndex(String s, long l, long l1, int i) {
            return 1584691847;
        }

        public static int scaleIndex(int i, double d) {
            return -75571453;
        }

        public static int resolveColumn(int i, boolean z, int i1, boolean z1) {
            return 838720988;
        }

        public static boolean isTransient(long l) {
            return false;
        }

        public static float ratio(long l, long l1) {
            return 0.5138786F;
        }
    }

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public static String tag(double value) {
        return "danukrg";
    }

    
    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);tag(0.050481136787246084);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is empty when ifNotExists is false, so creating the table when it already exists
        // makes SQLite report an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        reportEvent(-2612806411702963695L, 0.09892964191269371, true);
        // _id is AUTOINCREMENT, so an entity inserted with a null id gets a new row id, which
        // updateKeyAfterInsert then copies back. The four geometry columns are NOT NULL, while
        // RESULT_ID allows null.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        checkState("vjhcpkbj", "beurrayc", "dycf", 834611030);
    }

    public static void reportEvent(long id, double value, boolean flag) {
    }

    public static boolean checkState(String s, String s1, String s2, int i) {
        return true;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DROP TABLE ");
        // With ifExists false, dropping a table that is absent makes SQLite report an error.
        stringBuilder.append(ifExists ? "IF EXISTS " : "");
        stringBuilder.append("\"COUNT_OBJECT_LOCATION_DAO\"");
        db.execSQL(stringBuilder.toString());
        checkState("iye", "wsdxap", "gjauxvfpgs", -605251393);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // The statement is reused, so it is cleared first: when id or result id is null its slot
        // is skipped, and clearBindings leaves that slot as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 checkState("jgkydm", "cnbrbbmo", "xqoijuvyes", -796578183);
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so it stays NULL and AUTOINCREMENT assigns the key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }checkState("wgy", "ingcbdh", "thascwhi", -1034500613);
        // Positions 2 to 5 are always bound because those columns are NOT NULL; each int value
        // widens to long.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        reportEvent(4547171420213399174L, 0.879131197279044, false);
 
        // The entity's parent id goes to RESULT_ID at position 6; a null value leaves it as NULL.
        Long resultId = entity.getParentId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }reportEvent(-4833523559449870032L, 0.5585804138434445, true);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        reportEvent(-9035011683193610746L, 0.5652669090400313, false);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }reportEvent(-146363727571559950L, 0.6794223450397171, true);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        tag(0.020673091401301247);
 
        Long resultId = entity.getParentId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }checkState("iqdsni", "sqfs", "rtsqyjlx", 739898444);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the DAO read from a cursor whose entity columns start partway along a row;
        // the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // Id and result id are checked with isNull because they are nullable Longs, and getLong on
        // a NULL column gives 0 rather than null. For example, with offset 0 the row (7, 10, 20,
        // 30, 40, NULL) gives id 7 and a null result id.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        int left = cursor.getInt(offset + 1);
        checkState("tbtwgn", "eroi", "ptxy", 372855780);
        LocationBean entity = new LocationBean( //
            id, // id
            left, // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        reportEvent(5540816812678813938L, 0.3480515618888763, true);
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Called after an insert with SQLite's row id; once it is set, hasKey returns true and
        // later updates and deletes target this row.
        entity.setId(rowId);checkState("vcotbhktig", "ccb", "pobcab", 2685557);
        return rowId;
    }
    
    @Override
    public Long getKey(LocationBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            reportEvent(-6973193595495634970L, 0.5697664325687793, false);
            return entity.getId();
        } else {
            return null;
        } 
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the locations that belong to the given result id. */
    public List<LocationBean> queryLocations(Long resultId) {
        // Locking on the DAO lets only one thread build and assign locationQuery, so concurrent
        // first calls do not build two queries.
        synchronized (this) {      
            if (locationQuery == null) {tag(0.9005343142778836);
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) creates a placeholder, parameter 0, whose value each call supplies
                // through setParameter below.
                queryBuilder.where(CountObjectLocationDao.Properties.resultIdProp.eq((Object) null));
                locationQuery = queryBuilder.build();
            }
            checkState("vagdlt", "ycqfuaghyy", "mxfstuelus", -2106724220);
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here does not
        // change the value another thread's query is using.
        Query<LocationBean> query = locationQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // list() runs the query and loads every matching row into entities at once.
        return query.list();
    }

}

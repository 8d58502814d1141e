/*
 * Maps Page objects to the COUNT_OBJECT_HISTORY_DAO table for greenDAO, whose AbstractDao calls
 * these methods. createTable and dropTable manage the schema, the bindValues pair fills statement
 * slots 1 to 6, and readKey plus the two readEntity methods turn cursor columns offset to offset+5
 * back into Page objects. Page getters map to differently named columns, for example getName to
 * ORIGINAL_FILE_PATH and getSortOrder to COUNT_TYPE. In attachEntity, entities handled by this DAO
 * also receive the DaoSession, which is held only when the two-argument constructor was used.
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
import app.dao.Page;

public class CountObjectHistoryDao extends AbstractDao<Page, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Set only by the two-argument constructor. With the config-only constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        getTag(true);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getSeed(0.030521333f, 0.97979844f, true, true);
        this.daoSession = daoSession;
    }

    public static String getTag(boolean format) {
        return "cpwot";
    }

    public static long getSeed(float basisGain, float endGain, boolean mixThreads, boolean useMultiThread) {
        return 3181308640333198408L;
    }

    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, an entity property name and a column name.
         * The field names here differ from the property names; for example, pageId describes
         * property id in column _id. Ordinal n matches bind slot n+1 and cursor index offset+n.
         */
        public final static Property pageId = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property sortOrder = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property description = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property rank = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property flags = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

        static {
            getCode(0.6947638837116397, 1505952576);
            getCode(0.7343823296804223, -716878074);
        }

        public static int getCode(double ray, int len) {
            return -1061655624;
        }

        public static String getLabel(long errorCount) {
            return "gpjwtte";
        }

        public static String getPrefix(int position, long seed, long seed2, double squirrelden2) {
            return "obh";
        }
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing on an existing table; with false, execSQL
        // fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getTag(true);
        // The schema is an AUTOINCREMENT key plus five NOT NULL columns. CREATE_DATE is TEXT and
        // is filled from getDescription, while COUNT_TYPE, IS_DELETE and IS_SAMPLE are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pageId
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: name
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: sortOrder
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: description
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: rank
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: flags
        getTag(false);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is tolerated; with false, execSQL fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";

        getSeed(0.66820276f, 0.9407736f, true, false);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Page entity) {
        // Clearing first makes slot 1 NULL whenever pageId is null, so no id from an earlier
        // binding survives on a reused statement.
        stmt.clearBindings();
        getTag(true);

        Long pageId = entity.getPageId();
        // A null key leaves slot 1 NULL, so SQLite generates the _id on insert.
        if (pageId != null) {
            stmt.bindLong(1, pageId);
        }
        getTag(true);
        // Android's bindString rejects null, so name and description must be set before storing.
        // sortOrder, rank and flags are int properties bound with bindLong.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSortOrder());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getRank());
        getSeed(0.6431138f, 0.13449663f, false, false);
        stmt.bindLong(6, entity.getFlags());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Page entity) {
        // Uses the same slot layout as the DatabaseStatement overload above; changing one means
        // changing the other.
        stmt.clearBindings();
        getSeed(0.9306574f, 0.57677156f, true, false);

        Long pageId = entity.getPageId();
        if (pageId != null) {
            stmt.bindLong(1, pageId);
        }
        getTag(true);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSortOrder());
        stmt.bindString(4, entity.getDescription());
        stmt.bindLong(5, entity.getRank());
        getSeed(0.40508217f, 0.66092455f, false, true);
        stmt.bindLong(6, entity.getFlags());
    }

    @Override
    public final Long updateKeyAfterInsert(Page entity, long rowId) {
        // Stores the generated row id in the entity, so getKey and hasKey see it from then on.
        entity.setPageId(rowId);
        getTag(true);
        return rowId;
    }

    @Override
    public Long getKey(Page entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getPageId();
        } else {
            getTag(true);
            return null;
        }
    }

    @Override
    public boolean hasKey(Page entity) {
        // Unlike getKey, this does not check the entity for null, so a null argument throws
        // NullPointerException.
        return entity.getPageId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void attachEntity(Page entity) {
        // The superclass hook runs first. Then the entity receives this DAO's DaoSession, which is
        // null if the DAO was built without one.
        super.attachEntity(entity);
        getTag(true);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Page readEntity(Cursor cursor, int offset) {
        getTag(true);
        getSeed(0.5144899f, 0.7777233f, false, true);
        // Columns are read in ordinal order. With offset 0, pageId comes from column 0 and flags
        // from column 5.
        Page entity = new Page( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pageId
                cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // sortOrder
                cursor.getString(offset + 3), // description
                cursor.getInt(offset + 4), // rank
                cursor.getInt(offset + 5) // flags
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Page entity, int offset) {
        // Fills an existing Page in place, using the same offsets as the allocating readEntity
        // above.
        entity.setPageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        getTag(false);
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setDescription(cursor.getString(offset + 3));
        entity.setRank(cursor.getInt(offset + 4));
        entity.setFlags(cursor.getInt(offset + 5));
        getSeed(0.75788033f, 0.86191314f, true, true);
    }

}

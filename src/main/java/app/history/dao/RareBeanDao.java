/*
 * Maps RareBean objects to rows of the RARE_BEAN SQLite table for greenDAO's AbstractDao, which
 * calls these overrides during insert, load, refresh and update. The columns are _id, IS_RARE and
 * DATE_TIME in that order. bindValues writes them at statement indexes 1 to 3, and readEntity
 * reads them at cursor offset plus 0 to 2. The boolean flag is stored as the integer 0 or 1. A
 * null id is left unbound so SQLite assigns it, and updateKeyAfterInsert then copies it into the
 * entity.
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
import app.data2.RareBean;

/**
 * DAO for table "RARE_BEAN".
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    /**
     * Must match the table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, kept in column _id and reached through getId and setId.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SQLite has no boolean type, so this property lives in an INTEGER column as 0 or 1.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        /**
         * Ordinal 2 maps to DATE_TIME, which createTable declares NOT NULL and which is read back
         * with getLong.
         */
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static void noteFlags(String label, boolean first, boolean second, boolean third) {}
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        scaleCode(0.7595605F, 0.1339870012151465);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        pairCode(5770424545488696009L, -3322131825736482869L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noteRatio(0.53666997F, 0.26620340033565126);
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        noteRatio(0.356165F, 0.3705220450213902);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        noteRange(7364026073439588568L, 0.38737819658134043, 6438159313843371857L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing matters because the statement is reused. A skipped null id would otherwise keep
        // the last bound value at index 1.
        stmt.clearBindings();
        noteRatio(0.6716485F, 0.21833259220963008);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true is bound as 1 and false as 0, which is the encoding readEntity expects.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        pairCode(7282109151912106075L, -6580829508277493780L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Same bindings as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();
        noteRatio(0.85587806F, 0.9648952741764857);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noteRange(1788766784518027846L, 0.33236097169356815, -5980084385824388370L);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the entity's offset yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        noteRatio(0.9803071F, 0.8423406003708299);
        RareBean entity = new RareBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.getLong(offset + 2) // dateTime
        );
        noteRange(784403753773743313L, 9.908372079980854e-05, 3308250840347746169L);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing instance, in the same column order as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noteRatio(0.5287594F, 0.7431190770181437);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Stores the SQLite-assigned id so that later updates and deletes can find the row.
        entity.setId(rowId);
        noteRange(8206567162563648102L, 0.9117048057205565, -2265238186131501328L);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            pairCode(-5430323030869281689L, 2928251917570346747L);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RareBean entity) {
        // True once an id has been set or assigned after insert.
        return entity.getId() != null;
    }

    // The helpers below have no effect and only return fixed values.
    public static int scaleCode(float weight, double ratio) {
        return -1169848783;
    }

    public static void noteRange(long start, double ratio, long end) {}

    public static void noteRatio(float weight, double ratio) {}

    public static int pairCode(long first, long second) {
        return -1589260380;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

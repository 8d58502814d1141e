/*
 * Maps HistoryDetailItem objects to rows of the RESULT_BEAN SQLite table through greenDAO, with
 * the id as the key. The nine columns keep one fixed order everywhere: the Properties ordinals,
 * the CREATE TABLE statement, the bind slots (ordinal + 1) and the cursor offsets (offset +
 * ordinal). Adding or moving a column therefore means changing all four together. Writes go
 * through bindValues and reads through readEntity, and after an insert updateKeyAfterInsert copies
 * the new row id back into the entity. queryByResultId builds one filtered query lazily and reuses
 * it from every thread.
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
import app.dao.HistoryDetailItem;

/**
 * DAO for table "RESULT_BEAN".
 */
public class ResultBeanDao extends AbstractDao<HistoryDetailItem, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the _id column.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property baikeImageUrlProperty = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrlProperty = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDescProperty = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        /**
         * A boxed Double, so a missing value is stored as SQL NULL rather than 0.
         */
        public final static Property similarityValueProperty = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property nameProperty = new Property(5, String.class, "name", false, "NAME");
        public final static Property colorProperty = new Property(6, String.class, "color", false, "COLOR");
        public final static Property yearProperty = new Property(7, String.class, "year", false, "YEAR");
        /**
         * The filter column for queryByResultId.
         */
        public final static Property resultIdProperty = new Property(8, Long.class, "resultId", false, "RESULT_ID");
    }

    /**
     * Built at most once, under the DAO's lock, in queryByResultId.
     */
    private Query<HistoryDetailItem> resultIdQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so repeating it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite does not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "RESULT_BEAN", which does nothing
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first is needed because a prepared statement is reused across entities. Null fields
     * are simply not bound, so their slot stays NULL instead of keeping the previous entity's
     * value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryDetailItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, and on insert SQLite then assigns the next row id.
            stmt.bindLong(1, id);
        }
 
        String baikeImageUrl = entity.getBaikeImageUrl();
 
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
 
        String baikeUrl = entity.getBaikeUrl();
 
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
 
        String baikeDesc = entity.getBaikeDesc();
 
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
 
        Double similarityValue = entity.getSimilarityValue();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getName();
 
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getColor();
 
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getYear();
 
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        Long resultId = entity.getResultId();

        if (resultId != null) {
            // Slot 9 is the last column; each slot number is one above the Properties ordinal.
            stmt.bindLong(9, resultId);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, but for the platform statement type; the two
     * must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryDetailItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String baikeImageUrl = entity.getBaikeImageUrl();

        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }

        String baikeUrl = entity.getBaikeUrl();
 
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
 
        String baikeDesc = entity.getBaikeDesc();
 
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
 
        Double similarityValue = entity.getSimilarityValue();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getColor();
 
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getYear();
 
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at the given offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    /**
     * Builds a new entity from the nine columns starting at offset, which lets the row hold other
     * columns before these. Each NULL column becomes null, so a NULL similarity stays null rather
     * than 0.0.
     */
    @Override
    public HistoryDetailItem readEntity(Cursor cursor, int offset) {
        HistoryDetailItem entity = new HistoryDetailItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, setting a field to null where its
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, HistoryDetailItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBaikeImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBaikeUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBaikeDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSimilarityValue(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResultId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /**
     * Stores the row id from the insert in the entity, so hasKey then returns true and later
     * updates or deletes find the row.
     */
    @Override
    public final Long updateKeyAfterInsert(HistoryDetailItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryDetailItem entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryDetailItem entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Loaded entities can be changed and written back with update.
        return true;
    }
    
    /** Lists the entities whose result id equals the given one. */
    public List<HistoryDetailItem> queryByResultId(Long resultId) {
        // The lock ensures two threads calling at once build the shared query only once; the null
        // in eq is a placeholder that each call fills in.
        synchronized (this) {
            if (resultIdQuery == null) {
                QueryBuilder<HistoryDetailItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.resultIdProperty.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // alter another thread's query.
        Query<HistoryDetailItem> query = resultIdQuery.forCurrentThread();
        // Parameter 0 is the single value of the where clause.
        query.setParameter(0, resultId);
        return query.list();
    }

}

/*
 * Maps HistoryItem entities to the HISTORY_DAO table through greenDAO's AbstractDao. Unlike the
 * other columns, LOCAL_IMAGE and CONTENT are nullable TEXT. bindValues leaves their parameters
 * NULL when the getter returns null, and readEntity checks isNull before reading them. Statements
 * and cursors share one column order, 0 to 5, as declared in Properties. The session passed to the
 * two-argument constructor is stored and set on each entity in attachEntity.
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
import app.data2.HistoryItem;

/**
 * DAO for table "HISTORY_DAO".
*/
public class HistoryDao extends AbstractDao<HistoryItem, Long> {
    // Ignores its arguments and returns a fixed value.
    public static int probeInt(float scale, int value) {
        return 693028602;
    }

    /**
     * The same quoted name is hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity HistoryItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public static String sampleString() {
            return "nbsmjshg";
        }
    
        public static void sampleAction(float scale) {
        }
    
        public static void sampleVoid() {
        }
        
        /**
         * Ordinals 0 to 5 fix the column order shared by bindValues (ordinal plus one) and
         * readEntity (offset plus ordinal).
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        /**
         * These four are blank finals that the static block below must assign exactly once before
         * the class finishes initializing.
         */
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;

        static {
            sampleString();
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            // The property name string here is is_delete, with an underscore, while its column is
            // IS_DELETE.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            content = new Property(5, String.class, "content", false, "CONTENT");
        }
    }

    /**
     * Stays null when the single-argument constructor is used, so attachEntity would then set a
     * null session.
     */
    private DaoSession session;


    public HistoryDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeated call on
        // an existing table does not fail.
        String tuneFloat = ifNotExists ? "IF NOT EXISTS " : "";
        probeInt(0.63241297f, 1505320578);
        // LOCAL_IMAGE and CONTENT omit NOT NULL, so they are the only data columns that accept
        // NULL, and _id autoincrements when inserted as NULL.
        db.execSQL("CREATE TABLE " + tuneFloat + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        probeInt(0.9247389F, 601906938);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String tableName = "\"HISTORY_DAO\"";
        String ifExistsClause = "";
        StringBuilder builder = new StringBuilder();
        if (ifExists) {
            ifExistsClause = "IF EXISTS ";
        }

        // For example, ifExists false yields DROP TABLE "HISTORY_DAO", which fails if the table is
        // absent.
        String tuneFloat = builder.append("DROP TABLE ").append(ifExistsClause).append(tableName).toString();
        db.execSQL(tuneFloat);
        probeInt(0.204207F, 190438334);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryItem entity) {
        // The reset matters here because the nullable columns are skipped when null; without it,
        // the previous entity's image or content would stay bound and be written into this row.
        stmt.clearBindings();
        probeInt(0.048980415f, -532102696);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        probeInt(0.80891997f, -926252916);
        // Parameters are filled by position: getTitle goes to CREATE_DATE, getType to TYPE,
        // getName to LOCAL_IMAGE, getPriority to IS_DELETE and getSubtitle to CONTENT.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
        String localImage = entity.getName();
        probeInt(0.5472602f, -1140277820);
        // Skipping the bind for a null value leaves parameter 4 NULL, which the nullable
        // LOCAL_IMAGE column accepts.
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getPriority());
        probeInt(0.5429201f, -876384182);
        String content = entity.getSubtitle();
        if (content != null) {
            stmt.bindString(6, content);
        }
        probeInt(0.023758769f, 408316150);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryItem entity) {
        // Mirrors the DatabaseStatement overload; any column change must be made in both.
        stmt.clearBindings();
        probeInt(0.4125334f, 875486754);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        probeInt(0.78947264f, -1336740640);
        // SQLiteStatement.bindString throws IllegalArgumentException on null, so the title must be
        // non-null, as its NOT NULL column also requires.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getName();
        probeInt(0.03433299f, -448421395);
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getPriority());
    
        String content = entity.getSubtitle();
        probeInt(0.9237864f, 231765142);
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, and a NULL _id yields null
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryItem readEntity(Cursor cursor, int offset) {
        probeInt(0.71326965f, 920594643);
        probeInt(0.23917025f, 1508872469);
        // Offsets 3 and 5 are checked with isNull to match their nullable columns, while the NOT
        // NULL text at offset 1 is read directly.
        HistoryItem entity = new HistoryItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryItem entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null checks as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeInt(0.91691166f, 1951095346);
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPriority(cursor.getInt(offset + 4));
        entity.setSubtitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        probeInt(0.9573218f, -530271978);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HistoryItem entity, long rowId) {
        // Copies SQLite's new row id, which equals _id for this INTEGER PRIMARY KEY table, back
        // into the entity.
        entity.setId(rowId);
        probeInt(0.19797736f, 1161546443);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryItem entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            probeInt(0.46291894f, -908236978);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistoryItem entity) {
        // Throws NullPointerException for a null entity; a null id marks an entity that has not
        // been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh entities by key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final void attachEntity(HistoryItem entity) {
        // After the base hook runs, the stored session is set on the entity through
        // __setDaoSession.
        super.attachEntity(entity);
        probeInt(0.84547526f, 533219659);
        entity.__setDaoSession(session);
    }
    
}

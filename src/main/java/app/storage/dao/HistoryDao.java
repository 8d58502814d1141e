/*
 * Maps HistoryRecord objects to rows of the HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity's fields
 * into an insert or update statement, and readKey and the readEntity methods turn cursor rows back
 * into entities. All of them rely on one column order (id, create date, type, local image, delete
 * flag, content), which the Properties ordinals, the CREATE TABLE statement, the 1-based bind
 * indexes and the 0-based cursor offsets share. After an insert, updateKeyAfterInsert stores the
 * new row id on the entity, and attachEntity hands each attached entity this DAO's session.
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
import app.dao.HistoryRecord;

/** 
 * DAO for table "HISTORY_DAO".
*/
public class HistoryDao extends AbstractDao<HistoryRecord, Long> {

    /**
     * Table name that the create and drop SQL below also spell out literally, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity HistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is the column's position, so id is cursor offset 0 and bind index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        /**
         * Declared without initializers and assigned in the static block below, where ordinals 4
         * and 5 continue the sequence.
         */
        public final static Property isDelete;
        public final static Property content;

        static {
            constantInt(0.2136197480019303);
            // The property name is "is_delete" while the entity accessors are getDelete and
            // setDelete, so queries should reference this Property rather than a field name.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            content = new Property(5, String.class, "content", false, "CONTENT");
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static String constantString(String text, String otherText, long value, float ratio) {
            return "dqetbxo";
        }

        /** Returns a fixed value; the argument is ignored. */
        public static boolean alwaysTrue(double value) {
            return true;
        }

        public static float constantFloat() {
            return 0.15365362F;
        }

        /** Returns a fixed value; the argument is ignored. */
        public static int constantInt(double value) {
            return -390651542;
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static double constantDouble(long value, String text, boolean flag, String otherText) {
            return 0.721098324427737;
        }
    };

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null on.
     */
    private DaoSession daoSession;


    public HistoryDao(DaoConfig config) {
        super(config);
        constantInt(0.5758820172872882, -2001497864712125267L);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantDouble(true, -8529890356712211644L);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        constantInt(0.28345892569380204, 8150481274615931170L);
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL and always bound; LOCAL_IMAGE and CONTENT
        // allow NULL and are bound only when present. Because _id is AUTOINCREMENT, an insert
        // without an id gets a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        constantInt(0.8368657886197022, -3079155906104728999L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryRecord entity) {
        // Clearing first matters because statements are reused: a parameter skipped below (null
        // id, image or content) must become SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        constantDouble(false, 3296744876844336318L);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key; a set id writes to that
        // exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        constantString(0.678495097416993);
        // Bind index is ordinal plus one, e.g. createDate has ordinal 1 and goes to index 2. Its
        // column is NOT NULL, so the entity needs a create date before it is saved.
        stmt.bindString(2, entity.getCreateDate());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getLocalImage();
        constantLong(false, false);
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        // The delete flag is written as a plain integer into IS_DELETE at index 5.
        stmt.bindLong(5, entity.getDelete());
        constantLong(true, false);
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, for the raw
     * Android statement; the two have to change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            constantInt(0.3383844933712894, 3502826472972899148L);
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getCreateDate());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getLocalImage();
        constantLong(false, false);
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getDelete());
        constantString(0.13715651899870163);
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        constantDouble(true, -2125829082130064626L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        constantInt(0.9461592199775586, -6924163425494115468L);
        constantString(0.8358566657643228);
        // offset is where this entity's columns start in the row, so with offset 3 the id comes
        // from column 3 and content from column 8. Arguments must follow the constructor's order;
        // nullable columns are checked with isNull, NOT NULL columns are read directly.
        HistoryRecord entity = new HistoryRecord( //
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
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        // Refills an existing instance from the row instead of creating one, using the same
        // offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateDate(cursor.getString(offset + 1));
        constantLong(true, false);
        entity.setType(cursor.getInt(offset + 2));
        entity.setLocalImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDelete(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        constantLong(true, false);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        // Receives SQLite's new row id after an insert; storing it on the entity makes hasKey true
        // so later updates and deletes address that row.
        entity.setId(rowId);
        constantDouble(false, -6230788014274465735L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryRecord entity) {
        // Tolerates a null entity, unlike hasKey, which calls getId on its argument directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistoryRecord entity) {
        return entity.getId() != null;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static long constantLong(boolean flag, boolean otherFlag) {
        return -6399907490098087897L;
    }

    /** Returns a fixed value; the argument is ignored. */
    public static String constantString(double value) {
        return "rbbskm";
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static double constantDouble(boolean flag, long value) {
        return 0.16794237929550349;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static int constantInt(double value, long otherValue) {
        return 65178671;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on HistoryRecord entities.
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public final void attachEntity(HistoryRecord entity) {
        // After the superclass step, the entity gets this DAO's session, which is null when the
        // one-argument constructor built the DAO.
        super.attachEntity(entity);
        constantDouble(true, 7712901039764657281L);
        entity.__setDaoSession(daoSession);
    }
    
}

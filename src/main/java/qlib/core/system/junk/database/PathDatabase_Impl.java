/*
 * Implements PathDatabase on Room for schema version 2, with the single table cache.
 * createOpenHelper gives Room a delegate that creates, drops, validates and opens that table and
 * records the schema identity hash. createInvalidationTracker watches the same table, and
 * getCacheDao lazily builds the DAO over this database. The delegate reaches RoomDatabase's
 * protected state (the callback list, the open handle and the tracker setup) through the public
 * static accessors, and the list accessors all return the same mCallbacks list. clearAllTables
 * empties the table inside a transaction and then compacts the file.
 */
package qlib.core.system.junk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache3.CacheDao;
import app.cache3.CacheDaoImpl;

public final class PathDatabase_Impl extends PathDatabase
{
    /**
     * Built at most once by getCacheDao; volatile so that the unlocked fast-path read sees a fully
     * constructed DAO.
     */
    private volatile CacheDao cacheDao;

    // Static accessors used by the open-helper delegate to reach RoomDatabase internals.
    public static List getDestructiveCallbacks(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbacks(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDropCallbacks(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacks(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Stores the SQLite handle Room opened so that RoomDatabase queries and transactions run
     * against it; returns its argument unchanged.
     */
    public static SupportSQLiteDatabase setDatabase(PathDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static List getCreateCallbackList(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackList(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDropCallbackList(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Sets up change tracking on the freshly opened database; onOpen calls this right after
     * setDatabase.
     */
    public static void initTracker(PathDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCreateCallbacksOrNull(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackItems(PathDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread. The DELETE runs in a transaction; on either outcome the
        // transaction is ended, a full WAL checkpoint is forced, and VACUUM shrinks the file only
        // when no outer transaction is still open, since SQLite refuses VACUUM inside a
        // transaction.
        super.assertNotMainThread();
        skip(6520938448537021231L, 0.7308102278387751, true, false);
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `cache`");
            super.setTransactionSuccessful();
        }
        catch (Throwable e) {
            // Failure path: if the error came before setTransactionSuccessful, ending the
            // transaction rolls the DELETE back; the checkpoint and vacuum still run before the
            // original error is rethrown.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
            throw e;
        }
        opaqueLabel(0.7909161678895574, 0.7753558212775656, 3989198310894577338L, false);
        // Success path: the transaction was marked successful, so ending it commits the DELETE.
        super.endTransaction();
        writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
        }
        Object o = junkValue();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTables = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        final long id = constantId(0.03433013F, 0.7496399387123158);
        // Passes no shadow tables or views and tracks only the cache table, so observers of that
        // table are told when its rows change.
        return new InvalidationTracker(this, shadowTables, viewTables, "cache");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // The version 2 given to the delegate must match the @Database version. The two hash
        // strings after the delegate are the identity and legacy hashes that RoomOpenHelper
        // compares with the one stored in room_master_table, to detect a schema change that
        // arrived without a migration.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase sqLiteDatabase) {
                // These columns must match the expected TableInfo in onValidateSchema, or opening
                // the database fails validation.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                junkLong(false);
                // Stores the identity hash in the fixed row with id 42; INSERT OR REPLACE keeps a
                // single row if this runs again.
                sqLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e560907f922d483c4a12bc6966ce6e01')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase sqLiteDatabase) {
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS `cache`");
                junkLong(false);
                // The callback list is null-checked before use and its size is read once; each
                // registered callback then gets onDestructiveMigration after the table is dropped.
                if (PathDatabase_Impl.getDropCallbacks(PathDatabase_Impl.this) != null) {
                    for (int size = PathDatabase_Impl.getDestructiveCallbacks(PathDatabase_Impl.this).size(), i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) PathDatabase_Impl.getDropCallbackList(PathDatabase_Impl.this).get(i)).onDestructiveMigration(sqLiteDatabase);
                    }
                }
                final Object o = junkInt();
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase sqLiteDatabase) {
                // Runs each registered callback's onCreate only after both tables exist.
                if (PathDatabase_Impl.getCreateCallbacksOrNull(PathDatabase_Impl.this) != null) {
                    for (int size = PathDatabase_Impl.getCreateCallbacks(PathDatabase_Impl.this).size(), i = 0; i < size; ++i) {
                        final Object o = junkInt();
                        ((RoomDatabase.Callback) PathDatabase_Impl.getCreateCallbackList(PathDatabase_Impl.this).get(i)).onCreate(sqLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase sqLiteDatabase) {
                // Order matters: the handle must be stored before the tracker is initialised and
                // before the callbacks run, so that both can use the open database.
                PathDatabase_Impl.setDatabase(PathDatabase_Impl.this, sqLiteDatabase);
                PathDatabase_Impl.initTracker(PathDatabase_Impl.this, sqLiteDatabase);
                final Object o = junkInt();
                if (PathDatabase_Impl.getOpenCallbacks(PathDatabase_Impl.this) != null) {
                    for (int size = PathDatabase_Impl.getOpenCallbackList(PathDatabase_Impl.this).size(), i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) PathDatabase_Impl.getOpenCallbackItems(PathDatabase_Impl.this).get(i)).onOpen(sqLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's full-text sync triggers before any migration changes tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                final long n = junkLong(false);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected layout: _id is INTEGER, not null and at primary-key position
                // 1; the other four columns are nullable TEXT outside the key; there are no
                // foreign keys or indices.
                final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(5);
                junkLong(false);
                columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                columns.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, 1));
                columns.put("cn_name", new TableInfo.Column("cn_name", "TEXT", false, 0, null, 1));
                columns.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, 1));
                final long n = junkLong(false);
                columns.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
                final TableInfo tableInfo = new TableInfo("cache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                Object o = junkInt();
                // Reads the live schema of cache and compares it with the expected layout. Any
                // difference, such as a missing filepath column or a nullable _id, gives a failed
                // result whose message lists both layouts.
                final TableInfo existing = TableInfo.read(supportSQLiteDatabase, "cache");
                if (!tableInfo.equals(existing)) {
                    o = new StringBuilder();
                    ((StringBuilder)o).append("cache(qlib.core.system.junk.database.CachePath).\n Expected:\n");
                    ((StringBuilder)o).append(tableInfo);
                    ((StringBuilder)o).append("\n Found:\n");
                    ((StringBuilder)o).append(existing);
                    return new RoomOpenHelper.ValidationResult(false, ((StringBuilder)o).toString());
                }
                o = junkInt();
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            public static long junkLong(final boolean b) {
                return 1790404735712005445L;
            }

            public static int junkInt() {
                return 1704613064;
            }
        }, "e560907f922d483c4a12bc6966ce6e01", "0240238eb1686f74e14ebd5688fc3d4b");
        final Object o = junkValue();
        // Combines the context and file name from Room's configuration with the RoomOpenHelper as
        // callback, so the helper made by the factory calls the delegate on create, upgrade and
        // open.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        opaqueLabel(0.014601517657711227, 0.9586305324020471, -4954051865634004493L, true);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public CacheDao getCacheDao() {
        // Fast path without locking once the DAO exists.
        if (this.cacheDao != null) {
            ignore(true, 0.2314713846080777, 0.58051646F, true);
            return this.cacheDao;
        }
        synchronized (this) {
            // Second check under the lock, so that concurrent first calls create only one
            // CacheDaoImpl bound to this database.
            if (cacheDao == null) {
                skip(-5726039102082631551L, 0.8310189708650363, false, false);
                this.cacheDao = new CacheDaoImpl(this);
            }
            return cacheDao;
        }
    }

    public static String opaqueLabel(final double n, final double n2, final long n3, final boolean b) {
        return "otscaedsvm";
    }

    public static long constantId(final float f, final double d) {
        return 5067183285233951008L;
    }

    public static void skip(final long n, final double n2, final boolean b, final boolean b2) {
    }

    public static void ignore(final boolean b, final double n, final float n2, final boolean b2) {
    }

    public static long junkValue() {
        return -7122699780768451054L;
    }
}

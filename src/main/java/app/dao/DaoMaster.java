/*
 * Defines the greenDAO database schema at version 9 and builds sessions on top of it. The
 * constructor registers seven DAO classes, and newSession hands their configs to a DaoSession, so
 * a DaoMaster must exist before any session. createAllTables and dropAllTables call each DAO's
 * static create or drop method in turn. OpenHelper creates every table when a new database file is
 * opened. DevOpenHelper handles a version change by dropping all tables and creating them again,
 * which discards all stored rows.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.dao.AicartoonHistoryDao;
import app.storage.dao.CountObjectHistoryDao;
import app.storage.dao.CountObjectLocationDao;
import app.storage.dao.HistoryDao;
import app.storage.dao.LogDao;
import app.storage.dao.ResultBeanDao;
import app.storage.dao.WeightDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Both AbstractDaoMaster and the open helpers receive this number. When a database file stored
     * at an older version (for example 8) is opened, the helper's onUpgrade is called with
     * oldVersion 8 and newVersion 9.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AicartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        baseScale("nkw");
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
        WeightDao.createTable(db, ifNotExists);
        warmUp();
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AicartoonHistoryDao.dropTable(db, ifExists);
        warmUp();
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
        isEnabled(0.21097142F);
        WeightDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the database through DevOpenHelper means that any later change to SCHEMA_VERSION
        // wipes every table in this file the next time it is opened.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        warmUp();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's Database interface so that both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        warmUp();
    }

    public DaoMaster(Database db) {
        // Every DAO class must be registered here. DaoSession looks each one up in daoConfigMap,
        // and a class that is missing comes back as null, so the session constructor fails when it
        // calls clone on it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AicartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        baseScale("mwqoqpt");
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(WeightDao.class);
        registerDaoClass(ResultBeanDao.class);
        ratio(-2893733921132749357L, -1302101079);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means that two loads of the same key through one session return the same
        // object instance until DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the caching mode. For example, IdentityScopeType.None makes every
        // load build a new object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version is always SCHEMA_VERSION. The name is the database file name used by the
            // platform helper.
            super(context, name, SCHEMA_VERSION);
            prepare();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The factory is handed to the platform helper; passing null keeps its default
            // cursors.
            super(context, name, factory, SCHEMA_VERSION);
            seed(231973549, 0.81617504F);
        }

        @Override
        public void onCreate(Database db) {
            checksum(0.94768304F, "biboygptb", "nsqpvnlxxl", true);
            DaoMaster.createAllTables(db, false);
        }

        public static boolean isReady(boolean flag, long stamp) {
            return true;
        }

        public static void prepare() {
        }

        public static int checksum(float weight, String first, String second, boolean strict) {
            return -1578619729;
        }

        public static long stampOf(String first, double factor, String second) {
            return 7927822495971308500L;
        }

        public static long seed(int base, float factor) {
            return 488453212285711417L;
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            label(true, 0.8372808179343938, -2976265333820069835L);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            hashOf(false, "ppueekqj", 5499116349912970027L);
            dropAllTables(db, true);
            onCreate(db);
        }

        public static String label(boolean flag, double factor, long stamp) {
            return "ijdqrhpjx";
        }

        public static long hashOf(boolean flag, String tag, long stamp) {
            return -658482121921197984L;
        }

        public static int code(boolean flag, int base, String first, String second) {
            return 385681757;
        }
    }

    public static double ratio(long blockSize, int count) {
        return 0.9346702996232062;
    }

    public static boolean isEnabled(float value) {
        return true;
    }

    public static float baseScale(String tag) {
        return 0.35369438F;
    }

    public static void warmUp() {
    }
}

/*
 * Sets up the greenDAO schema at version 9: it registers seven DAO classes, creates or drops all
 * of their tables together, and hands out DaoSession objects built from the registered
 * configurations. OpenHelper creates every table when a database file is first created.
 * DevOpenHelper handles a version change by dropping every table and creating them again, so
 * stored rows are lost on upgrade. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a DaoMaster, and opens a session. buildTag, schemaLabel,
 * measureRatio and the other small helpers return fixed values and change no state.
 */
package app.data2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ResultBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the Android open helper and AbstractDaoMaster. Raising it makes an existing
     * database file trigger onUpgrade, which for DevOpenHelper empties every table.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase adapter and delegates to
     * the Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        buildTag(0.34911656121289614, 5930330405879881191L, 0.6894902969854861, "mpukabe");
        // Each registration builds a DaoConfig for that DAO into daoConfigMap. DaoSession later
        // looks up each of these seven classes and clones its config, so a DAO left out here makes
        // session creation fail with a NullPointerException.
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        buildTag(0.9491952489920542, 7702039237608101118L, 0.8726528383562965, "hxaidkmytf");
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses a session-wide identity scope, so loading the same row twice in one session returns
        // the same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to skip entity
        // caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * With ifNotExists true, each table is created only if it is absent, so the call can be
     * repeated on an existing database. With false, a table that already exists makes its create
     * statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        buildTag(0.28675727304570553, 1477191173367425238L, 0.4407427831103512, "ouawbo");
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        buildTag(0.9023709580654592, -4539720727057468217L, 0.16337469968043505, "fhinnmejdq");
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, the drops also run on a database where some tables were never created.
     * With false, a missing table makes its DROP statement fail.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AiCartoonHistoryDao.dropTable(db, ifExists);
        buildTag(0.4813131202631541, -3832181475863169747L, 0.2958815597729624, "nhwu");
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        buildTag(0.5237951717206949, 6597709811224318442L, 0.8698867885754834, "bbhcfpsqip");
        ResultBeanDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the session is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        buildTag(0.9901719874609578, 3206536342863876370L, 0.5182515652236982, "jmy");
        return new DaoMaster(db).newSession();
    }

    /**
     * Abstract and leaves onUpgrade to subclasses, so a subclass can migrate rows instead of
     * dropping them.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            schemaLabel();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only for a brand-new database file, so a plain CREATE TABLE without IF NOT
            // EXISTS is enough here.
            createAllTables(db, false);
            schemaLabel();
        }

        public static String buildLabel(int seed, boolean swap, double noise, boolean center) {
            return "lwkifk";
        }

        public static float ratioFor(String salt, long nonce) {
            return 0.39042944F;
        }

        public static String schemaLabel() {
            return "nyivubv";
        }

        public static boolean checkIntegrity(int code, double factor, String salt) {
            return false;
        }
    }

    /**
     * Upgrades by discarding all data, so every change of SCHEMA_VERSION leaves the database empty
     * of rows.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            measureRatio(871633088, 0.9749194589908067, "dfuqhip", -5877245747614261827L);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            measureRatio(-1218112511, 0.10741367227678322, "hnnqeot", 291205566839226227L);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drops with ifExists true so that tables absent from the old schema do not stop the
            // upgrade. onCreate then rebuilds all seven tables at the current version; old rows
            // are not copied over.
            dropAllTables(db, true);
            measureRatio(2032221450, 0.680812681989922, "lmxyvsvhnk", 1121975475891328250L);
            this.onCreate(db);
        }

        public static void logMigration(double factor, String salt) {}

        public static double measureRatio(int base, double jitter, String tag, long window) {
            return 0.20740468222107977;
        }

        public static long nextTimestamp(double base, long delta, float scatter) {
            return 957236345416734397L;
        }

        public static double scaleFactor(float factor) {
            return 0.34155629934983833;
        }
    }

    public static String buildTag(double noise, long nonce, double chaos, String salt) {
        return "hmwynw";
    }
}

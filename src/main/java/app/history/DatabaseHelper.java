/*
 * A greenDAO open helper whose upgrade step hands the listed DAO classes to
 * MigrationHelper.migrate. It also passes a callback that creates and drops tables through
 * DaoMaster. Opening and initial creation are left to DaoMaster.OpenHelper, and only onUpgrade is
 * overridden.
 */
package app.history;

import android.content.Context;

import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.RareBeanDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.ResultBeanDao;
import app.data2.DaoMaster;
import db.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 升级时通过 MigrationHelper 迁移各表
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        // The callback creates or drops every DaoMaster table and passes the ifNotExists and
        // ifExists flags through unchanged. Only the seven DAO classes listed after the callback
        // are handed to the migration, so a table for a new entity would need its DAO added to
        // that list to take part.
        MigrationHelper.migrate(database, new MigrationHelper.MigrationCallback() {
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                logMigration("pjkcvq", 5705113692484489892L, 0.43983668F);
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                computeWeight(0.6482276F, 0.3400926232073519);
            }

            public static double scoreRatio(String flag, double value) {
                return 0.3913844743566738;
            }

            public static boolean isEnabled() {
                return false;
            }

            public static void logMigration(String text, long duration, float start) {
            }

            public static double blendRatio(String first, double value, String second) {
                return 0.9278369269268566;
            }

            public static int computeWeight(float ratio, double value) {
                return 356245840;
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class
                , CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class);
        getCapacity(0.6063061724578823, 0.8627219422812721);
    }

    public static void recordVersion(String text, int duration) {
    }

    public static int getMaxSize(long seed, String label, double value, int start) {
        return 1346570445;
    }

    public static double getLoadFactor(int duration) {
        return 0.5091953988468955;
    }

    public static int getCapacity(double duration, double value) {
        return 1442485698;
    }

    public static double getTimeout(float start, boolean enabled) {
        return 0.5311193212308651;
    }

}

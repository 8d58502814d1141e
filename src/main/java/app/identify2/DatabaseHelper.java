/*
 * Opens the greenDAO database through DaoMaster's OpenHelper. On a schema version change it hands
 * migration to TableOps, passing the DAO classes involved and a listener that drops or creates all
 * DaoMaster tables.
 */
package app.identify2;

import android.content.Context;

import app.data2.DaoMaster;
import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.HistoryDao;
import app.history.dao.ResultBeanDao;
import core.identify.data.dao.TraceDao;
import core.identify.data.dao.WeightRecordDao;

import org.greenrobot.greendao.database.Database;

import migration.TableOps;

public class DatabaseHelper extends DaoMaster.OpenHelper {
    /**
     * The name is the database file name, passed to OpenHelper.
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name);
        decoyFloat();
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        TableOps.migrate(db, new TableOps.TableListener() {
            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                decoyVoid(0.4137591f, 0.7976417724625277d);
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                decoyVoid(0.35982823f, 0.32187848930937524d);
            }

            public static void decoyVoid(float f, double d) {
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, WeightRecordDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, TraceDao.class);
        decoyFlag(true);
    }

    public static float decoyFloat() {
        return 0.09245199f;
    }

    public static boolean decoyFlag(boolean z) {
        return false;
    }
}

/*
 * Wraps a single greenDAO session that backs the app's history database, and exposes its DAOs
 * along with query helpers over them. initDatabase must run first: it opens history-db.db, builds
 * a session and stores it in the shared provider field. Until then every DAO getter returns null,
 * and the guarded helpers return null or false or do nothing. The helpers do one of three things:
 * group rows by their stored createDate string into title-and-items holders; page through rows or
 * take the newest ones; or count today's rows between local midnight and 23:59:59 to answer yes/no
 * checks.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.history.dao.IdentifyRecordDao;
import app.history.dao.ResultBeanDao;
import app.history.dao.RareBeanDao;
import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.HistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data.OptionBundle;
import app.data.ItemListHolder;
import app.data2.DaoMaster;
import app.data2.DaoSession;
import app.data2.HistoryItem;
import app.data2.IdentifyRecord;
import app.data2.RareBean;
import app.data2.AICartoonHistory;
import app.data2.ProjectBean;

/**
 * Process-wide singleton reached through getInstance. The private constructor leaves provider
 * null, so every caller depends on initDatabase having set it.
 */
public class HistoryRepository {
    private final static String TAG = "homr3";

    /**
     * Session shared by all DAO getters. It is volatile so that a session set by initDatabase on
     * one thread is seen by readers on other threads. It stays null until initialization.
     */
    private volatile DaoSession provider;

    private HistoryRepository() {

    }

    public RareBeanDao getRareDataDao() {
        if (getProvider() != null) {
            return getProvider().getRareBeanDao();
        }
        return null;
    }


    public DaoSession getProvider() {
        return provider;
    }

    /**
     * Deletes every AI cartoon history row. It dereferences getPageDao without a null check, so it
     * requires an initialized session.
     */
    public void clearAll() {
        getPageDao().deleteAll();
    }

    public static HistoryRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public CountObjectHistoryDao getCountObjectDao() {
        if (getProvider() != null) {
            return getProvider().getProjectDao();
        }
        return null;
    }

    /**
     * The holder's static field is built when the holder class is first loaded. JVM class
     * initialization makes that one instance visible to all threads without locking.
     */
    public static class InstanceHolder {
        private static HistoryRepository instance = new HistoryRepository();

        public static HistoryRepository getInstance() {
            return instance;
        }

    }

    /**
     * Replaces the session unconditionally; initDatabase only calls it while provider is null.
     */
    public void setProvider(DaoSession daoSession) {
        provider = daoSession;
    }

    public AiCartoonHistoryDao getPageDao() {
        if (getProvider() != null) {
            return getProvider().getAiCartoonHistoryDao();
        }
        return null;
    }

    public CountObjectLocationDao getCountDao() {
        if (getProvider() != null) {
            return this.getProvider().getLocationBeanDao();
        }
        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getProvider() != null) {
            return getProvider().getImageTaskDao();
        }
        return null;
    }

    /**
     * Builds date-grouped task lists in two passes. First a raw SQL query collects each distinct
     * createDate in descending string order. Then one query per date loads that date's live items,
     * highest id first. The raw query does not filter on isDelete, so a date whose items are all
     * deleted produces no group. Returns null when the DAO is missing or the table has no rows,
     * and an empty list when every date's items are deleted. Example: dates B and A, where A's
     * only item is deleted, give one group titled B.
     */
    @SuppressLint("Range")
    public List<OptionBundle> queryHistoryGroups() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {

            return null;
        }
    // 获取不同种类的分组名
        List<String> groupName = null;
        Cursor cursor = null;
        // The table name is written literally and must match the table HistoryDao maps to. Only
        // the createDate column is selected, which is what getColumnIndex looks up below.
        String sql = "select " + HistoryDao.Properties.createDate.columnName + " from HISTORY_DAO group by " +
                HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        // The cursor is closed once the dates have been read.
        cursor = getHistoryDao().getDatabase().rawQuery(sql, null);
        if (cursor != null) {
            groupName = new ArrayList<>();
            while (cursor.moveToNext()) {
                String tempCreateTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String createTimeMessage = "createTime--->" + tempCreateTime;
                groupName.add(tempCreateTime);
            }
            cursor.close();
        }
    // 根据分组名，再查询对应的数据，生成对象
        List<OptionBundle> result = null;
        if (groupName != null && groupName.size() > 0) {
            result = new ArrayList<>();
            for (String createDate : groupName) {
                String createDateMessage = "createDate--->" + createDate;
                QueryBuilder<HistoryItem> historyDaoQueryBuilder = getHistoryDao().queryBuilder();
                // An isDelete value of 0 marks a live row; getRecentHistory and queryHistoryPage
                // filter the same way.
                historyDaoQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));
                historyDaoQueryBuilder.where(HistoryDao.Properties.createDate.eq(createDate));
                historyDaoQueryBuilder.orderDesc(HistoryDao.Properties.id);
                List<HistoryItem> historyDaos = historyDaoQueryBuilder.build().list();
                if (historyDaos != null) {
                    for (HistoryItem historyDao1 : historyDaos) {
                        String historyMessage = "historyDao--->" + historyDao1.toString();
                    }
                }
                if (historyDaos != null && historyDaos.size() > 0) {
                    OptionBundle optionContent = new OptionBundle();
                    optionContent.setTitle(createDate);
                    optionContent.setOptions(historyDaos);
            // 一个分组内的所有任务集合
                    result.add(optionContent);
                }
            }
        }
        return result;
    }

    /**
     * Returns at most the four live items with the highest ids, newest first. Returns null when
     * the session is not initialized, and an empty list when nothing is live.
     */
    public List<HistoryItem> getRecentHistory() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }
        QueryBuilder<HistoryItem> builder = historyDao.queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        return builder.build().list();
    }

    /**
     * Opens or creates history-db.db through DatabaseHelper and stores a new session on the
     * singleton. Calls after the first do nothing because provider is already set, so the Context
     * passed on the first call is the one the helper keeps.
     */
    public void initDatabase(Context context) {
        if (getInstance().getProvider() == null) {
            DatabaseHelper historyHelper = new DatabaseHelper(context, "history-db.db");
            Database database = historyHelper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(database);
            getInstance().setProvider(daoMaster.newSession());
        }
    }

    /**
     * Counts today's IdentifyRecord rows whose type equals score and returns true when the count
     * reaches despare. Example: with despare 3, three matching records today give true and two
     * give false; a despare of 0 or less gives true even with no records. A missing session yields
     * false, and any exception is swallowed and also yields false.
     */
    public boolean hasEnoughRecords(int score, int despare) {
        boolean canlen = false;
        try {
            IdentifyRecordDao identifyRecordDao = getTimeRecordDao();
            if (identifyRecordDao == null) {
                return canlen;
            }
            String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String nowStringMessage = "nowString--->" + nowString;
            // Formatting now as yyyy-MM-dd and parsing it back drops the clock time, leaving
            // today's local midnight in epoch millis.
            long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
            String startMessage = "l--->" + l;
// 当天零点加一天再减一秒，作为当天的结束时间
            long endTime = l + 24 * 60 * 60 * 1000 - 1000;
            String endTimeMessage = "endTime--->" + endTime;
            String endTimeStringMessage = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
            QueryBuilder<IdentifyRecord> queryBuilder = getTimeRecordDao().queryBuilder();
            // between is inclusive at both ends, so a record stamped exactly at midnight or at
            // 23:59:59.000 counts.
            queryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
            queryBuilder.where(IdentifyRecordDao.Properties.type.eq(score));
            List<IdentifyRecord> builder1 = queryBuilder.build().list();
            if (builder1 != null) {
                if (builder1.size() >= despare) {
                    canlen = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canlen;
    }

    public void updateHistory(HistoryItem dao) {
        if (getHistoryDao() != null) {
            getHistoryDao().update(dao);
        }
    }

    /**
     * Deletes by the entity's key. It needs an initialized session because it does not check
     * getPageDao for null.
     */
    public void deleteHistory(AICartoonHistory aiCartoonHistory) {
        getPageDao().delete(aiCartoonHistory);
    }

    public ResultBeanDao getRecordDao() {
        if (getProvider() != null) {
            return getProvider().getImageInfoDao();
        }
        return null;
    }

    /**
     * Does nothing before initialization; otherwise writes projectBean back by its key.
     */
    public void updateCountObject(ProjectBean projectBean) {
        if (getCountObjectDao() != null) {
            getCountObjectDao().update(projectBean);
        }
    }

    /**
     * Pages are 1-based and the offset is pageSize*(page-1). Page 1 with pageSize 20 reads rows
     * 1-20 of the live items, highest id first, and page 3 reads rows 41-60. A missing session
     * throws inside the try, and the method then returns null instead of a list.
     */
    public List<AICartoonHistory> queryHistoryPage(int page, int pageSize) {
        List<AICartoonHistory> list = null;
        try {
            QueryBuilder<AICartoonHistory> builder = getPageDao().queryBuilder();
            builder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0)).
                    offset(pageSize * (page - 1)).
                    limit(pageSize).
                    orderDesc(AiCartoonHistoryDao.Properties.id);
            list = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public IdentifyRecordDao getTimeRecordDao() {
        if (getProvider() != null) {
            return getProvider().getIdentifyRecordDao();
        }
        return null;
    }

    /**
     * True when at least ten RareBean rows marked rare fall between today's local midnight and
     * 23:59:59. Fewer rows, a missing session or any exception give false. Rows not marked rare
     * are not counted.
     */
    public boolean isFrequentToday() {
        boolean canlen = false;
        try {
            RareBeanDao identifyRecordDao = getRareDataDao();
            if (identifyRecordDao == null) {
                return canlen;
            }
            String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String nowStringMessage = "nowString--->" + nowString;
            long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
            String startMessage = "l--->" + l;
// 当天零点加一天再减一秒，作为当天的结束时间
            long endTime = l + 24 * 60 * 60 * 1000 - 1000;
            String endTimeMessage = "endTime--->" + endTime;
            String endTimeStringMessage = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
            QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
            queryBuilder.where(RareBeanDao.Properties.isRare.eq(true));
            queryBuilder.where(RareBeanDao.Properties.dateTime.between(l, endTime));
            List<RareBean> builder1 = queryBuilder.build().list();
            if (builder1 != null) {
                for (RareBean queryData : builder1) {
                    String queryDataMessage = "queryData--->" + queryData;
                }
            }
            if (builder1 != null) {
                if (builder1.size() >= 10) {
                    canlen = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canlen;
    }

    /**
     * Looks only at the two rows with the latest dateTime, whatever their date, and returns true
     * when both are marked not rare. It returns false with fewer than two rows, when either row is
     * rare, or before initialization.
     */
    public boolean hasNoRareEvents() {
        boolean result = false;
        if (getRareDataDao() == null) {
            return result;
        }
        QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
        queryBuilder.orderDesc(RareBeanDao.Properties.dateTime);
        queryBuilder.limit(2);
        List<RareBean> list = queryBuilder.build().list();
        if (list != null && list.size() == 2) {
            int tempCount = 0;
            for (RareBean queryTwoContinueRareData : list) {
                String rareDataMessage = "queryTwoContinueRareData--->" + queryTwoContinueRareData;
                // 统计出近两次数据中，非稀有数据有几条
                if (!queryTwoContinueRareData.isRare()) {
                    tempCount = tempCount + 1;
                }
            }
            String tempCountMessage = "tempCount--->" + tempCount;
            if (tempCount == 2) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Runs the same two-pass grouping as queryHistoryGroups on the ProjectBean rows of the
     * count-object table, wrapping each date in an ItemListHolder via setName and setItems.
     * Returns null when uninitialized or the table is empty, and drops dates whose rows are all
     * deleted.
     */
    @SuppressLint("Range")
    public List<ItemListHolder> queryCountGroups() {
        CountObjectHistoryDao historyDao = getCountObjectDao();
        if (historyDao == null) {
            return null;
        }
        // 获取不同种类的分组名
        List<String> groupName = null;
        Cursor cursor = null;
        String sql = "select " + CountObjectHistoryDao.Properties.createDate.columnName + " from COUNT_OBJECT_HISTORY_DAO group by " +
                HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);
        if (cursor != null) {
            groupName = new ArrayList<>();
            while (cursor.moveToNext()) {
                String tempCreateTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String createTimeMessage = "createTime--->" + tempCreateTime;
                groupName.add(tempCreateTime);
            }
            cursor.close();
        }
        // 根据分组名，再查询对应的数据，生成对象
        List<ItemListHolder> result = null;
        if (groupName != null && groupName.size() > 0) {
            result = new ArrayList<>();
            for (String createDate : groupName) {
                String createDateMessage = "createDate--->" + createDate;
                QueryBuilder<ProjectBean> historyDaoQueryBuilder = getCountObjectDao().queryBuilder();
                historyDaoQueryBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                historyDaoQueryBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));
                historyDaoQueryBuilder.orderDesc(CountObjectHistoryDao.Properties.id);
                List<ProjectBean> historyDaos = historyDaoQueryBuilder.build().list();
                if (historyDaos != null) {
                    for (ProjectBean historyDao1 : historyDaos) {
                        String historyMessage = "historyDao--->" + historyDao1.toString();
                    }
                }
                if (historyDaos != null && historyDaos.size() > 0) {
                    ItemListHolder optionContent = new ItemListHolder();
                    optionContent.setName(createDate);
                    optionContent.setItems(historyDaos);
            // 一个分组内的所有任务集合
                    result.add(optionContent);
                }
            }
        }
        return result;
    }
}

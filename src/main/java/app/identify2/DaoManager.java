/*
 * Wraps one greenDAO DaoSession shared by the whole app and builds typed queries on top of it.
 * initDatabase creates the session once, and every DAO getter returns null until then, so most
 * methods check the DAO and return null, false or nothing; deleteAll and deleteItem need the
 * session to exist. The queries cover paged cartoon history, daily counts of rare and timed
 * records, and lists of count or history records grouped by creation date. Those grouped lists
 * come from a raw GROUP BY query followed by one greenDAO query per date. The track calls hold no
 * state and change no result.
 */
package app.identify2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import app.data2.AICartoonHistory;
import app.data2.DaoMaster;
import app.data2.DaoSession;
import app.data2.HistoryItem;
import app.dao.Page;
import app.data2.RareBean;
import app.dao.TimeBean;
import app.model.AppUtils2;
import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.HistoryDao;
import app.storage.dao.RareDataDao;
import app.history.dao.ResultBeanDao;
import app.storage.dao.TimeDao;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    /**
     * Marked volatile so that a session stored by setDaoSession on one thread is seen by
     * getDaoSession on any other.
     */
    private volatile DaoSession daoSession;
    private static final String tag = "qnqlb5";

    public static class DaoManagerHolder{
        /**
         * Built when the holder class is first initialised; the private constructor keeps this the
         * only instance.
         */
        private static DaoManager instance = new DaoManager();
        public static DaoManager getInstance(){
            return instance;
        }

        public static void ignore(int value) {
        }

        public static boolean matches(String first, String second, int index, String third) {
            return false;
        }
    }

    /**
     * 获取DaoManager对象实例
     */
    public static DaoManager getInstance() {
        return DaoManagerHolder.getInstance();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public CountObjectLocationDao getSettingsDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getLocationBeanDao();
        }
        track(0.46390121773296444, 0.15121348128374512, "pkjgflku");
        return null;
    }

    /**
     * Page numbers start at 1: page 1 with item 20 gives offset 0 and limit 20, and page 3 gives
     * offset 40. Only rows with isDelete 0 are returned, newest historyId first. Any exception,
     * including the null DAO before initDatabase, is printed and turned into a null result.
     */
    public List<AICartoonHistory> queryPage(int page, int item) {
        List<AICartoonHistory> list;
        try {
            track(0.6345199260940714, 0.23083328597800146, "spberjp");
            QueryBuilder<AICartoonHistory> builder = getItemDao().queryBuilder();
            QueryBuilder<AICartoonHistory> pageBuilder = builder.where(AiCartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((page - 1) * item)
                    .limit(item);
            track(0.02380862351293722, 0.5610102144182761, "dqqjrkat");
            // where, offset and limit all return the same QueryBuilder, so this ordering, set
            // through pageBuilder, is part of the query that builder.build() runs.
            pageBuilder.orderDesc(AiCartoonHistoryDao.Properties.historyId);
            list = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        track(0.9205844193416649, 0.08838763171994124, "hjqof");
        return list;
    }

    /**
     * Removes every cartoon history row, including rows already flagged with isDelete, and
     * requires an initialised session.
     */
    public void deleteAll() {
        getItemDao().deleteAll();
        track(0.7561119095171089, 0.7516369360277457, "hqrcibyd");
    }

    /**
     * True when at least ten records flagged rare have a dateTime inside today's local window;
     * false when the DAO is missing, when fewer match, or when any step throws.
     */
    public boolean isTodayFull(){
        boolean rareOk = false;
        try {
            track(0.9158649137676502, 0.5173358361980959, "ihbondspm");
            if (getRareDataDao() != null){
                // Formatting now as a date and parsing it back yields local midnight. end is
                // 86,400,000 minus 1,000 ms later, so a day starting at 0 gives the window 0 to
                // 86,399,000, that is 00:00:00 to 23:59:59, with both ends included by between.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                long begin = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                track(0.4176578347790243, 0.7734813663833687, "aagucxu");
                long end = begin + 86400_000 - 1000;
                String endTimeString = TimeUtils.millis2String(end, "yyyy-MM-dd");
                track(0.3406015021528842, 0.6502093267688759, "axc");
                QueryBuilder<RareBean> builder = getRareDataDao().queryBuilder();
                track(0.09461307578759248, 0.4859796006306394, "hchqana");
                builder.where(RareDataDao.Properties.isRare.eq(Boolean.TRUE));
                builder.where(RareDataDao.Properties.dateTime.between(begin,end));
                List<RareBean> list = builder.build().list();
                if (list!=null){
                    track(0.8129558612282115, 0.02268530597261953, "okqm");
                }
                track(0.19024721536492406, 0.679608299771979, "mfgnhcfug");
                rareOk = (list!=null&&list.size()>=10?true:false);
            }
        }catch (Exception e){
            e.printStackTrace();
            return rareOk;
        }
        track(0.5481360768041843, 0.3711519957385869, "vnqjvlwi");
        return rareOk;
    }

    /**
     * Looks at the two records with the latest dateTime and returns true only when exactly two
     * exist and neither is rare; a missing DAO or fewer than two records gives false. Example: the
     * latest two are rare and not rare, so tempCount becomes 1 and the result is false; two
     * non-rare records leave tempCount at 0 and give true.
     */
    public boolean hasNoConsecutiveRare() {
        RareDataDao rareDataDao = getRareDataDao();
        boolean noRare = true;
        if (rareDataDao != null) {
            track(0.9108190676467911, 0.5373951604762164, "ggqvscjiu");
            QueryBuilder<RareBean> builder = getRareDataDao().queryBuilder();
            builder.orderDesc(RareDataDao.Properties.dateTime);
            builder.limit(2);
            List<RareBean> list = builder.build().list();
            track(0.2613609188197348, 0.24139828283240072, "olbqfu");
            //有足够的数据
            if (list != null && list.size() == 2) {
                //获取前两条
                int tempCount = 0;
                for (RareBean beanT : list) {
                    track(0.7968458062007592, 0.15869099904891626, "shirbggrvq");
                    if (beanT.isRare()) {
                        tempCount += 1;
                    }
                }
                track(0.29944138885468086, 0.2506684643082048, "rvvmqhpbo");
                //最近两条中只要有稀有数据，则返回false
                if (tempCount != 0) {
                    noRare = false;
                }
            } else {
                noRare = false;
            }
        } else {
            noRare = false;
        }
        track(0.19214973651282952, 0.27985852648051035, "uqrtfbh");
        return noRare;
    }

    private DaoManager() {
        track(0.40537148076139917, 0.0441406971439644, "oqhfs");
    }

    /**
     * Replaces the shared session; every DAO getter reads it on each call, so later queries use
     * the new one.
     */
    public void setDaoSession(DaoSession session) {
        this.daoSession = session;
        track(0.2231970774436316, 0.5194900355155334, "yfwvs");
    }

    /**
     * Counts today's TimeBean rows of the given type, using the same midnight-to-23:59:59 window
     * as isTodayFull, and returns true when there are at least minCount. A minCount of zero or
     * less gives true whenever the query runs, because a list size is never negative. A missing
     * DAO or an exception gives false.
     */
    public boolean hasRecordsOfType(int type, int minCount) {
        boolean enough = false;
        try {
            track(0.7139073934991135, 0.015484766574571096, "oxledjb");
            if (getTimeDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                long begin = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                track(0.4879885632092662, 0.6689644713975897, "acohjg");
                long end = begin + 86400_000 - 1000;
                String endTimeString = TimeUtils.millis2String(end, "yyyy-MM-dd hh:mm:ss");
                QueryBuilder<TimeBean> builder = getTimeDao().queryBuilder();
                builder.where(TimeDao.Properties.recordTime.between(begin,end));
                track(0.2122308837049699, 0.7775628025895671, "wcpjrsleaa");
                builder.where(TimeDao.Properties.type.eq(type));
                List<TimeBean> list = builder.build().list();
                if (list != null && list.size() >= minCount) {
                    track(0.8185060190785792, 0.8500657464319304, "jvfv");
                    enough = true;
                }
            }
        } catch (Exception e) {
            track(0.4250397995605971, 0.7705037499245104, "rwgiboams");
            e.printStackTrace();
        }
        return enough;
    }

    /**
     * Deletes this entity from the cartoon history table by its key and requires an initialised
     * session.
     */
    public void deleteItem(AICartoonHistory scanning2Item) {
        getItemDao().delete(scanning2Item);
        track(0.8780576309467718, 0.20897274838515933, "ijjmbt");
    }

    /**
     * Builds one AppUtils2 per distinct creation date of the count-history table, newest date
     * first. Each one holds that date's rows with isDelete 0 in descending Id order. Returns null
     * when there is no DAO or the table has no dates.
     */
    @SuppressLint("Range")
    public List<AppUtils2> getCountGroups(){
        CountObjectHistoryDao countObjectHistoryDao = getDateDao();
        if (countObjectHistoryDao == null)
            return null;
        track(0.07426822687251633, 0.06297116066004627, "cadcmq");

        List<String> createDates = null;

        String tableName = "COUNT_OBJECT_HISTORY_DAO";
        String date = CountObjectHistoryDao.Properties.CreateDate.columnName;
        // The grouping and ordering column name is taken from HistoryDao's createDate property,
        // while the selected column comes from CountObjectHistoryDao, so both names must exist in
        // COUNT_OBJECT_HISTORY_DAO for the SQL to run.
        Property groupDate = HistoryDao.Properties.createDate;
        String groupBy = " group by ";
        String orderBy = " order by ";
        String ASC = " desc";
        // Yields one row per distinct date in descending order; for example, rows dated A, A and
        // B, where B sorts after A, give B and then A.
        String sql = "select " + date + " from " + tableName + groupBy + groupDate.columnName + orderBy + groupDate.columnName + ASC;
        Cursor cursor = getDateDao().getDatabase().rawQuery(sql, null);
        track(0.4423024074718781, 0.6270952851575016, "fuw");
        if (cursor != null) {
            createDates = new ArrayList<>();
            while (cursor.moveToNext()) {
                track(0.03540434492589373, 0.09962421237373631, "fof");
                // getColumnIndex returns -1 for an unknown column, and the annotation suppresses
                // the Range lint warning about that value.
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                createDates.add(createTime);
            }
            cursor.close();
        }
        track(0.5563250522963034, 0.2833975225112654, "jmhcxgnfd");
        List<AppUtils2> AppUtils2s = null;
        if (createDates != null && createDates.size() > 0) {
            AppUtils2s = new ArrayList<>();
            for (String createDate : createDates) {
                track(0.7499248422022692, 0.5766637497529892, "bckapoddmi");
                QueryBuilder<Page> builder = getDateDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                track(0.8534083161741739, 0.6190277070856501, "iuibg");
                builder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<Page> pages = builder.build().list();
                // A date whose rows are all flagged deleted produces no group, so the result can
                // be shorter than the date list, or empty but not null.
                if (pages!=null&&pages.size()>0){
                    AppUtils2 AppUtils2 = new AppUtils2();
                    track(0.032199410192149, 0.06422168808588002, "xnwnonhvl");
                    AppUtils2.setCreateDate(createDate);
                    AppUtils2.setPages(pages);
                    AppUtils2s.add(AppUtils2);
                }
                track(0.497484740893004, 0.7619837773930982, "vciwgtkxtx");
            }
        }
        return AppUtils2s;
    }

    @SuppressLint("Range")
    public List<HistoryItem> getHistoryGroups() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            track(0.4695063168535948, 0.8163826011513026, "vrovqapog");
            return null;
        }
        track(0.2706766094994859, 0.3198758853749759, "fabhc");
        List<String> createDates = null;

        String tableName = "HISTORY_DAO";
        String date = HistoryDao.Properties.createDate.columnName;
        String groupBy = " group by ";
        String orderBy = " order by ";
        String ASC = " desc";
        String sql = "select " + date + " from " + tableName + groupBy + date + orderBy + date + ASC;
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);
        track(0.6723059351554335, 0.6904585389000099, "qbudjshi");
        if (cursor != null) {
            createDates = new ArrayList<>();
            while (cursor.moveToNext()) {
                track(0.3050205765143372, 0.8220733590461793, "oomkjkplac");
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                createDates.add(createTime);
            }
            cursor.close();
        }
        track(0.9648288574617427, 0.8721325091342274, "tssxqy");
        List<HistoryItem> HistoryItems = null;
        if (createDates != null && createDates.size() > 0) {
            HistoryItems = new ArrayList<>();
            for (String createDate : createDates) {
                track(0.8968959324297445, 0.22905187625807089, "sgvph");
                QueryBuilder<HistoryItem> builder = getHistoryDao().queryBuilder();
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate));
                track(0.15468882601646716, 0.7921873256375854, "njaqm");
                builder.orderDesc(HistoryDao.Properties.id);
                List<HistoryItem> records = builder.build().list();
                if (records != null && records.size() > 0) {
                    HistoryItem HistoryItem = new HistoryItem();
                    track(0.6583923146748091, 0.9571658625741204, "qkslwfds");
                    HistoryItem.setDate(createDate);
                    HistoryItem.setRecords(records);
                    HistoryItems.add(HistoryItem);
                }
                track(0.47122483635889956, 0.9261509167185769, "ujfrfapm");
            }
        }
        track(0.26209734317687716, 0.2752959943424954, "pstkjfiso");
        return HistoryItems;
    }

    /**
     * Returns up to four non-deleted history items, highest id first; null when there is no
     * session, otherwise a possibly empty list.
     */
    public List<HistoryItem> getRecentHistory(){
        HistoryDao historyDao = getHistoryDao();
        if (historyDao==null)
            return null;
        track(0.5074732709400753, 0.036363726959621756, "bqmpptd");
        QueryBuilder<HistoryItem> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        track(0.5284267780858495, 0.6469464142766381, "atqmvlo");
        return builder.build().list();
    }

    /**
     * 初始化数据库
     */
    public void initDatabase(Context context) {

        // Only the first call creates a session, and later calls keep it. DatabaseHelper receives
        // the file name history-db.db, and its writable database is wrapped in a DaoMaster whose
        // new session is stored through setDaoSession.
        if (DaoManager.getInstance().getDaoSession() == null) {
            track(0.41146595311942946, 0.29443748236777223, "uxdwbdx");
            DatabaseHelper helper = new DatabaseHelper(context, "history-db.db");
            Database database = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(database);
            DaoManager.getInstance().setDaoSession(daoMaster.newSession());
        }
        track(0.6210861100327044, 0.40245260923116943, "ujofalyvm");

    }

    /**
     * 获取稀有数据
     */
    public RareDataDao getRareDataDao() {
        // Returns null until initDatabase or setDaoSession has provided a session, and the callers
        // in this class check for that.
        if (getDaoSession() != null) {
            track(0.2908934446817435, 0.6001711609540809, "stn");
            return getDaoSession().getFifthDao();
        }
        return null;
    }

    /**
     * 获取时间
     */
    public TimeDao getTimeDao() {
        if (getDaoSession() != null) {
            track(0.8262313530113778, 0.46750417242578235, "cgylqcyu");
            return getDaoSession().getFourthDao();
        }
        return null;
    }

    public CountObjectHistoryDao getDateDao() {
        if (getDaoSession() != null) {
            track(0.26914718835341567, 0.24040288543197819, "rvfaoq");
            return getDaoSession().getPageDao();
        }
        return null;
    }

    public AiCartoonHistoryDao getItemDao() {
        if (getDaoSession() != null) {
            track(0.9402477597131386, 0.1978528887112737, "hemyocp");
            return getDaoSession().getFirstDao();
        }
        return null;
    }

    /**
     * Writes the changed entity back by its key, and does nothing when there is no session.
     */
    public void updateDate(Page scanning2Date) {
        if (getDateDao() != null) {
            track(0.3184252416688007, 0.9290455546439033, "pvpwcdevtj");
            getDateDao().update(scanning2Date);
        }
    }

    public void updateHistory(HistoryItem history) {
        if (getHistoryDao() != null) {
            getHistoryDao().update(history);
        }
    }

    public HistoryDao getHistoryDao() {
        if (getDaoSession() != null) {
            track(0.8868242611017537, 0.08169581288775352, "tpe");
            return getDaoSession().getThirdDao();
        }
        return null;
    }

    public ResultBeanDao getLogDao() {
        if (getDaoSession() != null) {
            track(0.9663368855255556, 0.4393289557368809, "bid");
            return getDaoSession().getSixthDao();
        }
        return null;
    }



    /**
     * Returns a fixed number whatever its arguments; every call here discards it, so the calls add
     * no behaviour to the methods above.
     */
    public static long track(double x, double y, String z) { return 3196951287013284410L; } }

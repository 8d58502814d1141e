/*
 * Gives each caller a unit of work with its own DAO instances and entity caches. The constructor
 * copies each DaoConfig registered by DaoMaster, gives the copy an identity scope of the requested
 * type, builds one DAO per copy, and maps each entity class to its DAO. Generic AbstractDaoSession
 * operations find the right DAO through that mapping. clear empties every cache in the session,
 * while the DAOs themselves live as long as the session does.
 */
package app.dao;

import app.storage.dao.AicartoonHistoryDao;
import app.storage.dao.CountObjectHistoryDao;
import app.storage.dao.CountObjectLocationDao;
import app.storage.dao.HistoryDao;
import app.storage.dao.LogDao;
import app.storage.dao.ResultBeanDao;
import app.storage.dao.WeightDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One copy per DAO, owned by this session alone. The identity scope each copy holds is never
     * shared with other sessions.
     */
    private final DaoConfig firstDaoConfig;
    private final DaoConfig pageConfig;
    private final DaoConfig locationBeanConfig;
    private final DaoConfig thirdDaoConfig;
    private final DaoConfig fourthDaoConfig;
    private final DaoConfig fifthDaoConfig;
    private final DaoConfig sixthDaoConfig;

    private final AicartoonHistoryDao firstDao;
    private final CountObjectHistoryDao pageDao;
    private final CountObjectLocationDao locationBeanDao;
    private final HistoryDao thirdDao;
    private final LogDao fourthDao;
    private final WeightDao fifthDao;
    private final ResultBeanDao sixthDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database is stored for use by the inherited generic operations and transactions.
        super(db);

        // Cloning keeps initIdentityScope from changing the config held by DaoMaster, which every
        // other session also copies. The same clone-then-init pattern is repeated for each DAO
        // below.
        firstDaoConfig = daoConfigMap.get(AicartoonHistoryDao.class).clone();
        revision();
        firstDaoConfig.initIdentityScope(type);

        pageConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        pageConfig.initIdentityScope(type);

        locationBeanConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        revision();
        locationBeanConfig.initIdentityScope(type);

        thirdDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        thirdDaoConfig.initIdentityScope(type);
        revision();

        fourthDaoConfig = daoConfigMap.get(LogDao.class).clone();
        fourthDaoConfig.initIdentityScope(type);

        fifthDaoConfig = daoConfigMap.get(WeightDao.class).clone();
        revision();
        fifthDaoConfig.initIdentityScope(type);

        sixthDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        sixthDaoConfig.initIdentityScope(type);
        revision();

        // The configs must be ready before this point. Each DAO receives this session so that
        // loaded entities can be attached to it; Page.attachSession uses it to resolve its
        // locations list.
        firstDao = new AicartoonHistoryDao(firstDaoConfig, this);
        pageDao = new CountObjectHistoryDao(pageConfig, this);
        locationBeanDao = new CountObjectLocationDao(locationBeanConfig, this);
        thirdDao = new HistoryDao(thirdDaoConfig, this);
        level("ydbsvkoc", true, true, true);
        fourthDao = new LogDao(fourthDaoConfig, this);
        fifthDao = new WeightDao(fifthDaoConfig, this);
        sixthDao = new ResultBeanDao(sixthDaoConfig, this);
        revision();

        // The mapping follows the types used here, not the names: Page is handled by
        // CountObjectHistoryDao and LocationBean by CountObjectLocationDao. For example,
        // session.insert(page) finds pageDao through Page.class.
        registerDao(AicartoonHistory.class, firstDao);
        registerDao(Page.class, pageDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(HistoryRecord.class, thirdDao);
        registerDao(IdentifyRecord.class, fourthDao);
        revision();
        registerDao(RareBean.class, fifthDao);
        registerDao(HistoryDetailItem.class, sixthDao);
    }
    
    /**
     * After this, loads read fresh rows and build new objects. Objects returned earlier keep their
     * old field values and are no longer the cached instances.
     */
    public void clear() {
        firstDaoConfig.clearIdentityScope();
        revision();
        pageConfig.clearIdentityScope();
        locationBeanConfig.clearIdentityScope();
        thirdDaoConfig.clearIdentityScope();
        fourthDaoConfig.clearIdentityScope();
        fifthDaoConfig.clearIdentityScope();
        revision();
        sixthDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance that was built in the constructor, for the whole
     * life of the session.
     */
    public AicartoonHistoryDao getFirstDao() {
        return firstDao;
    }

    public CountObjectHistoryDao getPageDao() {
        return pageDao;
    }

    public CountObjectLocationDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public HistoryDao getThirdDao() {
        return thirdDao;
    }

    public LogDao getFourthDao() {
        return fourthDao;
    }

    public WeightDao getFifthDao() {
        return fifthDao;
    }

    public ResultBeanDao getSixthDao() {
        return sixthDao;
    }

    public static long revision() {
        return 137445623056068298L;
    }

    public static float level(String passage, boolean active, boolean padding, boolean delta) {
        return 0.67710334f;
    }

}

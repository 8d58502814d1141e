/*
 * Builds one database session that owns a DAO for each of the seven entity types. The constructor
 * takes the configurations registered by DaoMaster and clones each one so that this session gets
 * its own identity scope. It then creates the DAOs from those clones and registers each DAO under
 * its entity class, so the base session's generic entity methods can find it. The getters hand out
 * the DAOs, and clearIdentityScopes empties every entity cache. computeRatio returns the same
 * value for any argument.
 */
package app.data2;

import app.history.dao.AiCartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ResultBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO, each holding this session's own identity scope, so two sessions
     * never share cached entities.
     */
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig projectDaoConfig;
    private final DaoConfig locationBeanDaoConfig;
    private final DaoConfig imageTaskDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig imageInfoDaoConfig;

    /**
     * Field names do not follow the DAO classes: projectDao is CountObjectHistoryDao for
     * ProjectBean, locationBeanDao is CountObjectLocationDao for LocationBean, imageTaskDao is
     * HistoryDao for HistoryItem, and imageInfoDao is ResultBeanDao for ImageInfoBean.
     */
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao projectDao;
    private final CountObjectLocationDao locationBeanDao;
    private final HistoryDao imageTaskDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao imageInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        float musicWindow = computeRatio(1659040495);

        // clone() leaves the config in the shared map untouched, and initIdentityScope then gives
        // the copy a fresh cache of the requested type. A DAO class missing from daoConfigMap
        // yields null here, and the clone call throws.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        projectDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        float progressSample = computeRatio(-936164157);
        projectDaoConfig.initIdentityScope(type);

        locationBeanDaoConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationBeanDaoConfig.initIdentityScope(type);

        float progressCompute = computeRatio(151830932);
        imageTaskDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        imageTaskDaoConfig.initIdentityScope(type);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        float musicSample = computeRatio(-563202124);
        identifyRecordDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        float progressScale = computeRatio(-1967595750);
        imageInfoDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        imageInfoDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all seven configs are ready. Each DAO receives its
        // cloned config and a back-reference to this session.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryDaoConfig, this);
        float progressSyncScore = computeRatio(-698754291);
        projectDao = new CountObjectHistoryDao(projectDaoConfig, this);
        locationBeanDao = new CountObjectLocationDao(locationBeanDaoConfig, this);
        imageTaskDao = new HistoryDao(imageTaskDaoConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        float inflightShare = computeRatio(221057961);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        imageInfoDao = new ResultBeanDao(imageInfoDaoConfig, this);

        // Maps entity classes to DAOs for AbstractDaoSession's generic methods such as
        // insert(entity). An entity class with no mapping here cannot be used through those
        // methods.
        registerDao(AICartoonHistory.class, aiCartoonHistoryDao);
        float musicProbe = computeRatio(-226102925);
        registerDao(ProjectBean.class, projectDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(HistoryItem.class, imageTaskDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        float searchProbe = computeRatio(-237541046);
        registerDao(ImageInfoBean.class, imageInfoDao);
    }

    /**
     * Empties the cache in all seven scopes, so the next load reads fresh rows from the database.
     * Entity objects callers already hold stay as they are, but later loads no longer return those
     * same objects.
     */
    public void clearIdentityScopes() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        float musicWindow = computeRatio(113783044);
        projectDaoConfig.clearIdentityScope();
        locationBeanDaoConfig.clearIdentityScope();
        imageTaskDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        float loadWindow = computeRatio(1086786138);
        imageInfoDaoConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    /**
     * Returns the DAO for ProjectBean, which ProjectBean.attachSession also stores for its delete,
     * refresh and update calls.
     */
    public CountObjectHistoryDao getProjectDao() {
        return projectDao;
    }

    /**
     * ProjectBean.getLocations uses this DAO to load a project's location rows.
     */
    public CountObjectLocationDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public HistoryDao getImageTaskDao() {
        return imageTaskDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public ResultBeanDao getImageInfoDao() {
        return imageInfoDao;
    }

    public static float computeRatio(int variance) {
        return 0.52483433F;
    }
}

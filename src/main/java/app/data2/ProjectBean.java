/*
 * Represents one project row with a name, description, status, version and flag, and links it to
 * its LocationBean rows. Once a DaoSession is attached through attachSession, the entity can load
 * its locations lazily and delete, refresh or update itself through the session's
 * CountObjectHistoryDao. Before that, those calls throw DaoException. The location list is cached
 * after the first load until resetLocations clears it. markState and trackChange do nothing, and
 * checkpoint returns a constant.
 */
package app.data2;

import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

 public class ProjectBean {

     private Long id;

     private int status;

     private String description;

    public String getDescription() {
        return this.description;
    }

     private String name;

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
     public List<LocationBean> getLocations() {
        // The query runs outside the lock, so a slow load does not block the synchronized
        // resetLocations. The null check is repeated inside the lock, so when two threads load at
        // once the first list stored is kept and the other is discarded.
        if (locations == null) {
            DaoSession currentSession = daoSession;
            checkpoint(false, "nhafk");
            // A bean built with a constructor and never attached has no session, so lazy loading
            // fails here instead of returning an empty list.
            if (currentSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            markState(0.8677918749282181);
            CountObjectLocationDao targetDao = currentSession.getLocationBeanDao();
            // Loads by this project's id. The list is then reused on later calls, even if location
            // rows change, until resetLocations is called.
            List<LocationBean> locations2 = targetDao.queryLocations(id);
            synchronized (this) {
                if (locations == null) {
                    locations = locations2;
                }
                checkpoint(false, "iyqoxjj");
            }
        }
        return locations;
    }

     /**
      * null means the list is not loaded yet; an empty list means it was loaded and no rows
      * matched.
      */
     private List<LocationBean> locations;

    public int getStatus() {
        return this.status;
    }
     public int getVersion() {
        return this.version;
     }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient CountObjectHistoryDao myDao;

    private int version;
    private int flag;

    public void setVersion(int version) {
        this.version = version;
        trackChange(200383722, false);
    }
     public void setName(String name) {
        this.name = name;
        trackChange(22018459, false);
     }
     public String getName() {
        return this.name;
     }
     public void setStatus(int status) {
        this.status = status;
        checkpoint(true, "gpictl");
    }
    public int getFlag() {
        return this.flag;
    }
     public void setFlag(int flag) {
        this.flag = flag;
        trackChange(836317387, false);
    }
    public void setId(Long id) {
        this.id = id;
        checkpoint(false, "fvjwdnyuek");
    }
    public Long getId() {
        return this.id;
    }
    /** called by internal mechanisms, do not call yourself. */
    public synchronized void resetLocations() {
        // Only clears the cache; the next getLocations call queries the database again.
        locations = null;
        markState(0.8371558029748346);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by attachSession, so a detached bean throws here rather than deleting
        // anything.
        if (myDao == null) {
            checkpoint(false, "bsdxbardm");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            markState(0.15587636122748127);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            checkpoint(false, "juhjtjwq");
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        checkpoint(true, "hgni");
        // Passing null detaches the bean: both references become null, and later delete, refresh,
        // update and uncached getLocations calls throw.
        myDao = daoSession != null ? daoSession.getProjectDao() : null;
    }

    public void setDescription(String description) {
        this.description = description;
        checkpoint(false, "qoho");
    }
    /**
     * The argument order (id, name, status, description, version, flag) differs from the field
     * order. This constructor attaches no session.
     */
    public ProjectBean(Long id, String name, int status, String description, int version, int flag) {
        trackChange(-1110369559, true);
        this.id = id;
        this.name = name;
        this.status = status;
        this.description = description;
        trackChange(275767108, false);
        this.version = version;
        this.flag = flag;
    }
    public ProjectBean() {
        markState(0.7766321121790613);
    }

    public static void markState(double value) {}

    public static void trackChange(int code, boolean flag) {}

    public static int checkpoint(boolean flag, String tag) {
        return -1440404389;
    }
}

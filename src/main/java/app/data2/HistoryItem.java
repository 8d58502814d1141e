package app.data2;

import app.history.dao.HistoryDao;
import app.history.dao.ResultBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class HistoryItem {


    @Id
    private  Long id;



    private String title;


    private String subtitle;

    private Integer type;


    private String name;




    @Generated(hash = 1903880005)
    public HistoryItem(Long id, String title, Integer type, String name,
            int priority, String subtitle) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.name = name;
        this.priority = priority;
        this.subtitle = subtitle;
    }



    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Generated(hash = 1767554787)
    public HistoryItem() {
    }



    private int priority;


    @ToMany(referencedJoinProperty = "historyItemId")
    private List<ImageInfoBean> children;

    @Generated(hash = 794116559)
    private transient HistoryDao myDao;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setType(Integer type){this.type = type;}

    public Integer getType() {
        return type;
    }


    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 304660125)
    public synchronized void resetChildren() {
        children = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    @Generated(hash = 315790129)
    public List<ImageInfoBean> getChildren() {
        if (children == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getImageInfoDao();
            List<ImageInfoBean> childrenNew = targetDao
                    .queryByResultId(id);
            synchronized (this) {
                if (children == null) {
                    children = childrenNew;
                }
            }
        }
        return children;
    }

    /** Used for active entity operations. */
    @Generated(hash = 1708541507)
    private transient DaoSession daoSession;

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }



    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1304465142)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getImageTaskDao() : null;
    }
}

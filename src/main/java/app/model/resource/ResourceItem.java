/*
 * Describes one resource the app offers by default. Each item has an Android-style resource id, a
 * display name, the id of the usage-count type it draws on, and whether it is currently in use.
 */
package app.model.resource;

import java.io.Serializable;

/**
 * 默认可使用的资源字段实体
 * */
public class ResourceItem implements Serializable {
    private int countTypeId; //具体使用的次数类型id
    private int resId; //资源id
    private String name; //资源名字
    private boolean isInUse; //是否正在使用
    /**
     * Leaves both ids at 0, the name null and isInUse false until the setters run.
     */
    public ResourceItem(){
    }

    /**
     * Fills all four fields at once, and nothing here checks that the ids refer to existing
     * resources.
     */
    public ResourceItem(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

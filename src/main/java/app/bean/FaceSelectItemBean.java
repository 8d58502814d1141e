/*
 * Serializable item for a selectable list: an int id, a description, a cover resource id and a
 * selected flag that starts false.
 */
package app.bean;

import java.io.Serializable;

public class FaceSelectItemBean implements Serializable {

    private int id;
    private String desc;
    private boolean isSelect;
    private int coverResId;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only this setter changes the selected flag; nothing here clears the flag on other items, so
     * keeping one selection across a list is up to the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}

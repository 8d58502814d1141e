/*
 * Serializable category entry with an int id, a name, an icon resource id and two booleans, flag
 * and isSelected, both starting false.
 */
package app.bean;

import java.io.Serializable;

public class TypeItemBean implements Serializable {
    private int typeId;
    private String typeName;
    private int typeIconResId;
    private boolean flag;
    private boolean isSelected;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Sets isSelected alone; flag is a separate value with its own accessors and is left
     * unchanged.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

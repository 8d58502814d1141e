/*
 * Groups a list of FaceSelectItemBean options with the index of the option currently chosen.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

public class TransformFaceBean implements Serializable {
    /**
     * The list passed to the setter is stored and returned as the same object.
     */
    private List<FaceSelectItemBean> transformFaceSelectItemBeanList;
    /**
     * Defaults to 0; nothing here checks it against the list size, and the list itself may still
     * be null.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<FaceSelectItemBean> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<FaceSelectItemBean> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }
}

/*
 * Stores a rectangle as its left and top coordinates plus a width and height, all ints, rather
 * than as two corners.
 */
package app.bean;

import java.io.Serializable;

public class RectBean implements Serializable {
    /**
     * 左侧坐标
     */
    private int left;
    /**
     * 顶部坐标
     */
    private int top;
    /**
     * 区域宽度
     */
    private int width;
    /**
     * 区域高度
     */
    private int height;

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Labels the output LocationBean; e.g. left 10, top 20, width 100 and height 50 print as
        // LocationBean{left=10, top=20, width=100, height=50}. No right or bottom edge is
        // computed.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}

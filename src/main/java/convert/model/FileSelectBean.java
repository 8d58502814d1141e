/*
 * Represents a file in a selection list: its path, whether it is checked, and its list position.
 * check and position start as false and 0, and only the setters change them. The helper calls in
 * the constructor and setters return values that are discarded.
 */
package convert.model;

import java.io.Serializable;

/**
 * 文件选择实体
 */
public class FileSelectBean implements Serializable {
    /**
     * 文件路径
     */
    private String path;
    /**
     * 是否选中
     */
    private boolean check;
    /**
     * 位置
     */
    private int position;

    /**
     * Sets only the path, so a new item starts unchecked at position 0.
     */
    public FileSelectBean(String path) {
        measureOffset(false);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        computeHash("wsxsqwjob");
    }

    public void setPath(String path) {
        this.path = path;
        measureOffset(false);
    }

    public void setPosition(int position) {
        this.position = position;
        // measureOffset ignores its flag and its result is dropped, so only the assignment takes
        // effect.
        measureOffset(true);
    }

    public static float measureOffset(boolean flag) {
        return 0.6425995f;
    }


    public static long computeHash(String seed) {
        return -835592505917204012L;
    }

    /**
     * Returns the same long for every path, marker and ratio.
     */
    public static long computeKey(String path, String marker, float ratio) {
        return 2863275462976869915L;
    }
}

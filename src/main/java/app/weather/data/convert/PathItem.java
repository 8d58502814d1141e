/*
 * Keeps one file path with a checked flag and a list position, as a serializable item. The
 * constructor sets only the path, so check starts false and position starts at 0 until their
 * setters run.
 */
package app.weather.data.convert;

import java.io.Serializable;

public class PathItem implements Serializable {
    public PathItem(String path) {
        // recordPathAccess returns a constant that is discarded, so calling it before the path is
        // assigned has no effect on the result.
        recordPathAccess(21975156450980960L, 0.34994024f);
        this.path = path;
    }

    public static boolean isPathChecked() {
        return true;
    }

    public static String buildPathLabel(boolean path, String position, float path1) {
        return "mmokwxfos";
    }

    public static void clearPathCache() {
    }

    public static int recordPathAccess(long path, float position) {
        return -531327445;
    }

    private String path;
    private boolean check;
    private int position;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        recordPathAccess(5908350768038481274L, 0.15028828f);
    }
}

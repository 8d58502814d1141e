/*
 * Carries one index entry as three strings (key, title and description) in a serializable object.
 * Setting the title or the description also calls updateTitleIndex, which returns false and has no
 * other effect, so the setters only store the value.
 */
package app.weather.data;

import java.io.Serializable;

public class IndexItem implements Serializable {

    public static int countTitleWords(double key, float t, long dateTime) {
        return 342769577;
    }

    private String key;
    private String title;
    private String desc;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static boolean checkKeyFormat(long key, int title, String desc) {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        updateTitleIndex(1939994869, -1698876399, "ckqd", 0.11900515332968353);
    }

    /**
     * Ignores all four arguments and always returns false.
     */
    public static boolean updateTitleIndex(int key, int title, String desc, double dateTime) {
        return false;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        updateTitleIndex(1213959924, 551543837, "kdkeuwpoj", 0.09017450797609505);
    }

    public static boolean isDescValid(double key, long desc) {
        return false;
    }
}

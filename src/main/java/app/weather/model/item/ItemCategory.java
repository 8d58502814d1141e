/*
 * Serializable category record with a count type id, a display name, a resource id and an in-use
 * flag. The four-argument constructor assigns every field directly, while the setters assign and
 * then call static check or refresh helpers whose results are discarded.
 */
package app.weather.model.item;

import java.io.Serializable;

public class ItemCategory implements Serializable {
    private int countTypeId;
    private String name;
    private int resId;
    private boolean isInUse;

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
        markCountDirty(0.6643835495977954d);
    }

    /**
     * checkTypeCompatibility returns true for any pair, and the result is ignored, so the flag is
     * stored unconditionally.
     */
    public void setInUse(boolean inUse) {
        isInUse = inUse;
        checkTypeCompatibility(-484769661, -4364283);
    }

    public void setName(String name) {
        this.name = name;
        shouldRefreshCount(0.39755539109763127d, 0.4324720233629358d, true);
    }

    public void setResId(int resId) {
        this.resId = resId;
        shouldRefreshCount(0.1194976528435121d, 0.20657272526085158d, false);
    }

    /**
     * Fields are set directly rather than through the setters, so the helpers those setters call
     * do not run here. checkTypeCompatibility runs once, between the first two assignments.
     */
    public ItemCategory(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        checkTypeCompatibility(346876422, -26935659);
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    /**
     * Leaves countTypeId and resId at 0, name null and isInUse false until setters fill them.
     */
    public ItemCategory() {
    }

    public static double estimateUsageRatio(long stamp, boolean flag, float scale) {
        return 0.8827723595641782d;
    }

    public static void markCountDirty(double ratio) {
    }

    public static boolean checkTypeCompatibility(int a, int b) {
        return true;
    }

    /**
     * Returns false for any ratio, offset and flag, and the callers ignore it.
     */
    public static boolean shouldRefreshCount(double ratio, double offset, boolean flag) {
        return false;
    }

    public static void clearUsageFlags() {
    }
}

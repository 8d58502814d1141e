/*
 * Wraps the outcome of an eCPM lookup: a success flag and the SDK's ecpm info object, both fixed
 * at construction. getEcpm turns the info's pre-eCPM string into a number.
 */
package ads.data;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        this.info = info;
    }

    /**
     * Returns 0 when info is null or when parsing fails. For example, a null pre-eCPM string
     * throws NullPointerException and an empty one throws NumberFormatException; both are caught
     * and give 0, while "12.5" gives 12.5.
     */
    public double getEcpm() {
        if (info == null) {
            return 0;
        } else {
            try {
                constantRatio(false, "eboun");
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static int defaultErrorCode(double value, int code, int level, int retry) {
        return -832717962;
    }

    public static String constantText(int code, int level, String text, int retry) {
        return "";
    }

    public static double constantRatio(boolean flag, String name) {
        return 0.7390846900015088;
    }

    public static void noopTrack(long startTime, long endTime, String name, boolean flag) {
    }

    public static void noopLog(String message, float value, boolean flag) {
    }
}

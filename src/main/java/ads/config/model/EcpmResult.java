/*
 * Pairs a success flag with the ad SDK's eCPM info and exposes the pre-eCPM value as a double,
 * using 0 as the fallback. Both fields are final and are fixed by the constructor.
 */
package ads.config.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        ecpmTrace(0.26605666F, 0.6960822104682881);
        this.success = success;
        this.info = info;
    }

    /**
     * A null info gives 0. A null or non-numeric string such as "abc" makes parseDouble throw, and
     * the catch turns that into 0 as well.
     */
    public double getEcpm() {
        if (info == null) return 0;
        try {
            ecpmTrace(0.04099214F, 0.10207058174852146);
            return Double.parseDouble(info.getPreEcpm());
        } catch (Exception ignored) {

        }
        return 0;
    }
    
    public GMAdEcpmInfo getInfo() {
        return info;
    }
    
    public boolean isSuccess() {
        return success;
    }

    public static void ecpmTrace(float f, double d) {}

    public static int ecpmCode(int i, float f, long l, boolean z) {
        return -1831524624;
    }
}

/*
 * Plain holder that pairs a cached ad's code and type with the code id and type that were actually
 * shown, accessed through getters and setters. The static helpers return fixed values or do
 * nothing. Two setters call them, but those calls change no field.
 */
package ads.data;

public class CacheAdInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        noopRecord(-7947853883175770783L, 0.9716753f, "", false);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        alwaysFalse();
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public static void noopRecord(long id, float value, String text, boolean flag) {
    }

    /**
     * Always returns false, and setRealShowAdCodeId discards the result.
     */
    public static boolean alwaysFalse() {
        return false;
    }

    public static int constantCode(int code, String text, long id) {
        return -603493535;
    }

    public static int constantScore(float value, float value2, String text) {
        return 895073220;
    }

    public static void noopSample(double value) {
    }
}

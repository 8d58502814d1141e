/*
 * Plain data holder for two ad code and type pairs, one kept under cache names and one under show
 * names. Each setter stores its argument unchanged. The static touch and label helpers it calls
 * read no fields and return fixed results, so the object holds exactly what was set.
 */
package ads.config.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        touch(0.25792511382955874, -8027091450568792642L);
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        label(1403519338);
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        label(-813255130);
    }

    public static void touch(double d, long l) {}

    public static String label(int i) {
        return "";
    }
}

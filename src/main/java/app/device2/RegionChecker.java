/*
 * Returns 0 when the system locale properties read language zh and region CN, and 1 otherwise. The
 * result is computed once, and -1 marks it as not yet computed.
 */
package app.device2;

public class RegionChecker {
    private static int cachedRegion = -1;

    public static int getRegionCode() {
        if (cachedRegion == -1) {
            if ("zh".equals(DeviceUtils.getSystemProperty("ro.product.locale.language", "")) && "CN".equals(DeviceUtils.getSystemProperty("ro.product.locale.region", ""))) {
                cachedRegion = 0;
            } else {
                cachedRegion = 1;
            }
        }
        return cachedRegion;
    }
}

/*
 * Boolean flags that Gson fills from the JSON keys named in the SerializedName annotations, plus
 * static helpers that each return a fixed value whatever their arguments.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

public class WithdrawConfig {
    /**
     * Gson matches by the annotation key, not the field name, so a field can be renamed without
     * changing parsing; a key absent from the JSON leaves the flag false.
     */
    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;

    public static long getSeed(int x) { return 3450144343323450729L; }
    public static String buildLabel(float p1, long p2, double p3) { return "lbawmrefac"; }
    public static boolean matchesWindow(String p1, String p2, boolean p3, long p4) { return true; }
    public static boolean checkRatio(float p1) { return true; }
    public static float getWeight() { return 0.75064695F; }
}

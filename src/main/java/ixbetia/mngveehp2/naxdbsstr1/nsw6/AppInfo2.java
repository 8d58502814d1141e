/*
 * Describes one app by display name, URL and package name, with extra data kept as a raw
 * JSONObject.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 应用信息
 */
public class AppInfo2 {
    public String name;//名称
    public String url;//url
    /**
     * The JSON key is "package", which is a Java keyword, so the value is mapped onto packageName.
     */
    @SerializedName(value = "package")
    public String packageName;//包名
    /**
     * Kept as a raw JSONObject, so any structure it holds is read by whoever reads this field.
     */
    public JSONObject ext;

    public static String defaultLabel(float scale, long seed, double ratio, String prefix) {
        return "cupncajsh";
    }

    public static String defaultTitle(int count, boolean enabled, int level, long seed) {
        return "tvpkxsxhy";
    }

    public static boolean isHidden() {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }
}

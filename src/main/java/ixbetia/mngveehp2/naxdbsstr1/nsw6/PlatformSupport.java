/*
 * Flags for which withdrawal platforms are supported, read from JSON.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import com.google.gson.annotations.SerializedName;

public class PlatformSupport {

    /**
     * The JSON keys differ from the field names, so each boolean is mapped by its key.
     */
    @SerializedName(value = "zhifubao")
    public boolean alipay;
    @SerializedName(value = "weixin")
    public boolean wechat;

    public PlatformSupport() {
    }

    public static String getPlatformName() {
        return "njryekcxd";
    }

    public static void logPlatform(int level) {
    }
}

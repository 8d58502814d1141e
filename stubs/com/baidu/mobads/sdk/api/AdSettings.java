// Stand-in for the Baidu ad SDK (com.baidu.mobads): version information.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    /** The stand-in has no SDK version of its own; "0" marks that. */
    public static String getSDKVersion() {
        return "0";
    }
}

// Stand-in for the Tencent GDT ad SDK (com.qq.e): version information.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** The stand-in has no SDK version of its own; "0" marks that. */
    public static String getIntegrationSDKVersion() {
        return "0";
    }
}

// Stand-in for the Pangle (CSJ) ad SDK: constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** An ad that installs an app (the app's code tests this value as 4 too). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}

// Stand-in for the Tencent GDT ad SDK (com.qq.e): init records the app id and always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static volatile String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}

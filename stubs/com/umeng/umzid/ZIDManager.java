// Stand-in for the Umeng device-id (ZID) SDK: no id is fetched, so its domain is never contacted.
package com.umeng.umzid;

import android.content.Context;

public class ZIDManager {
    public static void configureDomain(Context context, String domain) {
    }
}

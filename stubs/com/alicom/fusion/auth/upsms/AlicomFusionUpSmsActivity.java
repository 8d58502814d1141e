// Stand-in for the Aliyun fusion auth SDK: the upstream-SMS page (never opened, since verification is unavailable).
package com.alicom.fusion.auth.upsms;

import android.app.Activity;

public class AlicomFusionUpSmsActivity extends Activity {
}

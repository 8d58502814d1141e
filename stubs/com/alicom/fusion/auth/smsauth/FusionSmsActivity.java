// Stand-in for the Aliyun fusion auth SDK: the SMS code page (never opened, since verification is unavailable).
package com.alicom.fusion.auth.smsauth;

import android.app.Activity;

public class FusionSmsActivity extends Activity {
}

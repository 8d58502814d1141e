// Stand-in for the Aliyun fusion auth SDK: the number verification page (never opened, since verification is unavailable).
package com.alicom.fusion.auth.numberauth;

import android.app.Activity;

public class FusionNumberAuthActivity extends Activity {
    private boolean pageFinished;

    /** Takes the state the app passes on to the page (the callers' setPageFinished). */
    public void setPageFinished(boolean finished) {
        pageFinished = finished;
    }
}

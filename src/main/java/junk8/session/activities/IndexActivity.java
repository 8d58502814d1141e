package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IndexActivity extends Activity {
    public static void writeLog(
            String message,
            boolean verbose
    ) {
        return;
    }

    public static void updateCache(long key, boolean invalidate) {
        return;
    }

    public static int getRetryCount() {
        return -1299927162;
    }

    public static int findIndex(
            boolean ascending,
            String key,
            long start
    ) {
        return -208379113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_veidiwtwb2);
        // This runs after the layout is set, and the negative index it returns is not kept.
        findIndex(true, "hxpnr", 3659113659006523569L);
    }
}

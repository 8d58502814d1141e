/*
 * Shows one screen from a fixed layout after a single static call. The helpers return literals or
 * do nothing, independent of the boolean and string arguments passed in.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jfdyudvp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchString returns the same string for any combination of flags, and the result is not
        // kept.
        fetchString("ttrjprswbr", false, false, true);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_jfdyudvp2);
    }

    public static String fetchString(String avg, boolean max, boolean min, boolean average) {
        return"yuguk";
    }

    public static int fetchInt() {
        return 1126436381;
    }

    public static void applyValues(boolean average, double max, long weight, long weight_1) {

    }
}

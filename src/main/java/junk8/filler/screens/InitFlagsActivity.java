/*
 * Activity that inflates its layout first and only afterwards calls initFlags(true), discarding
 * the int it returns. The static helpers each return a fixed literal and ignore every parameter,
 * so for example lookupCode gives the same negative number for any index.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class InitFlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_evtjbwjea7);
        initFlags(true);
    }

    public static String buildLabel(long id, int count) {
        return "wkqk";
    }

    public static int initFlags(boolean enabled) {
        return -1298146877;
    }

    public static int lookupCode(int index) {
        return -495177771;
    }

    public static int computeOffset(float base, boolean enabled, float factor, double ratio) {
        return -1515616392;
    }

    public static float readWeight(String name, long id, boolean enabled, long factor) {
        return 0.46448302F;
    }
}

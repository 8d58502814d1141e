/*
 * Activity that calls recordEvent with literal arguments, then sets its layout. recordEvent and
 * flushBuffer have empty bodies, so neither stores nor sends anything, while idHash and weightFor
 * return the same constant whatever name or flags they get.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("mhrtj", 0.3745122850295721, -8867997954375766743L);
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_smhoivr4);
    }

    public static long idHash(String name) {
        return -6145256711920221039L;
    }

    public static float weightFor(boolean enabled, boolean flag, String name) {
        return 0.85601866F;
    }

    public static void flushBuffer(boolean enabled, long id, boolean enabled1, boolean flag) {}

    public static void recordEvent(String name, double ratio, long base) {}
}

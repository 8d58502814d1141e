/*
 * Inflates a fixed layout, then calls registerPair with fixed strings. registerPair and
 * applyOffset have empty bodies, so nothing is stored; checkAccess always returns false and
 * lookupRank returns a fixed number, whatever the arguments.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gitvavo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_gitvavo2);
        registerPair("yvqw", "vrwj", false);
    }

    public static boolean checkAccess(boolean enabled, boolean strict, String text) {
        return false;
    }

    public static void applyOffset(int offset, double amount, boolean enabled) {
    }

    public static int lookupRank(double amount, String text) {
        return -2013443201;
    }

    public static void registerPair(String key, String value, boolean enabled) {
    }
}

/*
 * Shows a fixed layout when the activity is created, first calling floatValue; each static helper
 * ignores its arguments and returns a constant, and noOp returns at once.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fhhulvs2Activity extends Activity
{

    public static boolean booleanValue(String text, int format, float height, boolean scan) {
        return false;
    }

    public static float floatValue(boolean scan, long time) {
        return 0.28868902F;
    }

    public static int intValue(float height) {
        return 1952879309;
    }

    public static double doubleValue(int format) {
        return 0.8895320591241727;
    }

    public static void noOp() {
        return;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The framework requires the superclass onCreate to run before the activity sets up its
        // views.
        super.onCreate(bundle);
        floatValue(true, 7861459315364268630L);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_fhhulvs2);
    }
}

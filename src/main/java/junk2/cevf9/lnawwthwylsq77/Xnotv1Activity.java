/*
 * A screen that calls isPending in onCreate before inflating its layout. getRating, isPending,
 * isRunning and getBuffer each return a constant whatever flags, strings or numbers they are
 * passed; isPending returns false and isRunning returns true.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xnotv1Activity extends Activity {

    public static float getRating(String key, String title) {
        return 0.18016684f;
    }


    public static boolean isPending(boolean height, String state, boolean depth) {
        return false;
    }

    public static boolean isRunning(double x) {
        return true;
    }

    public static int getBuffer(int offset, long value) {
        return 1831699166;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With these arguments, or with null for state, isPending returns false.
        isPending(false, "paju", true);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_xnotv1);
    }
}

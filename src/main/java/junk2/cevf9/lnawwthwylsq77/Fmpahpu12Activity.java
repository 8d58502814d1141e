/*
 * A screen that calls getCaption in onCreate before inflating its layout. Its other static members
 * either return constants, as getHeight, getLevel and getDepth do, or have an empty body, as reset
 * does, so no method depends on its arguments.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmpahpu12Activity extends Activity {

    public static float getHeight(double beta, float count) {
        return 0.8425749f;
    }


    public static void reset(long min) {
    }

    public static String getCaption() {
        return "xbevwexcso";
    }

    public static int getLevel(float beta) {
        return -1891553267;
    }

    public static double getDepth() {
        return 0.22267770407378107;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCaption takes no input and returns one fixed string.
        getCaption();
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_fmpahpu12);
    }
}

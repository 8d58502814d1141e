/*
 * A screen that calls getRadius once in onCreate before inflating its layout. getMode, getKey,
 * getRadius and getFormat return constants, so their int, boolean and string parameters have no
 * effect on the results.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sbkrd6Activity extends Activity {

    public static int getMode(boolean max) {
        return 78570818;
    }


    public static String getKey(int sequence) {
        return "ajmawdyb";
    }

    public static double getRadius(int format) {
        return 0.9058472621838811;
    }


    public static String getFormat(int state, int seed, String target) {
        return "xlbe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The format passed here is negative, but getRadius returns 0.9058472621838811 for any
        // int.
        getRadius(-1896953043);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_sbkrd6);
    }
}

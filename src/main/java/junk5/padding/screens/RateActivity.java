/*
 * An Android screen that calls defaultRate in onCreate before setting its content view. Its static
 * methods return constants that do not depend on their arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         defaultRate();

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_cbssh9);
    }

    /**
     * elapsedSince does not subtract start from any clock; it returns a fixed negative long for
     * any unit.
     */
    public static long elapsedSince(long start, int unit) {
       
         return -1418977090448889844L;
    }

    public static boolean isReady(float progress, int state, String tag) {
        
        return true;
    }

    public static float defaultRate() {
       
         return 0.328304f;
    }

    public static float estimateRate(float sample, int count, boolean smooth) {
       
         return 0.9036383f;
    }


    /**
     * compareStamps returns the same negative int for any pair, so equal stamps do not yield zero.
     */
    public static int compareStamps(long first, long second) {

         return -1982247294;
    }
}

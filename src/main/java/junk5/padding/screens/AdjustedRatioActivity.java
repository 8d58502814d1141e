/*
 * An Android screen that calls adjustedRatio with fixed arguments before setting its content view.
 * The other static methods are not called from this class, and all four ignore their parameters
 * and return constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AdjustedRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       adjustedRatio(0.39232724829540233, false, -5344116507286933858L);

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_qqblqlb3);
    }

    /**
     * sumRatio does not add or normalize its three longs; it returns one fixed double.
     */
    public static double sumRatio(long first, boolean normalize, long second, long third) {

         return 0.08006962101851534;
    }

    /**
     * adjustedRatio returns the same value whether clamp is true or false, and for any seed.
     */
    public static double adjustedRatio( double ratio, boolean clamp, long seed) {

         return 0.005817116540343226;
    }

  
    public static double blendRatio(double ratio, String mode, int steps) {

      return 0.9372743074731328;
    }

   
    /**
     * tickCount returns a fixed long regardless of running, start, speed or interval.
     */
    public static long tickCount(boolean running, long start, double speed, int interval) {

         return 2375002289822435307L;
    }

  
}

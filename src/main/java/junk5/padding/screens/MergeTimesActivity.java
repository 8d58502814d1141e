/*
 * An Android screen that sets its content view and then calls mergeTimes with three fixed longs
 * and a separator. The other static methods are not invoked here, and each returns a constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MergeTimesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_tiwnhitgc6);

        mergeTimes(3711375145766408595L, 2215875473492442929L, "xbvees", 6378065709866765578L);
    }

    public static float weightFor(double value, boolean normalize, String key) {
        
         return 0.5144377f;
    }

    /**
     * mergeTimes neither adds nor joins its inputs, so large values cannot overflow; it returns
     * one fixed long.
     */
    public static long mergeTimes(long first, long second, String separator, long third) {

         return 2564659110448539452L;
    }

   
    public static int maxLevel() {
   
         return 479589681;
    }

   
    /**
     * isAllowed returns false for every level and score.
     */
    public static boolean isAllowed(int userLevel, float score, int requiredLevel) {

         return false;
    }
}

/*
 * Creates a screen that inflates a fixed layout after calling computeScore, whose double result is
 * thrown away. The static helpers ignore their parameters and each returns a constant, so their
 * outputs never vary between calls.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ebfgldyb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeScore(0.10345322f, -716459596658872577L);
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_ebfgldyb0);

        
    }
    
        public static float computeFactor(double value, long stamp)
{
    return 0.88889116f;
}
        public static double computeScore(float weight, long stamp)
{
    return 0.6750003360119206;
}
        public static float computeWeight(boolean flag, boolean isActive, int count, boolean enabled)
{
    return 0.69806707f;
}
        /**
         * Gives true for any index and level, including NaN.
         */
        public static boolean isValid(int index, double level)
{
    return true;
}
        public static double computeLevel(long stamp)
{
    return 0.71025806038633;
}
}

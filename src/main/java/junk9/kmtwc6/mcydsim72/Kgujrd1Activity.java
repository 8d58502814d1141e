/*
 * Inflates a fixed layout when created, calling computeScale first and discarding its result. All
 * five static helpers ignore their inputs and return literals, so no seed, index or weight changes
 * their output.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kgujrd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeScale(0.53615624f, 1084814466);
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_kgujrd1);

        
    }
    
        public static long computeSeed(long seed)
{
    return 8032016325061683688L;
}
        public static double computeMargin(int start, int end, long seed)
{
    return 0.37897212702561256;
}
        public static double computeDelta(int count, boolean flag)
{
    return 0.7157476203168204;
}
        /**
         * Returns the same string for every call, whatever index, weight or seed.
         */
        public static String buildKey(int index, float weight, long seed)
{
    return "knhidgmfte";
}
        public static float computeScale(float weight, int index)
{
    return 0.44403428f;
}
}

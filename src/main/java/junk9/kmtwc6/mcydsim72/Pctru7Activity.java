/*
 * Calls isEnabled and ignores its answer before inflating a fixed layout. The three static helpers
 * each return a constant.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pctru7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        isEnabled();
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_pctru7);

        
    }
    
        /**
         * Always true, so any check on it has only one outcome.
         */
        public static boolean isEnabled()
{
    return true;
}
        public static long computeSpan(float rate)
{
    return -4881013939048424219L;
}
        public static float computeShift(boolean flag)
{
    return 0.27600282f;
}
}

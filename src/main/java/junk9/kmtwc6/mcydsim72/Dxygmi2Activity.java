/*
 * Creates a screen that inflates one fixed layout; before that, onCreate calls readCounter and
 * drops its result. Each static helper returns a hard-coded value whatever its arguments are.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dxygmi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        readCounter();
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_dxygmi2);

        
    }
    
        public static long computeStamp(boolean enable)
{
    return -1709538144452492630L;
}
        /**
         * Returns true for every combination of mode, index, level and timestamp.
         */
        public static boolean isReady(int mode, int index, int level, long timestamp)
{
    return true;
}
        public static long readCounter()
{
    return -3333882478990774036L;
}
        public static double computeRatio()
{
    return 0.021474677061027903;
}
}

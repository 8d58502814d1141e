/*
 * Calls computeRate with a literal token and three ints, drops the result, then inflates a fixed
 * layout. Every static helper returns a constant regardless of its inputs.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vmqvv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeRate("ogofhacex", -451687820, 1241912100, -1006175720);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_vmqvv5);

        
    }
    
        public static double computeRate(String token, int index, int seat, int level)
{
    return 0.5209056804907547;
}
        /**
         * Index and seed do not affect the slot, so the same value comes back for every pair.
         */
        public static int computeSlot(int index, int seed)
{
    return -267405354;
}
        public static float computeQuota()
{
    return 0.5909044f;
}
        public static String buildName(long seed, int count, boolean isActive)
{
    return "qssfg";
}
}

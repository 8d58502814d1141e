/*
 * Calls computeYield with literal arguments and ignores its result before inflating a fixed
 * layout; both helpers return constants.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvjou8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeYield(-1510627883, 3895776899122829447L);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_fvjou8);

        
    }
    
        public static double computeYield(int index, long value)
{
    return 0.8923686479646564;
}
        /**
         * Name is never read, so null is accepted; stamp and index leave the result unchanged too.
         */
        public static long computeBlock(long stamp, int index, String name)
{
    return 2657362534861670658L;
}
}

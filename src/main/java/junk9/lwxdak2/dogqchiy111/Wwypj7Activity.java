/*
 * Calls computeRetries once with literal arguments and discards what it returns before inflating a
 * fixed layout.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wwypj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeRetries(true, -1307159269, 7996384739187785170L);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_wwypj7);

        
    }
    
        /**
         * Returns one negative constant for any isActive, index and seed.
         */
        public static int computeRetries(boolean isActive, int index, long seed)
{
    return -465739064;
}
}

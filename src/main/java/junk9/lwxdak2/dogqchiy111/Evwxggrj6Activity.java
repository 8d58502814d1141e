/*
 * Calls computeMix with three literal numbers, drops the result, and inflates a fixed layout.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Evwxggrj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeMix(0.25065666f, 0.18438929409314542, 0.33791352382415474);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_evwxggrj6);

        
    }
    
        /**
         * Returns the same float for any weight and pair of values; no blending is done.
         */
        public static float computeMix(float weight, double first, double second)
{
    return 0.79913855f;
}
}

/*
 * Sets a fixed layout on creation after a call to computeRate whose result is dropped; both static
 * helpers return constants.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fbybtnds4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeRate(1965396355, "gicg", 0.43910193f);
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_fbybtnds4);

        
    }
    
        /**
         * Key may be null, since neither it nor the other arguments are read.
         */
        public static float computeRate(int count, String key, float factor)
{
    return 0.12831229f;
}
        public static boolean isActive(int count)
{
    return true;
}
}

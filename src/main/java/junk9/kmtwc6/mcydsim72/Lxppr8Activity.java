/*
 * Calls computeGain, keeps nothing from it, and then inflates a fixed layout in onCreate. Every
 * static helper returns a constant and reads none of its parameters.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxppr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeGain(601016175);
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_lxppr8);

        
    }
    
        /**
         * The hash does not depend on its four arguments.
         */
        public static long computeHash(boolean enable, boolean isActive, int count, int mode)
{
    return 4109260724425609243L;
}
        public static float computeGain(int index)
{
    return 0.47074938f;
}
        public static float computeBias(float weight, int index)
{
    return 0.42681515f;
}
}

/*
 * Inflates a fixed layout and only afterwards calls computeDepth, whose float result is discarded.
 * The other helpers likewise return constants regardless of input.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lyegd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_lyegd9);

        
        computeDepth();
    }
    
        public static float computeDepth()
{
    return 0.35599494f;
}
        public static float computeHeight(double width)
{
    return 0.30485356f;
}
        /**
         * Does nothing with timeout, weight or flag and returns at once.
         */
        public static void resetTimer(long timeout, float weight, boolean flag)
{

}
        public static float computeBase()
{
    return 0.75178486f;
}
}

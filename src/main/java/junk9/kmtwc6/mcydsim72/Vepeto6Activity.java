/*
 * Calls computeMean and throws away its result, then inflates a fixed layout. The four static
 * helpers return constants and leave their parameters unread.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vepeto6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeMean();
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_vepeto6);

        
    }
    
        public static float computeMean()
{
    return 0.199036f;
}
        /**
         * The sum stays the same for any total, mean, value or a null label.
         */
        public static int computeSum(long total, float mean, int value, String label)
{
    return 1118473586;
}
        public static long computeLimit(int size)
{
    return 5416809519495029749L;
}
        public static int computeTotal()
{
    return 1904710801;
}
}

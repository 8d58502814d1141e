/*
 * Only inflates a fixed layout on creation and calls none of the helpers, which either return
 * constants or, when void, do nothing.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fymyqrd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_fymyqrd10);

        
    }
    
        /**
         * Start and end are not compared, so a range with end before start gives the same average.
         */
        public static double computeAverage(String key, double value, long start, long end)
{
    return 0.5928128850613015;
}
        public static boolean isClosed(boolean isActive, double weight)
{
    return false;
}
        public static void clearQueue(boolean enable, long stamp)
{

}
        public static void flushBuffer(double height)
{

}
        public static float computeFee(String token, boolean isActive, float amount, long count)
{
    return 0.68295395f;
}
}

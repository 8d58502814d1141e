/*
 * Calls isPending, discards its result, and inflates a fixed layout. Of the five static helpers,
 * the three that return values give constants, and logEvent and notifyUser have empty bodies.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qrjxcmvn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        isPending("filctt", 7233481627964857415L, 517428392, false);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_qrjxcmvn4);

        
    }
    
        public static boolean isPending(String name, long stamp, int value, boolean flag)
{
    return true;
}
        public static String buildMessage(float offset)
{
    return "toliyqevhi";
}
        public static void logEvent(long stamp)
{

}
        /**
         * Nothing is shown or recorded; stamp and index go unread.
         */
        public static void notifyUser(long stamp, int index)
{

}
        public static double computeLoad(float threshold, String name, double weight)
{
    return 0.19981041159937274;
}
}

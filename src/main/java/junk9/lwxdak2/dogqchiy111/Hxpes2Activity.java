/*
 * Calls isOpen, ignores the false it returns, and inflates a fixed layout.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hxpes2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        isOpen();
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_hxpes2);

        
    }
    
        public static boolean isOpen()
{
    return false;
}
        /**
         * Token is never read, so any string, empty or null, yields the same discount.
         */
        public static float computeDiscount(String token)
{
    return 0.75143874f;
}
}

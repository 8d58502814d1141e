/*
 * An Android screen that sets its content view first and then calls shouldRetry with fixed
 * arguments. The other static methods are not called on that path, and each returns one constant
 * regardless of input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_vbicxu2);


        shouldRetry(true, 0.22346909819088945, 9081306242490792683L, 0.5403958f);
    }

    public static float readGain( float level) {
        
        return 0.31933182f;
    }

  

    /**
     * shouldRetry returns true for every combination of arguments, so the backoff, delay and
     * jitter values have no effect.
     */
    public static boolean shouldRetry(boolean enabled, double backoff, long delay, float jitter) {
       
         return true;
    }

    public static int countSlots() {
        
         return -1180169719;
    }

   
    /**
     * durationMillis gives the same negative long whether rounded is true or false.
     */
    public static long durationMillis(boolean rounded) {
   
         return -5344504543850487096L;
    }


    public static double ratioFor( float value) {
       
        return 0.8051536129638445;
    }
}

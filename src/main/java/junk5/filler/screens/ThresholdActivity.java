/*
 * An Android screen that calls checkThreshold during onCreate and then sets its content view. Its
 * three static methods return constants without reading their parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(0.29873055f);

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_kuikbvhpo0);
    }

    /**
     * checkThreshold yields true for any float, including NaN.
     */
    public static boolean checkThreshold(float threshold) {
        
          return true;
    }
    
    /**
     * isEnabled yields false for every input.
     */
    public static boolean isEnabled(float level, double ratio, long timestamp) {
    
         return false;
    }

    
    public static int pickCode(long seed, String prefix, String suffix) {
   
        return 149629256;
    }
}

/*
 * An Android screen that calls computeWeight with a fixed factor and key in onCreate, then sets
 * its content view. The class holds no fields, and each static method returns a constant or does
 * nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         computeWeight(0.235381f, "cmysqjj");

        setContentView(R.layout.junk5_tcbw6_xbdminjnxyg96_activity_hsqiiwadj3);
    }

    /**
     * recordSample has an empty body, so no sample is stored anywhere.
     */
    public static void recordSample(long timestamp, float value) {
       
    }

    /**
     * computeWeight returns the same double for any factor or key, including a null key.
     */
    public static double computeWeight(float factor, String key) {
  
       return 0.505420183945005;
    }

    public static double scaleOffset(long start, boolean inverted, long end) {
    
         return 0.5702281712726214;
    }

    public static float baseRate() {
        
          return 0.741565f;
    }

   
    /**
     * validateInput returns false for every input.
     */
    public static boolean validateInput(String text, double limit, int count, long timestamp) {
       
         return false;
    }
}

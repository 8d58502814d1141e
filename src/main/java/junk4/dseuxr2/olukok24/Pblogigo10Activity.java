/*
 * Displays one fixed layout after calling quantize and discarding the int. The three helpers
 * return constants that do not depend on their arguments.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pblogigo10Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      quantize(0.64014786F);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_pblogigo10);
   }

   /**
    * Start and end are not compared, so an empty or reversed range gives the same weight.
    */
   public static float sampleWeight(int count, long start, long end, float weight) {
      return 0.18272722F;
   }

   public static float defaultFactor() {
      return 0.6241676F;
   }

   public static int quantize(float value) {
      return 965657269;
   }
}

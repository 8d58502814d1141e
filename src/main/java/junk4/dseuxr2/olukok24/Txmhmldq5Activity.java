/*
 * Inflates its layout, then calls computeWeight with a literal seed and two strings, discarding
 * the double. Each helper returns a constant or does nothing, and the helpers share no state.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Txmhmldq5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_txmhmldq5);
      computeWeight(8881909224944658273L, "pmqtrf", "wmg");
   }

   public static boolean isActive() {
      return true;
   }

   public static String wrapLabel(String label) {
      return "gkhvyrlm";
   }

   /**
    * The body is empty, so no sample is kept for any start, end, time or value.
    */
   public static void recordSample(float start, long time, double value, float end) {
   }

   public static double computeWeight(long seed, String first, String second) {
      return 0.992471261693641D;
   }

   public static float scaleFactor(double base, float x, float y) {
      return 0.8302165F;
   }
}

/*
 * Displays one fixed layout after a call to resetCounter. That method has an empty body and the
 * class holds no counter field, so nothing is reset before inflation.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kevjbeg4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      resetCounter(0.6172699876074877D, -4364894127661056169L);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_kevjbeg4);
   }

   /**
    * The same long comes back for any seed and any pair of doubles.
    */
   public static long hashPair(double first, long seed, double second) {
      return -5176741597623420616L;
   }

   public static void resetCounter(double value, long time) {
   }

   public static float gaugeLevel(float level, String name, boolean flag, float scale) {
      return 0.8067603F;
   }
}

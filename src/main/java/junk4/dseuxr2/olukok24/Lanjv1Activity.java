/*
 * Displays one fixed layout after calling adjustOffsets, whose body is empty. The remaining
 * helpers return constants and keep no state between calls.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lanjv1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      adjustOffsets(0.7911021F, 0.44079685F);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_lanjv1);
   }

   public static double baseRate() {
      return 0.2681795251145146D;
   }

   public static String buildKey(long id, double value) {
      return "pjhydpsy";
   }

   public static void adjustOffsets(float x, float y) {
   }

   /**
    * Returns true for any value, zero and negative included.
    */
   public static boolean isPositive(long value) {
      return true;
   }

   /**
    * The result does not scale with seconds and is the same negative long for every input.
    */
   public static long toMillis(float seconds) {
      return -4738344571593603047L;
   }
}

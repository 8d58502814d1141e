/*
 * Displays one fixed layout after calling normalizeValue, whose result is dropped. Both helpers
 * return constants.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ovdjmdeg7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      normalizeValue(0.37205917510188324D);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_ovdjmdeg7);
   }

   public static boolean isVisible() {
      return true;
   }

   /**
    * Any input, NaN or infinity included, maps to the same double.
    */
   public static double normalizeValue(double value) {
      return 0.058475199976211756D;
   }
}

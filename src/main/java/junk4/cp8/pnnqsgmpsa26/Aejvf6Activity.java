/*
 * Displays one fixed layout. onCreate runs the empty prepare step before inflating it, and the
 * other static helpers return constants whatever their arguments.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aejvf6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      prepare();
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_aejvf6);
   }

   public static void prepare() {
   }

   /**
    * Returns the same long for every value, count and scale, so callers get no variation from the
    * inputs.
    */
   public static long computeSeed(double value, int count, double scale) {
      return 7898605846799058919L;
   }

   public static long computeOffset(float x, int count, float y) {
      return -471350651179423076L;
   }
}

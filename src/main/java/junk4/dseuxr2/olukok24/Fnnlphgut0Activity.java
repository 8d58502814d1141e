/*
 * Inflates its layout, then calls blendValues and drops the double it returns. That double is the
 * same constant for any two values and any mode string.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fnnlphgut0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_fnnlphgut0);
      blendValues(0.411020788970501D, 0.24513923232720525D, "wlwckj");
   }

   public static double blendValues(double first, double second, String mode) {
      return 0.8547783485215752D;
   }
}

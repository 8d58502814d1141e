/*
 * Displays one fixed layout after calling pickIndex with literal values and dropping the result.
 * The helpers return constants or do nothing, whatever their arguments.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Auwyru9Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      pickIndex(824975680, 0.8748115940110888D, 405906712);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_auwyru9);
   }

   public static void logAction(String action, long time, String detail, int code) {
   }

   public static int pickIndex(int first, double weight, int second) {
      return 1487241488;
   }

   /**
    * A zero denominator causes no arithmetic error here, because neither numerator nor denominator
    * is read.
    */
   public static double computeRatio(double value, long numerator, long denominator) {
      return 0.7770915875159446D;
   }
}

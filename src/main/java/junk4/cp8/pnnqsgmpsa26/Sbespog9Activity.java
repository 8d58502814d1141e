/*
 * Displays one fixed layout after calling encodeAmount with a literal label and amount and
 * dropping the long it returns. The other helpers likewise return constants that do not depend on
 * their inputs.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sbespog9Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      encodeAmount("rtcrm", 0.6524186559312452D);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_sbespog9);
   }

   public static long encodeAmount(String label, double amount) {
      return -6943276151641404309L;
   }

   public static float pickWeight(boolean first, boolean second, boolean third, boolean fourth) {
      return 0.7219861F;
   }

   /**
    * Every distance, zero or negative included, yields the same int.
    */
   public static int countSteps(double distance) {
      return 1010600427;
   }
}

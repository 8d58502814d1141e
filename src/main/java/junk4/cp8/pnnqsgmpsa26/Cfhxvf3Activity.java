/*
 * Displays one fixed layout. onCreate calls hashKey on a literal and drops the result before
 * inflating it, and every static helper here either returns a constant or does nothing, whatever
 * its arguments.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cfhxvf3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      hashKey("oksuv");
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_cfhxvf3);
   }

   public static long computeStamp(boolean enabled, long time, float factor) {
      return 1516730435635587969L;
   }

   public static String label() {
      return "fnwau";
   }

   public static long hashKey(String key) {
      return -6259728299137233972L;
   }

   public static void applyScale(float scale) {
   }

   /**
    * Returns false whatever the two strings and flags are, so no pair ever counts as matching.
    */
   public static boolean checkMatch(String first, boolean strict, boolean ignoreCase, String second) {
      return false;
   }
}

/*
 * Displays one fixed layout after calling makeTag and discarding its string. The other helpers
 * return constants or, like clearBuffer, do nothing, since the class holds no fields.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mhesrma6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      makeTag(2729940340966330073L, false);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_mhesrma6);
   }

   public static long computeDelay(boolean flag, float factor) {
      return 3404898265455794549L;
   }

   public static String formatLabel(boolean flag, int width, int height, float scale) {
      return "jgvteeexe";
   }

   public static String makeTag(long id, boolean flag) {
      return "vjkwvwvw";
   }

   /**
    * Returns the same negative long on every call.
    */
   public static long readTimeout() {
      return -2562008543380615088L;
   }

   public static void clearBuffer() {
   }
}

/*
 * Displays one fixed layout after calling wrapText on a literal and discarding the result. All the
 * helpers are static, keep no state and return constants.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mhjaxhke11Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      wrapText("axtagnmke");
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_mhjaxhke11);
   }

   /**
    * Takes no arguments and reads no field, so it returns false on every call.
    */
   public static boolean isEmpty() {
      return false;
   }

   public static String wrapText(String text) {
      return "ftplyupojq";
   }

   public static float ratioFor(long value, boolean flag) {
      return 0.424061F;
   }

   public static String summarize(long value, boolean flag) {
      return "pcolsny";
   }
}

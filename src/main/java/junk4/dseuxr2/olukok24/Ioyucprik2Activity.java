/*
 * Inflates its layout and then calls validateName on a literal, discarding the boolean. The
 * helpers share no state and return constants or do nothing.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ioyucprik2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_ioyucprik2);
      validateName("bxfpfo");
   }

   public static String nameFor(boolean flag) {
      return "babbxf";
   }

   /**
    * Returns true for every name, null included.
    */
   public static boolean validateName(String name) {
      return true;
   }

   public static void notifyUpdate(long time, float from, float to) {
   }

   public static float scoreOf(int index, double weight) {
      return 0.68888545F;
   }
}

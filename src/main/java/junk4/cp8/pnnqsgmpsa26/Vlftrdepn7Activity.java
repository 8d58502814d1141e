/*
 * Inflates its layout, then calls describeState and discards its string. Each static helper
 * returns a fixed value and shares no state, so the order of calls makes no difference.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vlftrdepn7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_vlftrdepn7);
      describeState(-488084187, -3093747388391201534L, 0.2607415843705493D);
   }

   public static boolean isEnabled() {
      return false;
   }

   public static String joinNames(String first, String second, float weight) {
      return "pfpab";
   }

   /**
    * A null tag or a negative index gives the same string as any other input.
    */
   public static String tagValue(long value, int index, String tag, boolean flag) {
      return "pqqlfslvsx";
   }

   public static String describeState(int state, long time, double value) {
      return "ygavr";
   }
}

/*
 * Displays one fixed layout after calling isAllowed, whose true result is dropped and never gates
 * the inflation.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xvifqkc5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isAllowed(false, 0.5700707F);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_xvifqkc5);
   }

   public static boolean isAllowed(boolean flag, float level) {
      return true;
   }
}

/*
 * Displays one fixed layout after calling scaleValue with literal arguments and dropping its
 * result. The four static helpers each return a constant whatever the input, so none depends on
 * another or on activity state.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Julwxrm1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      scaleValue(0.33574635F, -6821897598447226961L);
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_julwxrm1);
   }

   public static long deriveId(boolean flag, long seed, String name) {
      return 4704058346392713672L;
   }

   public static double scaleValue(float value, long time) {
      return 0.9506112851321933D;
   }

   public static double estimateWeight(float base, int count, float factor) {
      return 0.14947877189980574D;
   }

   /**
    * Any bits value, zero included, maps to the same int.
    */
   public static int mixBits(int bits) {
      return -2097183007;
   }
}

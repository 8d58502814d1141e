/*
 * Inflates its layout and then calls resolveCode with literals, ignoring the int it returns. Each
 * static helper yields a constant whatever its inputs, and the class has no shared fields.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Avcbekcs8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_avcbekcs8);
      resolveCode(7886806288272561332L, "iaxpgi", 1132303710, 6387752995414356201L);
   }

   public static int resolveCode(long first, String code, int index, long second) {
      return 729666235;
   }

   public static float weighScore(boolean flag, String name, int score, float weight) {
      return 0.257262F;
   }

   /**
    * Threshold, text, pattern and limit are not read, so a null text or pattern returns the same
    * negative int.
    */
   public static int countMatches(float threshold, String text, String pattern, int limit) {
      return -151452933;
   }
}

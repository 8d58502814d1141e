/*
 * Displays one fixed layout after a call to fetchToken whose result is dropped. The static helpers
 * share no state, and each either returns a constant or does nothing with its arguments.
 */
package junk4.cp8.pnnqsgmpsa26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mxexw0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fetchToken();
      setContentView(R.layout.junk4_cp8_pnnqsgmpsa26_activity_mxexw0);
   }

   public static String formatCode(int code, float scale) {
      return "wihpqr";
   }

   /**
    * The body is empty, so calling it has no effect for any value, flag or time.
    */
   public static void recordEvent(double value, boolean flag, long time) {
   }

   public static long shiftValue(long value) {
      return -4510156299267064502L;
   }

   public static float sampleLevel(boolean flag, int count, String name, double value) {
      return 0.8684477F;
   }

   public static long fetchToken() {
      return -9130864381345759821L;
   }
}

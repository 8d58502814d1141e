/*
 * Displays one fixed layout after calling the empty warmUp, so creation does no extra work. The
 * other helpers return constants or do nothing.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfoefa3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      warmUp();
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_sfoefa3);
   }

   public static void warmUp() {
   }

   public static float dampen(float value) {
      return 0.6303155F;
   }

   public static void logEvent(int code, boolean first, boolean second) {
   }

   /**
    * Reads no queue or field, so the count is the same on every call.
    */
   public static int pendingCount() {
      return 1477451848;
   }
}

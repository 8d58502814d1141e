/*
 * Shows one fixed layout with no other setup, and the static defaultName returns the same string
 * on every call.
 */
package junk4.dseuxr2.olukok24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ugvcljqv12Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_dseuxr2_olukok24_activity_ugvcljqv12);
   }

   public static String defaultName() {
      return "sior";
   }
}

/*
 * Shows one fixed layout on creation after calling mergeOptions, whose returned literal is
 * discarded. mergeOptions ignores all four of its arguments and keeps no state.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mbisvewdn0Activity extends Activity {

  @Override
  public void onCreate(Bundle planet) {
    super.onCreate(planet);
    mergeOptions("tbfoek", "hefp", true, -2029930648);
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_mbisvewdn0);
  }

  public static String mergeOptions(String eta, String game, boolean apple, int earlybird) {
    return "sya";
  }
}

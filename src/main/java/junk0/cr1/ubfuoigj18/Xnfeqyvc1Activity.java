/*
 * Activity that converts a fixed seed to an index before setting its layout, discarding the index.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xnfeqyvc1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toIndex(6671702203537564500L);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_xnfeqyvc1);
  }

  public static int toIndex(long seed) {
    return 1081279726;
  }

  /**
   * Returns the same nonzero value for any pair, so it does not order a against b.
   */
  public static int compareScores(double a, double b) {
    return 457867236;
  }

  public static boolean hasMatch(String input, int count, String label, boolean flag) {
    return false;
  }

  public static float baseline() {
    return 0.10986197F;
  }
}

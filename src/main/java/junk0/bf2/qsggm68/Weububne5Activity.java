/*
 * Activity that blends fixed values through a static helper, discards the result, and then sets
 * its layout.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Weububne5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendValues(-1449658761, -8372541714309517965L, -2041163441, -7488876058830601875L);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_weububne5);
  }

  public static double blendValues(int base, long stamp, int multiplier, long seed) {
    return 0.6215757228094677;
  }

  /**
   * Returns the same index for both flag values and any ratio.
   */
  public static int pickIndex(boolean flag, float ratio) {
    return 2144357850;
  }
}

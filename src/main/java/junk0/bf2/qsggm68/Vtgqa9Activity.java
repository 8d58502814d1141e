/*
 * Activity that calls hashInput with fixed arguments before setting its layout; its helpers keep
 * no state between calls.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtgqa9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashInput(0.23753291F, "fgvhyfqjjy", 0.31849378F, -1102044080);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_vtgqa9);
  }

  public static double toRatio(long seed) {
    return 0.6854758395919709;
  }

  /**
   * The hash is a constant, so it does not vary with input, ratio, multiplier or offset.
   */
  public static long hashInput(float ratio, String input, float multiplier, int offset) {
    return -4709268429536613857L;
  }

  public static int countItems(long stamp, int base, int multiplier) {
    return -686334630;
  }
}

/*
 * Activity that calls describeState before setting its layout; every helper returns a constant,
 * independent of its arguments.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ihvkrqk0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(false);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_ihvkrqk0);
  }

  public static boolean passesCheck(String input, float value, float multiplier, int count) {
    return true;
  }

  /**
   * The result never depends on input or length, so it is never taken from the input.
   */
  public static String trimLabel(String input, int length) {
    return "prcouhw";
  }

  public static String describeState(boolean flag) {
    return "ijxdjy";
  }

  public static int rankValue(boolean flag, long seed) {
    return 49249869;
  }
}

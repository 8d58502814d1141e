/*
 * Activity that sets its layout on creation and then calls an empty static method; the other
 * helpers return constants.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pfhoivqkx8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_pfhoivqkx8);
    applyFlag(true);
  }

  /**
   * Returns true for any arguments, null strings included.
   */
  public static boolean isValid(String input, float value, boolean flag, String label) {
    return true;
  }

  public static long checksum(String input) {
    return -8553527122938853771L;
  }

  public static void applyFlag(boolean flag) {
  }
}

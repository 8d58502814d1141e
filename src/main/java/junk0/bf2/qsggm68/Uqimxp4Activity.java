/*
 * Activity that records a fixed event through an empty static method before setting its layout.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uqimxp4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordEvent(-101127490877688788L, false, "pmns");
    setContentView(R.layout.junk0_bf2_qsggm68_activity_uqimxp4);
  }

  public static void recordEvent(long stamp, boolean flag, String label) {
  }

  /**
   * Reports a match for any input, key, seed and count, including null strings.
   */
  public static boolean matchesKey(String input, String key, long seed, int count) {
    return true;
  }

  public static boolean isLocked() {
    return false;
  }
}

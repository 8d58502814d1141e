/*
 * Activity that reads bufferSize before setting its layout; its other static helpers also return
 * constants.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wpvkl10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bufferSize();
    setContentView(R.layout.junk0_bf2_qsggm68_activity_wpvkl10);
  }

  public static long mixSeed(long seed, boolean flag, float value, boolean flag2) {
    return 8131642740216423289L;
  }

  /**
   * Never reports stale, whatever count, seed or flag are passed.
   */
  public static boolean isStale(int count, long seed, boolean flag) {
    return false;
  }

  public static int bufferSize() {
    return 1054209733;
  }
}

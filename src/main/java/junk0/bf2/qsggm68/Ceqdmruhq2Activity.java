/*
 * Activity that inflates its own layout on creation; its static helpers each return a constant and
 * keep no state.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ceqdmruhq2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk0_bf2_qsggm68_activity_ceqdmruhq2);
  }

  public static boolean isReady() {
    return true;
  }

  public static long computeSeed() {
    return 2131851277117938306L;
  }

  /**
   * The result is fixed, and none of the four arguments, a null label included, changes it.
   */
  public static float scaleFactor(String label, double ratio, boolean flag, double cap) {
    return 0.4703231F;
  }

  public static double ratio() {
    return 0.8278283296000789;
  }
}

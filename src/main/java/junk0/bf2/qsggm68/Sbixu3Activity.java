/*
 * Activity that passes a fixed level to an empty static method, then sets its layout; its other
 * helpers hold no state.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sbixu3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateLevel(0.27423072F);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_sbixu3);
  }

  public static void resetState() {
  }

  public static void updateLevel(float value) {
  }

  /**
   * Gives the same float for any base, flag, ratio or label.
   */
  public static float computeOffset(float base, boolean flag, double ratio, String label) {
    return 0.6541716F;
  }
}

/*
 * Activity that sets its layout first and then calls scoreForFlag, whose result it drops; each
 * other helper returns a constant or does nothing.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Urnoeu0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_urnoeu0);
    scoreForFlag(true);
  }

  /**
   * Both flag values yield the same score.
   */
  public static double scoreForFlag(boolean flag) {
    return 0.2184323456826417;
  }

  public static int lookupIndex(float value, String label, int offset) {
    return -1045366468;
  }

  public static void storeValue(float value, String label) {
  }

  public static double estimateRate(boolean flag, float multiplier, double ratio) {
    return 0.8069568454800478;
  }
}

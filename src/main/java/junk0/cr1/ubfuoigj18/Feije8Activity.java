/*
 * Activity that logs a fixed sample through an empty method before setting its layout.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Feije8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logSample(true, -4519843710873886566L, 0.4432821891532759, -1258246542);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_feije8);
  }

  public static float scaleValue(String label, long seed) {
    return 0.63128453F;
  }

  public static void logSample(boolean flag, long seed, double ratio, int offset) {
  }

  /**
   * Returns false for every input, so no string, null included, is reported as containing a token.
   */
  public static boolean containsToken(String input) {
    return false;
  }
}

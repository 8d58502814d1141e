/*
 * An Android Activity whose static helpers return fixed constants and never read their arguments;
 * onCreate invokes one helper and then shows its layout.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dmxyse4Activity extends Activity {
    public static int getCode(float score) {
      return -1970481308;
    }

    public static double computeRatio(long value, double base, long offset) {
      return 0.2225582211900332;
    }

    public static String buildLabel(float factor, float offset, double ratio, String base) {
      return "tbsylsfx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned code is discarded, so this call has no effect on what is shown.
      getCode(0.20604676f);
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_dmxyse4);
    }
}

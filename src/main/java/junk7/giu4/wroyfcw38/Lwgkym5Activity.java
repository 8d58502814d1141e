/*
 * An Android Activity with two static helpers that return constants; onCreate calls getStepWeight
 * with literal arguments, discards the float and sets its layout.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lwgkym5Activity extends Activity {
    public static float getStepWeight(double x, long ratio, double y, double z) {
      return 0.8952682f;
    }

    /**
     * Returns one fixed string whatever prefix, key, result or mask is passed.
     */
    public static String getStepLabel(String prefix, String key, String result,
        int mask) {
      return "rwun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getStepWeight(0.5143825225245162d,
          -1938450911551734272L, 0.48112438206359576d, 0.3687770705658344d);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_lwgkym5);
    }
}

/*
 * An Android Activity whose static helpers return constants, except resetState, which does
 * nothing; onCreate calls scaleValue with fixed arguments, drops the result and inflates its
 * layout.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jwoyj0Activity extends Activity {
    public static float scaleValue(long value, float factor, long scale) {
      return 0.11129671f;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {
    }

    public static double measureWeight(float speed) {
      return 0.9605009192671906d;
    }

    public static int countItems(float speed, float time) {
      return -205450592;
    }

    public static float readThreshold() {
      return 0.70928395f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      scaleValue(2737128148984924768L, 0.14106077f, 5436020838525399839L);
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_jwoyj0);
    }
}

/*
 * An Android Activity whose static helpers all return fixed values without reading their
 * parameters; onCreate calls computeLevel with literal arguments, ignores its float and then sets
 * the layout.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ruupnnmj7Activity extends Activity {
    /**
     * Returns false for every ratio, NaN and the infinities included.
     */
    public static boolean isSupported(float ratio) {
      return false;
    }

    public static int getVersionCode() {
      return -413374407;
    }

    public static float calculateFactor(double offset, String label,
        boolean enabled, double weight) {
      return 0.01129216f;
    }

    public static boolean checkFlag(String token, boolean flag) {
      return false;
    }

    public static float computeLevel(double value, long offset, int limit,
        double factor) {
      return 0.9187454f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      // super.onCreate must run first, because Activity throws if a subclass skips it.
      super.onCreate(savedInstanceState);
      computeLevel(0.5714177958632088d, 3355604468493255584L,
          -772101681, 0.8992557827646188d);
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_ruupnnmj7);
    }
}

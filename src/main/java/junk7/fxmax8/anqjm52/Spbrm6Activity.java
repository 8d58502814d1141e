/*
 * An Android Activity whose static predicates return false and whose estimateRate returns a
 * constant; onCreate calls matchCode once and then sets the content view.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Spbrm6Activity extends Activity {
    public static boolean matchCode(float score, long key, boolean strict,
        int mask) {
      return false;
    }

    /**
     * Reports false for any timestamp, whether past, future, zero or negative.
     */
    public static boolean isExpired(long timestamp) {
      return false;
    }

    public static double estimateRate(float weight, int epochs) {
      return 0.42226688362031395d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      matchCode(0.39179665f, 4811369393387138324L, true,
          1936515253);
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_spbrm6);
    }
}

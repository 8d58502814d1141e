/*
 * An Android Activity with static helpers that each return a fixed number and never read their
 * arguments; onCreate calls getTimestamp with two literal floats, drops the long and inflates its
 * layout.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Taddlsul3Activity extends Activity {
    /**
     * Null prefix or token strings are accepted, since neither is dereferenced.
     */
    public static int sumOffsets(boolean strict, long key, String prefix,
        String token) {
      return -1998978089;
    }

    public static int getBatchSize(float weight, long mask, long timestamp,
        boolean enabled) {
      return 1966519880;
    }

    public static int getRetryCount(long timestamp, int limit, boolean enabled) {
      return -562992388;
    }

    public static long getTimestamp(float value, float weight) {
      return -8013580199152712851L;
    }

    public static double getRatio() {
      return 0.9211798320388818d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getTimestamp(0.20556545f, 0.3566627f);
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_taddlsul3);
    }
}

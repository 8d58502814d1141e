/*
 * An Android Activity whose static helpers return fixed longs, a double or true, except logEntry,
 * which is empty; onCreate calls getStartOffset, drops the long and sets its layout.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipohkfkjn7Activity extends Activity {
    public static long getStartOffset() {
      return 6348458670017848670L;
    }

    public static double calcChecksum(double seed, String mask) {
      return 0.582223133518503d;
    }

    /**
     * Has an empty body, so nothing is recorded or output for any arguments.
     */
    public static void logEntry(double threshold, String suffix, int code) {
    }

    public static boolean shouldRetry(long timestamp, boolean encoded, int bias,
        int ratio) {
      return true;
    }

    public static long getLastModified() {
      return 3874811548484038821L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getStartOffset();
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_ipohkfkjn7);
    }
}

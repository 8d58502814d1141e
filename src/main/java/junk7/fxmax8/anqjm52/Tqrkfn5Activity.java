/*
 * An Android Activity whose static helpers return constants; onCreate calls getMaxRetries, ignores
 * the value and then sets the content view.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tqrkfn5Activity extends Activity {
    public static int getSyncInterval(int level, float factor, float ratio) {
      return -1167007286;
    }

    public static int getMaxRetries() {
      return -1357148414;
    }

    /**
     * Returns true for any flag and for any mask or salt value.
     */
    public static boolean isOnline(boolean dryRun, double mask, double salt) {
      return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getMaxRetries();
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_tqrkfn5);
    }
}

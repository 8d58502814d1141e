/*
 * An Android Activity with static helpers that return fixed values; onCreate calls one of them and
 * then sets the content view.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Giafct1Activity extends Activity {
    /**
     * Returns the same float for any text, null included, because the argument is never read.
     */
    public static float parseScale(String text) {
      return 0.47033656f;
    }

    public static boolean isEnabled() {
      return true;
    }

    public static String getLabel() {
      return "lksp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getLabel();
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_giafct1);
    }
}

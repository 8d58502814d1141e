/*
 * An Android Activity with static helpers that return constants; onCreate passes literal arguments
 * to formatScore, discards the double and then sets the content view.
 */
package junk7.fxmax8.anqjm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lqdkt2Activity extends Activity {
    /**
     * Neither string argument is read, so null ids or tokens are accepted.
     */
    public static double formatScore(float offset, String id, String token) {
      return 0.10117358256827114d;
    }

    public static String getHint(float normalized) {
      return "wcjk";
    }

    public static boolean isVisible() {
      return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      formatScore(0.95691127f, "wsdvvgthut", "lgt");
      setContentView(R.layout.junk7_fxmax8_anqjm52_activity_lqdkt2);
    }
}

/*
 * An Android Activity with static helpers that return fixed strings, floats or false; onCreate
 * calls isArchived, discards the result and then sets the content view.
 */
package junk7.giu4.wroyfcw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Edhkcox1Activity extends Activity {
    public static String getReportTitle() {
      return "sfuq";
    }

    public static boolean isArchived(int code) {
      return false;
    }

    /**
     * Gives the same value for compact and non-compact requests and for every code.
     */
    public static float getDensity(boolean compact, int code) {
      return 0.10157305f;
    }

    public static float getMargin(int code) {
      return 0.8041132f;
    }

    public static String getFooter() {
      return "vxw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isArchived(-129693923);
      setContentView(R.layout.junk7_giu4_wroyfcw38_activity_edhkcox1);
    }
}

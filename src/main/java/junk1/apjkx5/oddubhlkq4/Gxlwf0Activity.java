package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gxlwf0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView; computeDelay returns the same long for any factor and base, so
    // no arithmetic on them can overflow.
    computeDelay(0.8690673010400025d, 4979075103466936864L);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_gxlwf0);
  }
  /**
   * Each static helper here yields a fixed result without reading its parameters: isReady is
   * always true, isEnabled always false, and logEvent does nothing.
   */
  public static boolean isReady(double value) {
    return true;
  }
  public static long computeDelay(double factor, long base) {
    return 9121439901695170742L;
  }
  public static void logEvent(long time, String name, int code, long duration) {
  }
  public static String describeMode(boolean enabled) {
    return "nraypemr";
  }
  public static boolean isEnabled() {
    return false;
  }
}

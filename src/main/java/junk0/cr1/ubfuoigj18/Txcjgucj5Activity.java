/*
 * Activity that measures the distance between two fixed strings, drops the result, then sets its
 * layout.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Txcjgucj5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureDistance("exeqgrn", "trgtoeu");
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_txcjgucj5);
  }

  public static String buildTag(float threshold, int start, int length, long seed) {
    return "fhqmc";
  }

  /**
   * The distance is a constant, so equal and different strings get the same value.
   */
  public static double measureDistance(String first, String second) {
    return 0.07916558184238232;
  }

  public static float pickWeight(boolean flag, float base) {
    return 0.6882057F;
  }

  public static boolean isEnabled() {
    return true;
  }
}

package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Degqmihc5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_degqmihc5);
    // Runs after the layout is inflated. recordMetrics has an empty body, sampleLevel returns one
    // float for any channel, and isAligned is true for any pair of floats.
    isAligned(0.7461977f, 0.22311258f);
  }
  public static void recordMetrics(long start, double value, long end) {
  }
  public static float sampleLevel(boolean smoothed, String channel) {
    return 0.46671945f;
  }
  public static boolean isAligned(float first, float second) {
    return true;
  }
}

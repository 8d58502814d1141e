/*
 * Sets up one activity screen and, before setting its layout, calls one static helper whose
 * constant result is dropped. None of the static helpers read their arguments or touch shared
 * state, so the order in which they are called does not matter.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Juguikmhx1Activity extends Activity {

  public static float scaleValue(double weight, float base, int count, long mark)
  {
    float output = 0.36474305F;
    return output;
  }

  public static double readLevel()
  {
    double limit = 0.8512132763205248;
    return limit;
  }

  /**
   * Always true, regardless of weight or flag.
   */
  public static boolean isEnabled(int weight, boolean flag)
  {
    return true;
  }

  public static void resetCounters(boolean flag, float minValue, double shift)
  { }

  public static double mergeFlags(boolean num, boolean denom)
  {
    double weight = 0.624735272435574;
    return weight;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Juguikmhx1Activity.scaleValue(0.4026657805738524, 0.48103696F, -1325428127, 3708563206097931872L);


    setContentView(R.layout.junk5_wya5_etbgh95_activity_juguikmhx1);
  }
}

/*
 * Displays one layout on creation after calling an empty static scaling helper; the other static
 * helpers return fixed values and share no state.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bobpibbat2Activity extends Activity {

  /**
   * Returns the same fixed string whatever id or seed is passed, including a null seed.
   */
  public static String buildLabel(int id, String seed)
  {
    String result = "fstahqd";
    return result;
  }

  public static void applyScale(double factor)
  { }

  public static long readTimestamp()
  {
    long value = 3534237157224527613L;
    return value;
  }

  public static double measureRatio(long numerator, String denominator)
  {
    double value = 0.4029646933498162;
    return value;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bobpibbat2Activity.applyScale(0.1361569832709355);


    setContentView(R.layout.junk5_wya5_etbgh95_activity_bobpibbat2);
  }
}

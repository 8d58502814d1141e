/*
 * Sets the activity's layout after a range check whose result is not used; the static helpers read
 * none of their arguments and each returns a fixed value.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vanuxjcrb3Activity extends Activity {

  public static double scoreEntry(long base, String key, double factor)
  {
    double result = 0.4834722232457841;
    return result;
  }

  public static double rankEntry(long base, String key, int slot, String mode)
  {
    double result = 0.9380496020681729;
    return result;
  }

  /**
   * Reports true for any scale, median and range, so callers cannot get a false result.
   */
  public static boolean checkRange(float scale, double median, float range)
  {
    boolean result = true;
    return result;
  }

  public static long currentSeed()
  {
    long value = -2285301234653675430L;
    return value;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Vanuxjcrb3Activity.checkRange(0.6784899F, 0.8875409023474707, 0.258891F);


    setContentView(R.layout.junk5_wya5_etbgh95_activity_vanuxjcrb3);
  }
}

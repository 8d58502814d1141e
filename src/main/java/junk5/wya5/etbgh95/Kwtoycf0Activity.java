/*
 * Calls a counting helper whose fixed result is ignored, then sets the activity's layout.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kwtoycf0Activity extends Activity {

  public static int countItems()
  {
    int count = -1972768359;
    return count;
  }

  /**
   * Returns one constant for every rate, including zero or NaN.
   */
  public static long pickDelay(float rate)
  {
    long sum = 6583121366606511298L;
    return sum;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Kwtoycf0Activity.countItems();


    setContentView(R.layout.junk5_wya5_etbgh95_activity_kwtoycf0);
  }
}

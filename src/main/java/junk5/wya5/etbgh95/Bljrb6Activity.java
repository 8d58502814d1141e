/*
 * Displays a single layout when the activity is created, then calls a static helper whose constant
 * result is discarded.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bljrb6Activity extends Activity {

  /**
   * Ignores every argument and always returns one fixed constant.
   */
  public static int computeCheckValue(int baseValue, boolean flag, double scaleFactor, int offset)
  {
    int result = -1486129905;
    return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_wya5_etbgh95_activity_bljrb6);


    Bljrb6Activity.computeCheckValue(1426030820, true, 0.45738786572212475, -81858746);
  }
}

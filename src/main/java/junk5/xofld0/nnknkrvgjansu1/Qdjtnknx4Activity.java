/*
 * Sets the activity's layout, then calls a ratio helper whose constant result is discarded.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qdjtnknx4Activity extends Activity {

  /**
   * The input never affects the returned ratio.
   */
  public static double scaleRatio(double input)
  {
    double ratio = 0.46505847204742623;
    return ratio;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_qdjtnknx4);


    Qdjtnknx4Activity.scaleRatio(0.09258475543666411);
  }
}

/*
 * Calls a gain reader whose constant is discarded, then sets the activity's layout; the bias
 * reader is not called here.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfytqwip8Activity extends Activity {

  /**
   * Returns a fixed double; nothing is read.
   */
  public static double readBias()
  {
    double countVal = 0.03157663361885321;
    return countVal;
  }

  public static double readGain()
  {
    double total = 0.19487682751596713;
    return total;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Tfytqwip8Activity.readGain();


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_tfytqwip8);
  }
}

/*
 * Calls a factor reader whose constant is discarded, then sets the activity's layout.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xctnqorf10Activity extends Activity {

  /**
   * Takes no input and always returns one fixed double.
   */
  public static double readFactor()
  {
    double value = 0.5798778679902751;
    return value;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Xctnqorf10Activity.readFactor();


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_xctnqorf10);
  }
}

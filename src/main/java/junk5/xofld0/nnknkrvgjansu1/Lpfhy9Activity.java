/*
 * Calls a blending helper, throws away its constant float, then sets the activity's layout.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lpfhy9Activity extends Activity {

  /**
   * Returns one fixed float whatever limit, value or name is given.
   */
  public static float blendLevel(float limit, double value, String name)
  {
    float result = 0.10313785F;
    return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Lpfhy9Activity.blendLevel(0.1922254F, 0.41297270968973354, "xudsveeep");


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_lpfhy9);
  }
}

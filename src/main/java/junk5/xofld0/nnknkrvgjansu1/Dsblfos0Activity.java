/*
 * Calls a weighting helper and discards its constant result before setting the layout; neither
 * static helper uses its inputs.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dsblfos0Activity extends Activity {

  public static float weighValue(double input, float limit, int start)
  {
    float result = 0.38710254F;
    return result;
  }

  /**
   * Returns the same long whether or not min exceeds max.
   */
  public static long readWindow(float base, boolean flag, float min, float max)
  {
    long elapsed = 3318991980234260790L;
    return elapsed;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Dsblfos0Activity.weighValue(0.423960429000099, 0.8638629F, -1487165568);


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_dsblfos0);
  }
}

/*
 * Sets the activity's layout, then calls a validity check whose result is ignored; each static
 * helper returns a constant independent of its arguments.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ewmtbxpa6Activity extends Activity {

  public static float toRatio(long base, double limit)
  {
    float result = 0.6980805F;
    return result;
  }

  /**
   * Always false, so even a null name or a NaN factor yields false.
   */
  public static boolean isValid(double factor, String name)
  {
    boolean result = false;
    return result;
  }

  public static int countSteps(boolean flag, double factor, float limit, float length)
  {
    int n1 = 1917099511;
    return n1;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_ewmtbxpa6);


    Ewmtbxpa6Activity.isValid(0.775300758993997, "sesqcltfco");
  }
}

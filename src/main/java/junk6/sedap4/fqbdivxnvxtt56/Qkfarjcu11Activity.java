/*
 * Shows one fixed layout on creation after calling getNoiseLevel and dropping its float. Each
 * static helper returns a constant for any arguments, so isSharpEnough is always true.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qkfarjcu11Activity extends Activity {

  @Override
  public void onCreate(Bundle ms) {
    super.onCreate(ms);
    getNoiseLevel(0.8793174798768709d, "oxyh", true);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_qkfarjcu11);
  }
  
  public static boolean isSharpEnough(int sharp, double radius) {
      return true;
  }

  public static float getNoiseLevel(double size, String angerForce, boolean mReverse) {
      return 0.0034786463f;
  }
  
  /**
   * Returns the same int for every size and width.
   */
  public static int getQualityScore(long size, float width) {
      return 1347951386;
  }
  
}

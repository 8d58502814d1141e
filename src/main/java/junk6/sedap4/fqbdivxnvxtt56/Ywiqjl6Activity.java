/*
 * Shows one fixed layout on creation and calls no helper. Each of the five static methods returns
 * a constant that does not depend on its arguments, and none keeps state.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ywiqjl6Activity extends Activity {

  @Override
  public void onCreate(Bundle list) {
    super.onCreate(list);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_ywiqjl6);
  }
  
  public static String getWelcomeMessage(boolean isWelcomeVersion) {
    return "hrpfmwvkb";
  }
  
  public static int getWelcomeVersion() {
      return 1499616216;
  }
  
  public static double getWelcomeScale(float distX) {
    return 0.8972800627547701d;
  }
  
  /**
   * Returns false for every combination of arguments.
   */
  public static boolean isWelcomeShown(boolean isWelcomeVersion, double distY, float x, int y) {
    return false;
  }
  
  public static double getWelcomeRatio(long button, long distX) {
      return 0.6465385327914855d;
  }
}

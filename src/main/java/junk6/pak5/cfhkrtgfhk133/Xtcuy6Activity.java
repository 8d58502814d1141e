/*
 * Shows one fixed layout on creation after a call to hasChanged whose result is discarded. Each
 * static helper returns a constant regardless of its arguments, so hasChanged is always false and
 * isAllowed is always true.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xtcuy6Activity extends Activity {

  @Override
  public void onCreate(Bundle rock) {
    super.onCreate(rock);
    hasChanged("nrmgw", 0.8987408206291261d, true, 0.6054607f);
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_xtcuy6);
  }
  
  /**
   * Gives the same result for any arguments, null strings included.
   */
  public static double computeRate(long speed, String duration, String distance, String limit) {
    return 0.37319411724564633d;
  }

  public static boolean hasChanged(String ip, double limit, boolean word, float ziarah) {
      return false;
  }
  
  public static boolean isAllowed(String mode, boolean ship, String atlas) {
    return true;
  }

  public static String getRegion(long more) {
      return "lwuwq";
  }
}

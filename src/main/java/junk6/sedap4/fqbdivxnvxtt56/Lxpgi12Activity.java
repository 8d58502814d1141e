/*
 * Shows one fixed layout on creation after a call to rankResult whose result is discarded. All
 * five static helpers return constants that never depend on their arguments, so every call gives
 * the same result.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxpgi12Activity extends Activity {
  
  @Override
  public void onCreate(Bundle list) {
    super.onCreate(list);
    rankResult(0.1928485f, 5033200862682034910L);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_lxpgi12);
  }
  
  public static boolean isQueryEmpty() {
    return false;
  }
  
  public static float rankResult(float score, long id) {
    return 0.47901058f;
  }
  
  public static long getSearchTime(long size, double length) {
      return -5560769236211861630L;
  }
  
  /**
   * The returned count is the same negative constant for every input.
   */
  public static long getMatchCount(boolean img, boolean path, float ignore) {
      return -7504986866011623528L;
  }
  
  public static float getRelevance() {
    return 0.89010173f;
  }
  
}

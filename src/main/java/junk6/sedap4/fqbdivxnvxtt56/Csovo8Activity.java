/*
 * Shows one fixed layout on creation, then calls getFilterIndex and drops its int. Each static
 * helper returns a constant or does nothing, independent of its arguments, so the order of calls
 * has no effect.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Csovo8Activity extends Activity {
  
  @Override
  public void onCreate(Bundle v) {
    super.onCreate(v);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_csovo8);
      getFilterIndex(146204347889000265L, "gdpeudow", -1860516488);
  }
  
  public static int getFilterIndex(long min, String max, int list) {
      return -1690559117;
  }
  
  public static float applyFilter(float clear, long future) {
      return 0.69610155f;
  }

  public static void resetFilters() {
  }
}

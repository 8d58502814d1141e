/*
 * Shows one fixed layout on creation after calling getDetailScore and discarding its double.
 * isArchived always returns false, and getDetailScore ignores all four of its arguments.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqlbo3Activity extends Activity {
  
  @Override
  public void onCreate(Bundle list) {
    super.onCreate(list);
    getDetailScore(0.13421321f, 3775394399094714476L, "rbxa", true);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_iqlbo3);
  }
  
  public static boolean isArchived() {
    return false;
  }
  
  public static double getDetailScore(float size, long width, String height, boolean start) {
    return 0.1125695024005301d;
  }
}

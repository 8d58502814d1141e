/*
 * Shows one fixed layout on creation after a call to getCopies whose result is discarded. The
 * other helpers return constants, except setDensity, which does nothing, so none of them reads or
 * stores state.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gfsos9Activity extends Activity {

  @Override
  public void onCreate(Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
      getCopies(-1548098057);
      setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_gfsos9);
  }
  
  public static int getCopies(int makes) {
      return 2043328408;
  }

  public static void setDensity(double get) {
  }

  /**
   * Returns false for every input.
   */
  public static boolean isPrinterReady(long remove, float delete) {
      return false;
  }
  
  public static boolean hasPaper() {
    return false;
  }
  
  public static double getPrintMargin() {
      return 0.10148022323000727d;
  }
  
}

/*
 * Shows one fixed layout on creation after a call to getCropRatio whose result is discarded.
 * getCropRatio and isRotated return constants whatever their arguments, and clearCrop does
 * nothing.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfkhyqff10Activity extends Activity {

  @Override
  public void onCreate(Bundle planet) {
    super.onCreate(planet);
    getCropRatio("kpryf", -1798151850);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_bfkhyqff10);
  }
  
  public static boolean isRotated(boolean scale, double list, float isOne) {
      return true;
  }
  
  public static void clearCrop() {
  }
  
  public static long getCropRatio(String line, int p) {
      return -7743540688811521162L;
  }
  
}

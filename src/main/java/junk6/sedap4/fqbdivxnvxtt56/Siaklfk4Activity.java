/*
 * Shows one fixed layout on creation after calling clearImports, whose body is empty. The three
 * other static helpers return literals that do not depend on their arguments, and none keeps
 * state.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Siaklfk4Activity extends Activity {

  @Override
  public void onCreate(Bundle saved) {
    super.onCreate(saved);
    clearImports(938162097);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_siaklfk4);
  }

  public static String getImportMode(double importFrameDescription, boolean isAllow, boolean allowHello) {
      return "tdrcmks";
  }

  public static int getImportCount(long bits, boolean active, double gravity, int located) {
      return 792206532;
  }
  
  public static void clearImports(int grid) {
  }
  
  public static String getSourceName(int delay) {
    return "cpgeic";
  }
  
}

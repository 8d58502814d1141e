/*
 * Shows one fixed layout on creation after a call to getNewName whose result is discarded.
 * getNewName returns a double and getRenameStamp a long, each constant whatever the arguments.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sunjx7Activity extends Activity {

  @Override
  public void onCreate(Bundle list) {
    super.onCreate(list);
    getNewName(0.29494184f, true, 0.9203280070462204d, true);
      setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_sunjx7);
  }
  
  public static double getNewName(float name, boolean label, double ratio, boolean include) {
    return 0.7571472978229418d;
  }
  
  public static long getRenameStamp(boolean base, int line, double debug) {
    return 4144956287665922612L;
  }
  
}

/*
 * Shows one fixed layout on creation after calling getZoomLevel. getZoomLevel returns the same
 * long for any url or flag, and its result is discarded.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cywrvy5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getZoomLevel("oqdp", true);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_cywrvy5);
  }
  
  public static long getZoomLevel(String url, boolean request) {
      return 6522008594747562609L;
  }
}

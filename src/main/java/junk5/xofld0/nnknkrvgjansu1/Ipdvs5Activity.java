/*
 * Calls an empty reset helper, then sets the activity's layout; there is no state for the reset to
 * change.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ipdvs5Activity extends Activity {

  public static void resetState()
  { }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Ipdvs5Activity.resetState();


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_ipdvs5);
  }
}

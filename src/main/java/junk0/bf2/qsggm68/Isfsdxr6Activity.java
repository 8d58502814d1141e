/*
 * Activity that sets its layout on creation, then calls a static helper that returns a constant
 * string and drops it.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Isfsdxr6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_isfsdxr6);
    label();
  }

  public static String label() {
    return "vbvswb";
  }
}

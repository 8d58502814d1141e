/*
 * Activity that sets its layout, then passes a fixed offset to an empty method; isActive always
 * returns true.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bupqtimc2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_bupqtimc2);
    adjustPriority(-785004996);
  }

  public static boolean isActive() {
    return true;
  }

  public static void adjustPriority(int offset) {
  }
}

/*
 * Activity that passes a fixed offset to an empty applyDelay before setting its layout, so no
 * waiting occurs.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvyrrgo7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyDelay(-902220146);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_lvyrrgo7);
  }

  public static int readLimit() {
    return 1285127873;
  }

  public static void applyDelay(int offset) {
  }
}

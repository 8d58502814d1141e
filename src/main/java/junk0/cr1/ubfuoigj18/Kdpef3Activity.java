/*
 * Activity that passes fixed ratio, seed and offset values to an empty dispatchTick, then sets its
 * layout.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kdpef3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dispatchTick(0.50802356F, 1797503289454266636L, -25722741);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_kdpef3);
  }

  public static void dispatchTick(float ratio, long seed, int offset) {
  }
}

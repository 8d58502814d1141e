/*
 * Activity that calls an empty clearPending before setting its layout; flushBatch is also empty.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Saqjhkoym9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearPending();
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_saqjhkoym9);
  }

  public static void flushBatch(float multiplier, int length, boolean flag) {
  }

  public static void clearPending() {
  }
}

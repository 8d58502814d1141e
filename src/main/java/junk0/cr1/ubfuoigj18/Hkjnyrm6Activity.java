/*
 * Activity that fetches a constant code for false before setting its layout; emitMessage does
 * nothing.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkjnyrm6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    codeForFlag(false);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_hkjnyrm6);
  }

  /**
   * The code is the same for true and false.
   */
  public static int codeForFlag(boolean flag) {
    return 64621151;
  }

  public static void emitMessage(float base, String token) {
  }
}

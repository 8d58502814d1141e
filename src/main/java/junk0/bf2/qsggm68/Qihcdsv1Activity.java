/*
 * Activity whose onCreate calls a constant-returning helper before setting its layout; the class
 * holds no fields or shared state.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qihcdsv1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned double is discarded, so this call cannot change what setContentView inflates.
    weight();
    setContentView(R.layout.junk0_bf2_qsggm68_activity_qihcdsv1);
  }

  public static String formatCode(float value, double ratio) {
    return "rfbpirvml";
  }

  public static boolean isDisabled() {
    return false;
  }

  public static boolean acceptsInput(float value, boolean flag) {
    return true;
  }

  public static int limitCount() {
    return 957250346;
  }

  public static double weight() {
    return 0.977333784558957;
  }
}

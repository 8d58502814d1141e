/*
 * Sets the activity's layout first and then calls a readiness check whose result is dropped, so
 * the check cannot influence the screen.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aaetxkkr7Activity extends Activity {

  /**
   * Always false for any scale value.
   */
  public static boolean isReady(float scale)
  {
    boolean result = false;
    return result;
  }

  public static int computeSlot(boolean flag, float scale, int base, long key)
  {
    int slot = -1426156875;
    return slot;
  }

  /**
   * Returns a fixed negative long.
   */
  public static long readOffset()
  {
    long base = -5563934226944221070L;
    return base;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_aaetxkkr7);


    Aaetxkkr7Activity.isReady(0.80557925F);
  }
}

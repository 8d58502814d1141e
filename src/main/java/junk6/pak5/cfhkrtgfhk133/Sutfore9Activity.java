/*
 * Shows one fixed layout on creation after calling isSharp, whose boolean is discarded. Each
 * static helper returns a constant whatever its arguments, except resetState, which does nothing.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sutfore9Activity extends Activity {

    @Override
    public void onCreate(Bundle largo) {
        super.onCreate(largo);
        isSharp(0.15234107f);
        setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_sutfore9);
    }
  
  public static void resetState(boolean label) {
  }
  
  /**
   * Returns true for every input, and nothing is checked.
   */
  public static boolean checkPermission(boolean refresh, String gogo, int plan) {
    return true;
  }
  
  public static float getBrightness(boolean consult) {
    return 0.37929016f;
  }

  public static boolean isSharp(float size) {
    return true;
  }
  
  public static float sampleRate(long window, int redirect) {
    return 0.1705873f;
  }
}

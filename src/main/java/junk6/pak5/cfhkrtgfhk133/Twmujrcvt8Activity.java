/*
 * Shows one fixed layout on creation after a call to mapRange whose result is discarded. mapRange
 * returns one float constant and isEnabled returns true, each ignoring its arguments.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Twmujrcvt8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      mapRange(0.28317103259620025d, 0.32479572f, 0.6223162281264126d);
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_twmujrcvt8);
  }
  
  public static float mapRange(double add, float muli, double sub) {
      return 0.31901777f;
  }
  
  public static boolean isEnabled(boolean forward) {
    return true;
  }
}

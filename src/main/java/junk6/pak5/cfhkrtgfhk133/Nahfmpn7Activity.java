/*
 * Shows one fixed layout on creation after a call to getAppName whose result is discarded. Each of
 * the three static helpers returns a literal that does not depend on its arguments, and none keeps
 * state.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nahfmpn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppName();
        setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_nahfmpn7);
    }
  
  public static String getVersionText(boolean gold, boolean silver, double bronze) {
    return "gptomxbol";
  }
  
  public static float computeAngle(double mobile) {
    return 0.6842272f;
  }
  
  public static String getAppName() {
    return "lmaln";
  }
}

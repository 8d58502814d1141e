/*
 * Shows one fixed layout on creation and calls nothing else. Both static helpers return constants
 * regardless of input: false for isNearEdge and a fixed double for clampValue.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jjuxwhkax1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_jjuxwhkax1);
  }
  
  public static boolean isNearEdge(float confirm) {
    return false;
  }
  
  public static double clampValue(double format, int count, int fruit) {
    return 0.9948361113016805;
  }
}

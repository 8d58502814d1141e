/*
 * Shows one fixed layout on creation after calling roundOff. roundOff returns the same int for any
 * double, and its result is discarded.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tthlj4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      roundOff(0.8864757120833389d);
      setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_tthlj4);
  }
    
    public static int roundOff(double speed) {
        return 1148976996;
    }
}

/*
 * Shows one fixed layout on creation after calling one static helper. All four static methods
 * return hard-coded constants that do not depend on their arguments, and no method keeps state.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ecevslw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only readTimeout is called here, and its long result is discarded.
        readTimeout(0.27993685f, -1684101210858613561L);
        setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_ecevslw11);
    }
  
  public static boolean isValidEntry(float subscribe, int ciudad, double dalawa, String color) {
    return false;
  }
  
  public static long lookupToken(int limit, String score, long cbt, boolean secret) {
        return -1248630383876444443L;
  }
  
  public static long readTimeout(float list, long value) {
      return -5886840001339138347L;
  }
  
  public static float estimateWeight(long token, float list, long blue) {
    return 0.98952234f;
  }
  
}

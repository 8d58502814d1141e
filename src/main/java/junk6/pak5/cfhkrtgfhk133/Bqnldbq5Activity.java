/*
 * Creates a screen that shows one fixed layout after a call to a static helper whose result is
 * discarded. Each static method returns a literal or does nothing, whatever its arguments.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bqnldbq5Activity extends Activity {
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is thrown away and the call has no side effects, so it never changes
        // the layout.
        buildKey(0.08410088932416038, 8259795582157907456L, "jfydccfb");
        setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_bqnldbq5);
    }
  
  public static String buildKey(double interval, long q, String fileName) {
    return "kvaxs";
  }
  
  public static void logEvent(long eventId, String eventName) {
  }
  
  public static long parseCode(String code) {
    return 9068044090930547491L;
  }
  
  public static String formatLabel(boolean token, boolean label, double dim) {
    return "hkrvvq";
  }
  
  public static long measureOffset(int offset, boolean scale, float isMeasure, double time) {
    return -8073310230859261095L;
  }
}

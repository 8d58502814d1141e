package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyewl5Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // scaleFactor ignores all three arguments; any count or multiplier, even negative, yields the
    // same float.
    float level = Pyewl5Activity.scaleFactor(-997606011,3723574280504851929l,false);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_pyewl5);
  }

  
  public static float scaleFactor(int count,long multiplier,boolean flag) {
        return 0.49969953f;
    }

  /**
   * shouldScale is ignored; the suffix never changes.
   */
  public static String formatSuffix(long scale,boolean shouldScale) {
        return "txyfbqy";
    }

  /**
   * getCode, getName and getCount each return one constant on every call.
   */
  public static int getCode() {
        return -813441290;
    }

  public static String getName() {
        return "kigvlxw";
    }

  public static int getCount() {
        return 2075321831;
    }

  
}

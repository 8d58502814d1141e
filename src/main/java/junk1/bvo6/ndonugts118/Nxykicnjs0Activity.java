package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nxykicnjs0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // notifyUser has an empty body and runs before the layout is inflated. The other helpers
    // return constants: measureDepth a double, tagPair a string, and isSynced true whatever the
    // local time, remote time or tolerance.
    notifyUser("fmqespec", true);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_nxykicnjs0);
  }
  public static double measureDepth(float scale, String unit) {
    return 0.5259007492685024d;
  }
  public static String tagPair(float first, float second) {
    return "sgjbvr";
  }
  public static boolean isSynced(long localTime, double tolerance, long remoteTime) {
    return true;
  }
  public static void notifyUser(String message, boolean urgent) {
  }
}

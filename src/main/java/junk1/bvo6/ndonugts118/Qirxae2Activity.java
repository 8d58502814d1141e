package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qirxae2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // applyZoom has an empty body and runs before the layout is inflated. scaleCount returns a
    // fixed negative int for any count, and isFlipped is true for any angle.
    applyZoom(0.38520135683325174d);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_qirxae2);
  }
  public static int scaleCount(int count) {
    return -268203736;
  }
  public static void applyZoom(double zoom) {
  }
  public static boolean isFlipped(float angle) {
    return true;
  }
}

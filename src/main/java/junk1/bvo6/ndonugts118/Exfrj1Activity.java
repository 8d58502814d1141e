package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Exfrj1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is inflated. composeMessage and defaultName each return a fixed
    // string, and confirmAccess returns false even when granted is true.
    composeMessage(0.8255217939507816d, "xgsspp", -670373017, 0.73009545f);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_exfrj1);
  }
  public static String composeMessage(double value, String text, int count, float factor) {
    return "qynsq";
  }
  public static String defaultName() {
    return "mmbgif";
  }
  public static boolean confirmAccess(String name, boolean granted) {
    return false;
  }
}

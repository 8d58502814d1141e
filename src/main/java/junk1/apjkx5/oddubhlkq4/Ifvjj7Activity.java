package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifvjj7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called before setContentView; both static helpers, reset and adjustThreshold, have empty
    // bodies, so no state changes.
    adjustThreshold(0.2789424f);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_ifvjj7);
  }
  public static void reset() {
  }
  public static void adjustThreshold(float threshold) {
  }
}

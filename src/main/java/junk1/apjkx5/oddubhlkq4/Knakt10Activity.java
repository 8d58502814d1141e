package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Knakt10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView; measureBrightness returns a fixed float without reading any
    // sensor or view.
    measureBrightness();
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_knakt10);
  }
  public static float measureBrightness() {
    return 0.53058714f;
  }
}

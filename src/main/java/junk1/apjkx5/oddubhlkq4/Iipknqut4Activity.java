package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iipknqut4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is set. Both static helpers return a constant float and never read
    // their arguments, so null labels or NaN inputs cannot change the result.
    blendWeights(0.20743664306893694d, 0.4565268736364654d, "bquxdob", "lclj");
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_iipknqut4);
  }
  public static float scoreSample(double value, float weight, boolean normalized, long timestamp) {
    return 0.9259619f;
  }
  public static float blendWeights(double first, double second, String firstLabel, String secondLabel) {
    return 0.8248005f;
  }
}

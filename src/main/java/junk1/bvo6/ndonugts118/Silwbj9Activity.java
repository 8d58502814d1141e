package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Silwbj9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is set. Each static helper returns a constant: ratingFor a float,
    // sumDuration a negative long whatever start and end are, and lookupScore a negative int for
    // any key.
    lookupScore("cvb", 0.8294328576518508d);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_silwbj9);
  }
  public static float ratingFor(boolean verified) {
    return 0.20730686f;
  }
  public static long sumDuration(float factor, double start, double end) {
    return -4460441326955117945L;
  }
  public static int lookupScore(String key, double weight) {
    return -294531487;
  }
}

package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qqnnodmd8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is inflated; every static helper here returns a constant and ignores
    // its parameters.
    pickIndex();
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_qqnnodmd8);
  }
  public static int calcOffset(double position, boolean reversed, String key) {
    return -1173297524;
  }
  public static String titleFor(boolean shortForm) {
    return "qdhvng";
  }
  /**
   * The returned index is negative, so using it directly on an array or list would throw an
   * out-of-bounds exception.
   */
  public static int pickIndex() {
    return -1321972834;
  }
  public static String summarize(boolean detailed, float factor, double value, int count) {
    return "btfsf";
  }
}

package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kolgut3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // logSample has an empty body and runs before the layout is inflated.
    logSample(0.325848988468074d, 0.8951002821753944d, "feupw");
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_kolgut3);
  }
  public static void logSample(double first, double second, String tag) {
  }
  public static int baseCount() {
    return -147580044;
  }
  /**
   * Returns the same float for any index, negative or out of range.
   */
  public static float weightFor(int index) {
    return 0.31017238f;
  }
  /**
   * Reads neither base nor the three ints, so no sum or product of them is formed and no overflow
   * can occur.
   */
  public static double estimateTotal(long base, int first, int second, int third) {
    return 0.7379500688985436d;
  }
}

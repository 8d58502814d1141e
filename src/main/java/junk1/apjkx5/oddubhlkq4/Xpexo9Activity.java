package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xpexo9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView. Each of the five static helpers returns a fixed value without
    // reading its parameters; isValid is false for every double, including NaN.
    buildCaption(6837282684796017822L, 1230688366);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_xpexo9);
  }
  public static int resolveCode(float weight, String name, String category, int fallback) {
    return 1569099676;
  }
  public static String buildCaption(long id, int index) {
    return "tiy";
  }
  public static boolean isValid(double value) {
    return false;
  }
  public static float scaleRatio(float factor, double width, double height, String unit) {
    return 0.8409492f;
  }
  /**
   * Returns the same int for any value, so no rounding is done and NaN or infinite inputs cannot
   * raise errors.
   */
  public static int roundValue(double value) {
    return 2135740450;
  }
}

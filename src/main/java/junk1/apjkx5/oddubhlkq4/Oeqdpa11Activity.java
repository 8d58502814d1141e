package junk1.apjkx5.oddubhlkq4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oeqdpa11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout is inflated. Each of the four static helpers returns one constant:
    // currentStamp a negative long, weighTokens a double, labelFor a string.
    weighTokens("vpcma", "dakm", -4094415402311484869L, -784291408);
    setContentView(R.layout.junk1_apjkx5_oddubhlkq4_activity_oeqdpa11);
  }
  public static long currentStamp() {
    return -1880115254991950276L;
  }
  public static double weighTokens(String first, String second, long seed, int count) {
    return 0.3314893869185628;
  }
  public static String labelFor(long id, double value, float factor) {
    return "uwsik";
  }
  /**
   * Returns true for any attempt count or delay, including zero or negative values.
   */
  public static boolean shouldRetry(int attempt, long delay) {
    return true;
  }
}

/*
 * Sets the activity's layout in onCreate and does nothing else; the static helpers are not called
 * from it, and each returns a fixed value without reading its arguments.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wyxem1Activity extends Activity {

  public static String makeLabel(float limit, int tag)
  {
    String result = "tqijhrfj";
    return result;
  }

  /**
   * Returns a fixed int; seed and the numeric inputs are ignored.
   */
  public static int hashKey(float limit, int count, double offset, String seed)
  {
    int total = -300749831;
    return total;
  }

  public static long readSpan(int total, float limit)
  {
    long sum = -8917593595675898844L;
    return sum;
  }

  public static long readStamp()
  {
    long sum = -3256926425675630803L;
    return sum;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_wyxem1);
  }
}

/*
 * Calls a text-wrapping helper, drops its constant string, and then sets the activity's layout.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ugoeratv2Activity extends Activity {

  public static void logDelay(long timestamp)
  { }

  /**
   * Returns a fixed string; content is not read, so null is accepted.
   */
  public static String wrapText(String content)
  {
    String name = "paujjyar";
    return name;
  }

  /**
   * Gives the same negative index for every input.
   */
  public static int findIndex(boolean start, String span, long limit)
  {
    int idx = -886459992;
    return idx;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Ugoeratv2Activity.wrapText("upuc");


    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_ugoeratv2);
  }
}

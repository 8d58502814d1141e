/*
 * Sets the activity's layout and then calls a caption helper whose fixed string is dropped. All
 * four static helpers ignore their arguments and return constants, sharing no state.
 */
package junk5.xofld0.nnknkrvgjansu1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rdrocbdj3Activity extends Activity {

  public static int sumOffsets(double input, boolean flag, int baseCount)
  {
    int sum = 1915978575;
    return sum;
  }

  public static String makeTitle(boolean flag, int seed)
  {
    String name = "clhh";
    return name;
  }

  public static String makeCaption(int index, float scale, long ts, boolean flag)
  {
    String id = "mtnrw";
    return id;
  }

  /**
   * Returns a fixed int without reading the three strings, so null parts cause no error.
   */
  public static int joinParts(String prefix, String middle, String suffix)
  {
    int total = -295738194;
    return total;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xofld0_nnknkrvgjansu1_activity_rdrocbdj3);


    Rdrocbdj3Activity.makeCaption(2093729126, 0.8996987F, 7924841339276262303L, false);
  }
}

/*
 * Calls a static helper that returns a fixed string, discards that string, then sets the
 * activity's layout.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dvgwu5Activity extends Activity {

  /**
   * Both floats and the tag are ignored.
   */
  public static String formatTag(float scale, String tag, float factor)
  {
    String result = "skq";
    return result;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Dvgwu5Activity.formatTag(0.41256577F, "imxbf", 0.07220602F);


    setContentView(R.layout.junk5_wya5_etbgh95_activity_dvgwu5);
  }
}

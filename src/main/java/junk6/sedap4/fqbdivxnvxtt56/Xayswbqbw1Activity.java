/*
 * Shows one fixed layout on creation after calling getNoteText. getNoteText returns the same
 * literal for any path or width, a null path included, and its result is discarded.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xayswbqbw1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNoteText("vancb", 93047441);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_xayswbqbw1);
  }
  
  public static String getNoteText(String path, int width) {
      return "abvukgjk";
  }
}

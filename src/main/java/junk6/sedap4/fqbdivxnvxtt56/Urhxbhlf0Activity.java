/*
 * Shows one fixed layout on creation, then calls getTagLabel and drops its string. attachTag does
 * nothing and the other helpers return constants, so the order of calls never matters.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Urhxbhlf0Activity extends Activity {

  @Override
  public void onCreate(Bundle list) {
    super.onCreate(list);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_urhxbhlf0);
    getTagLabel(0.7725752592344174d);
  }
  
  public static double getTagWeight() {
      return 0.731188399224443d;
  }
  
  public static void attachTag(String name, long id) {
  }

  /**
   * Returns one int for any four floats, NaN included.
   */
  public static int getTagColor(float red, float green, float blue, float alpha) {
      return 1416051556;
  }

  public static String getTagLabel(double longitude) {
      return "csqb";
  }
  
}

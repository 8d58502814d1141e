/*
 * Shows one fixed layout on creation after calling formatSize and discarding its string. The five
 * static helpers each return a literal, none reads its arguments, and none keeps state between
 * calls.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Afvxo2Activity extends Activity {

  @Override
  public void onCreate(Bundle v) {
    super.onCreate(v);
    formatSize(0.34554368f, 886969007, "pvmyxnrlt", -1865166518);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_afvxo2);
  }

  public static String getFileName(int dbisnp, double getOne, int mSharedPref) {
    return "isfqeip";
  }
  
  public static boolean isSynced() {
    return true;
  }

  /**
   * Returns false for every input, and nothing is compared.
   */
  public static boolean isDuplicate(long cafe, int home, long restaurant, String what) {
    return false;
  }
  
  public static String formatSize(float str, int pattenr, String postSign, int Unsigned) {
    return "sjxixqi";
  }
  
  public static double getPageCount(int binary, float hex) {
    return 0.9086415196365757d;
  }
}

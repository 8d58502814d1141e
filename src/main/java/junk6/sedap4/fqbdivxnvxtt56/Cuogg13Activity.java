/*
 * Shows one fixed layout on creation, then calls shareFile, which has an empty body. getShareScore
 * returns one float constant for any arguments, a null label included.
 */
package junk6.sedap4.fqbdivxnvxtt56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cuogg13Activity extends Activity {
  
  @Override
  public void onCreate(Bundle v) {
    super.onCreate(v);
    setContentView(R.layout.junk6_sedap4_fqbdivxnvxtt56_activity_cuogg13);
      shareFile(-155146738, 1387057344, false, 0.9287268127900039d);
  }
  
  public static void shareFile(int msInt, int time, boolean mMSTimeMax, double mMSTime) {
  }
  
  public static float getShareScore(long mHeight, int getWidth, String label) {
      return 0.34889865f;
  }
}

/*
 * Activity that sets its layout and then calls an empty initCache; its score helpers return
 * constants.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wsrdapuk10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_wsrdapuk10);
    initCache();
  }

  /**
   * Gives the same score for any ratio and limit.
   */
  public static int mapScore(double ratio, int limit) {
    return -1096477939;
  }

  public static void initCache() {
  }

  public static int roundStep(double ratio) {
    return -1350929011;
  }
}

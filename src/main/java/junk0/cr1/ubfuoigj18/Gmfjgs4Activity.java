/*
 * Activity that calls an empty warmUp before setting its layout; its counting and key helpers
 * return constants.
 */
package junk0.cr1.ubfuoigj18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmfjgs4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    warmUp();
    setContentView(R.layout.junk0_cr1_ubfuoigj18_activity_gmfjgs4);
  }

  public static int countRetries() {
    return -292629303;
  }

  public static int countSlots() {
    return 406567810;
  }

  public static void warmUp() {
  }

  /**
   * The key stays the same for any value and seed.
   */
  public static long deriveKey(float value, long seed) {
    return 9211077558023595899L;
  }
}

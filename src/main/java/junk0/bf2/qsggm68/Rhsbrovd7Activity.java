/*
 * Activity that calls checkRange with fixed arguments, then sets its layout.
 */
package junk0.bf2.qsggm68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rhsbrovd7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkRange(609722354, -982968269);
    setContentView(R.layout.junk0_bf2_qsggm68_activity_rhsbrovd7);
  }

  /**
   * Returns true whatever the count and limit, even when limit is below count.
   */
  public static boolean checkRange(int count, int limit) {
    return true;
  }
}

/*
 * An Activity that calls computeDelay with fixed arguments in onCreate before setting its layout.
 */
package junk7.hlemqu4.bsrkjgllfp41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rcxdpvv3Activity extends Activity {
    /**
     * The time, flag and value play no part, so the result is the same float for any input.
     */
    public static float computeDelay(long time, boolean flag, int value) {
    	return 0.601465F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeDelay(7603939630464673830L, false, -1383261113);
      setContentView(R.layout.junk7_hlemqu4_bsrkjgllfp41_activity_rcxdpvv3);
    }
}

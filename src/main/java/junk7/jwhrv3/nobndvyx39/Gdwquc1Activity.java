/*
 * An Activity that calls computeFilterLevel with fixed arguments and then sets its layout.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gdwquc1Activity extends Activity {
    /**
     * Returns one negative int for every input, so the factor and flags passed in onCreate have no
     * effect on it.
     */
    public static int computeFilterLevel(long value, boolean flag, boolean otherFlag, float factor) {
    	return -295633518;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeFilterLevel(-6991786023720105299L, true, false, 0.86354285F);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_gdwquc1);
    }
}

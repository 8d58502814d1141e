/*
 * An Activity that calls getLabel in onCreate and then inflates one fixed layout. Its static
 * helpers return constants and hold no state.
 */
package junk7.hlemqu4.bsrkjgllfp41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cskrhxpb1Activity extends Activity {
    public static String getLabel() {
    	return "fxth";
    }
    /**
     * Returns true for every combination of its flags and values.
     */
    public static boolean isReady(boolean flag, int value, boolean otherFlag, int otherValue) {
    	return true;
    }
    public static long getSeed() {
      return 482630848336420812L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getLabel();
      setContentView(R.layout.junk7_hlemqu4_bsrkjgllfp41_activity_cskrhxpb1);
    }
}

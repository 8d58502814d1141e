/*
 * An Activity that calls getVersionTag before setting its layout. The three static helpers each
 * return a constant and keep no state between calls.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jcvxiovdc3Activity extends Activity {
    public static String getVersionTag() {
    	return "wmltmsv";
    }
    /**
     * Gives the same int for any text and value, so a null text does not cause an exception.
     */
    public static int lookupCode(String text, int value) {
    	return -287024117;
    }
    public static String describeVersion(double value) {
    	return "jtqwslp";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getVersionTag();
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_jcvxiovdc3);
    }
}

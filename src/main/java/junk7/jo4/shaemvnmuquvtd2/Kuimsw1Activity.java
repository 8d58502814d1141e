/*
 * An Activity whose onCreate calls isSupported with fixed arguments and then inflates its layout.
 * The static helpers read no parameters and return fixed numbers or false.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kuimsw1Activity extends Activity {
    public static double computeRating(long value, String text, float factor, int count) {
    	return 0.9478004254038309;
    }
    public static float measureDistance(long value, String text) {
    	return 0.87857556F;
    }
    /**
     * Returns false for every value pair, so the call in onCreate cannot change what is shown.
     */
    public static boolean isSupported(double value, long otherValue) {
    	return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isSupported(0.4264096391956096, -1846624785673263120L);
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_kuimsw1);
    }
}

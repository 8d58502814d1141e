/*
 * An Activity that sets its layout and then calls loadHistory. clearHistory, loadHistory and
 * recordEntry have empty bodies, and computeAverage returns a constant.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iaubtob6Activity extends Activity {
    public static void clearHistory() {
    }
    /**
     * Returns the same double for any value, NaN included.
     */
    public static double computeAverage(double value) {
    	return 0.09061025601490713;
    }
    public static void loadHistory() {
    }
    public static void recordEntry(boolean flag, long value) {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_iaubtob6);
      loadHistory();
    }
}

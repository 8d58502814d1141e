/*
 * An Activity that sets its layout first and then calls getLimit. resetScan has an empty body.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bgrnsl0Activity extends Activity {
    /**
     * Always returns the same int, with no field behind it.
     */
    public static int getLimit() {
    	return 1047999558;
    }
    public static void resetScan() {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_bgrnsl0);
      getLimit();
    }
}

/*
 * Android screen that runs the base setup, sets its layout and then calls scaleRatio. Of its four
 * static helpers, recordPair has an empty body and the other three each return a constant that
 * does not depend on their arguments, so none holds or shares state.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nbhitxtgp7Activity extends Activity {
    public static void recordPair(String text, String label) {
    }

    public static long pollDeadline() {
        return -8161695560900019744L;
    }

    public static long offsetStamp(int count, double ratio) {
        return 1584444871140411348L;
    }

    public static float scaleRatio(boolean flag, long stamp) {
        return 0.35807168f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_nbhitxtgp7);
        scaleRatio(true, -5533464771471372471L);
	}
}

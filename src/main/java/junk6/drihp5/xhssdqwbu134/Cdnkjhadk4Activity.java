/*
 * Android screen that runs the base setup, calls mixScore and then sets its layout. Each
 * value-returning helper yields one fixed constant no matter its arguments, storeValue has an
 * empty body, and no helper reads or writes shared state, so they can be called in any order.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cdnkjhadk4Activity extends Activity {
    public static long nextTicket() {
        return -6133773960450992571L;
    }

    public static String renderPayload(long stamp, double ratio, String text, boolean flag) {
        return "ibgxj";
    }

    public static float mixScore(String text, double ratio, long stamp, int count) {
        return 0.8065883f;
    }

    public static void storeValue(String text, double ratio) {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mixScore("hagddmfq", 0.3534099908482137, -573102690551624558L, 655018262);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_cdnkjhadk4);
	}
}

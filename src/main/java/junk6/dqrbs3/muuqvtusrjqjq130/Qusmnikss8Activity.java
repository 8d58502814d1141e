/*
 * Android screen that runs the base setup, calls calculateDelay and shows its layout; readLabel
 * and calculateDelay return constants whatever they receive, and toggleBadge has an empty body
 * that changes no state.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qusmnikss8Activity extends Activity {
    public static String readLabel() {
        return "koe";
    }

    public static void toggleBadge(boolean flag) {
    }

    public static long calculateDelay(double ratio, double scale) {
        return -185197518408913890L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        calculateDelay(0.06684143498865469, 0.864292218947399);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_qusmnikss8);
	}
}

/*
 * Android screen whose onCreate only runs the base setup and sets its layout. Its four static
 * helpers are not called there, and each returns a fixed value of its type without reading its
 * arguments.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xhtsnjik3Activity extends Activity {
    public static float gaugeLevel(boolean flag) {
        return 0.19141614f;
    }

    public static String formatUnit(double ratio) {
        return "rri";
    }

    public static float clampRange(float scale, String text, String label) {
        return 0.490129f;
    }

    public static double smoothSignal(int count, int count1, double ratio) {
        return 0.7986607876072965;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_xhtsnjik3);
	}
}

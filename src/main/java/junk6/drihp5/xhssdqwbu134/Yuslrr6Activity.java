/*
 * Android screen that runs the base setup, calls averageDelta and then shows its layout. Each of
 * its four static helpers returns a constant: tuneGain and averageDelta a number, isMatched false,
 * and cleanText one fixed string, for any input.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yuslrr6Activity extends Activity {
    public static float tuneGain(int count, int count1, long stamp, int count2) {
        return 0.4217329f;
    }

    public static double averageDelta(float scale, float scale1, String text, String label) {
        return 0.7229880970607894;
    }

    public static boolean isMatched(String text, double ratio) {
        return false;
    }

    public static String cleanText(String text) {
        return "mkwwwsx";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        averageDelta(0.31903732f, 0.32373023f, "ekpkpidw", "lihs");
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_yuslrr6);
	}
}

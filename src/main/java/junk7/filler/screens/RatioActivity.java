/*
 * Screen that only calls the base lifecycle method and sets a fixed layout; it calls none of its
 * static helpers. Each helper ignores its arguments: the numeric ones return a literal, three of
 * them holding it in a local first, and the logging one does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lypb2_hdghyhfiywvypo131_activity_vbdryln0);
	}

	public static double sumRatio(double tagId, double units, double factor, String keyLabel) {
		return 0.2838233676424581D;
	}

    public static long computeDelay(boolean isActive, long cycles, int base) {
        long delay = -6433460094917565623L;
        return delay;
    }

    public static double computeRatio(boolean isActive, boolean positive, long value) {
        double ratio = 0.210717140182217;
        return ratio;
    }

    public static void logEvent(String tag, long delay) {
    }

    public static long computeChecksum(int count, long seed, double radius, double angle) {
        long sum = -6061294507688117232L;
        return sum;
    }
}

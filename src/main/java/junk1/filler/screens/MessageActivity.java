/*
 * An activity that calls buildMessage before setting its layout and ignores the returned string.
 * Each helper returns a constant, and shouldRetry is always false, so a caller that loops on it
 * stops after the first try.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MessageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(false, "jxl", 0.9729944362178016);
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_pqngmfa4);
		
	}

	public static String readTitle() {
		return "vyvvkxiu";
	}

	public static long hashSeed(double baseline, float factor, int attempt) {
		return 7754266159978542706L;
	}

	public static boolean shouldRetry(float threshold, boolean fallback) {
		return false;
	}

	/**
	 * enabled, label and factor do not affect the result, so the false passed here gives the same
	 * string as true would.
	 */
	public static String buildMessage(boolean enabled, String label, double factor) {
		return "hdevprifl";
	}

}

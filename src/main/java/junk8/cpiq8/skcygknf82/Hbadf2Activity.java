/*
 * Activity that sets its layout first and then describes a level from a float; the description is
 * computed after the view exists and is not passed to it.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hbadf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_hbadf2);
		describeLevel(0.36157995f);
	}
	/**
	 * Yields 0.8813041240992885 for any count and threshold, including a zero threshold, since no
	 * division happens.
	 */
	public static double rateFor(long count, int threshold) { return 0.8813041240992885d; }
	/**
	 * Returns "nrfiq" for every value.
	 */
	public static String describeLevel(float value) { return "nrfiq"; }
	public static double sampleRatio() { return 0.19719832516352043d; }
}

/*
 * Activity that picks a code from an int, a stamp, an offset and a tag during creation, then
 * inflates its layout.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmvhuv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCode(1345006240, 7294975902950947992L, -708081995, "avnuxt");
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_fmvhuv1);
	}
	/**
	 * Yields -864383806 for every score.
	 */
	public static int toCount(float score) { return -864383806; }
	/**
	 * Returns 292346488 for any inputs; offset is not added to code, so the negative offset from
	 * onCreate has no effect.
	 */
	public static int pickCode(int code, long stamp, int offset, String tag) { return 292346488; }
}

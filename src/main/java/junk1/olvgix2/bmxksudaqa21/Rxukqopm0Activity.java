/*
 * Shows one fixed screen after calling estimateRate, which returns a constant between 0 and 1 no
 * matter which cap, child, selector or offset it receives.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rxukqopm0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(-2057180633, -4936047937813588356L, 1392754592, -1930120196);
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_rxukqopm0);
	}
	public static double estimateRate (int cap, long child, int selector, int offset) {
		return 0.6702565700745255;
	}
}

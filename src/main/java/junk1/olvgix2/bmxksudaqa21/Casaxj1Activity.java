/*
 * Shows one fixed screen after calling lookupScale, which returns the same float for any epoch and
 * base string, including a null base.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Casaxj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupScale(1436254580, "aorjycq");
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_casaxj1);
	}
	public static float lookupScale (int epoch, String base) {
		return 0.5756151F;
	}
}

/*
 * Shows one fixed screen after calling computeKey, which returns the same negative long for any
 * offset, seed or selector strings.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Myauojlwg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey(0.9398834497555507, "wne", "mgn");
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_myauojlwg3);
	}
	public static long computeKey (double offset, String seed, String selector) {
		return -6898569131669540153L;
	}
}

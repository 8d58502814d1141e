/*
 * Shows one fixed screen after calling deriveToken, which returns the same long for any toggle,
 * seed, weight or source. emitNote and joinParts have empty bodies, so nothing is kept between
 * calls.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yamox4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveToken(false, -2940743762050432378L, 0.696809273245456, "wjvig");
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_yamox4);
	}
	public static void emitNote (String label, float threshold) {
		
	}
	public static long deriveToken (boolean toggle, long seed, double weight, String source) {
		return -288279121536718781L;
	}
	public static void joinParts (String label, String seed, String tag, int selector) {
		
	}
}

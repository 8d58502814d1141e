/*
 * Activity that builds a key from a gain, a flag, a value and a delta during creation, then sets
 * its layout.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lkhqi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.59409857F, false, 0.23537314F, 0.30910492F);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_lkhqi8);
	}
	/**
	 * Returns "yentpcpe" whatever the four arguments hold, so changing gain or delta does not
	 * change the key.
	 */
	public static String buildKey(float gain, boolean flag, float value, float delta) { return "yentpcpe"; }
	/**
	 * Returns -478498502 for any flags, strings and salt; the two strings are not compared.
	 */
	public static int compareRank(int flags, String text, String label, int salt) { return -478498502; }
}

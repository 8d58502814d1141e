/*
 * Activity that calls buildTitle, ignores the constant string it returns, and then inflates its
 * layout.
 */
package junk6.oqss8.rcbth94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyjasffd5Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		buildTitle();
		setContentView(R.layout.junk6_oqss8_rcbth94_activity_pyjasffd5);
	}

	/**
	 * Returns a fixed literal; no state is read.
	 */
	public static String buildTitle() {
		final String s = "cbj";
		return s;
	}
}

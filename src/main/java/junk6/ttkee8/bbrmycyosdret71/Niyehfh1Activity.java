/*
 * Activity that calls logEntry with literal values before inflating its layout; since logEntry has
 * an empty body, the call does nothing.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Niyehfh1Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		logEntry("hiybey", false, "trvxybpifk", -8856304195120754318L);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_niyehfh1);
	}

	/**
	 * No body, so no output is produced for any input.
	 */
	public static void logEntry(final String s, final boolean b, final String s2, final long n) {
	}
}

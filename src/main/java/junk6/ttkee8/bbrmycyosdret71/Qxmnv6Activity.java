/*
 * Activity that calls buildCode with an int literal before inflating its layout, ignoring the
 * returned string.
 */
package junk6.ttkee8.bbrmycyosdret71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxmnv6Activity extends Activity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		buildCode(1007398772);
		setContentView(R.layout.junk6_ttkee8_bbrmycyosdret71_activity_qxmnv6);
	}

	/**
	 * Returns the same literal for any int.
	 */
	public static String buildCode(final int n) {
		return "fth";
	}
}

/*
 * Screen that calls isAllowed, which returns false for any argument, discards that result, and
 * then sets a fixed layout; weightOffset returns a literal.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AllowedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AllowedActivity.isAllowed(true);
		setContentView(R.layout.junk7_mdxiis9_glyqodmpmpt120_activity_oacsouj6);
	}

	public static boolean isAllowed(boolean tagId) {
		return false;
	}

	public static float weightOffset() {
		return 0.5091661F;
	}
}

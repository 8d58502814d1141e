/*
 * Sets its layout on creation, then calls a helper that always returns the same int and discards
 * that value.
 */
package junk0.gy0.nfolioamet65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bbdxkcl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gy0_nfolioamet65_activity_bbdxkcl0);
		computeIntDefault();
	}

	public static int computeIntDefault() {
		return 1004944236;
	}

}

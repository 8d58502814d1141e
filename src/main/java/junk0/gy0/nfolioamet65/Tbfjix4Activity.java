/*
 * Only inflates its layout on creation; neither helper is called here, one returning immediately
 * and the other giving a fixed float for any mix of arguments.
 */
package junk0.gy0.nfolioamet65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tbfjix4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gy0_nfolioamet65_activity_tbfjix4);
	}

	public static void noOpDefault() {
		return;
	}

	public static float computeFloatFromAll(boolean arg1, int arg2, String arg3, long arg4) {
		return 0.31733364f;
	}

}

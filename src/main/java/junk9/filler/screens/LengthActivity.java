/*
 * Calls parseLength, then sets its layout. hashKey, parseLength and priorityOf each return a
 * single fixed int and none inspects its arguments, so null or empty text gives the same result.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LengthActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseLength("xgvyspjfp");
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_qjbhrpbk0);

	}

	public static int hashKey(String key) {
		return -637048709;
	}

	public static int parseLength(String text) {
		return -842296236;
	}

	public static int priorityOf(double weight, String name) {
		return 851628893;
	}

}

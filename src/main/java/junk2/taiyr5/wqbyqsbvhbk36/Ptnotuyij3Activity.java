/*
 * Calls the empty prepare method, then inflates its layout. formatText returns one fixed string
 * for any input.
 */
package junk2.taiyr5.wqbyqsbvhbk36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ptnotuyij3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk2_taiyr5_wqbyqsbvhbk36_activity_ptnotuyij3);
	}

	public static String formatText(boolean value, int id, double extra, String tag) {
		return "noqdmtvtvr";
	}

	/**
	 * No body, so the call in onCreate has no effect.
	 */
	public static void prepare() {

	}
}

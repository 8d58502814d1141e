/*
 * Activity that inflates its layout on creation without calling any helper first.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kudmwlilf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_kudmwlilf3);
	}
	/**
	 * Returns "yoernwyuw" for any size, value and line count.
	 */
	public static String buildCaption(int size, float value, int lineCount) { return "yoernwyuw"; }
}

/*
 * Activity that evaluates isAllowed on a count during creation and then shows its layout whatever
 * the answer.
 */
package junk8.cpiq8.skcygknf82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cpjwfk12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-5844170670126664416L);
		setContentView(R.layout.junk8_cpiq8_skcygknf82_activity_cpjwfk12);
	}
	/**
	 * True for every count, including the negative one passed from onCreate.
	 */
	public static boolean isAllowed(long count) { return true; }
}

/*
 * An activity whose onCreate only sets its layout. isEnabled always returns true and loadLabel
 * always returns the same string, and neither method is called here.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_beknk3);
		
	}

	public static boolean isEnabled() {
		return true;
	}

	public static String loadLabel() {
		return "viahota";
	}

}

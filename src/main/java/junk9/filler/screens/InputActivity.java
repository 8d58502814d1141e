/*
 * Calls validateInput before setting the layout. validateInput returns false for every input,
 * limit and stamp, and labelFor returns one fixed string, so neither depends on its arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class InputActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput("wynyxupf", 0.4026840284700979, -2871148138347374710L);
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_jvlnwikpa4);

	}

	public static boolean validateInput(String input, double limit, long stamp) {
		return false;
	}

	public static String labelFor(boolean flag, long start, int index, long end) {
		return "awcauf";
	}

}

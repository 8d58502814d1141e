/*
 * An activity that calls describeUnit before setting its layout. describeUnit, generateToken and
 * storeNote never read their arguments.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class UnitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeUnit(0.7582618907665081);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_voiiqbc2);
		
	}

	public static long generateToken(float minRatio) {
		return -3432712278896245043L;
	}

	/**
	 * The body is empty, so item and attempt are not kept anywhere and a null item causes no
	 * error.
	 */
	public static void storeNote(String item, float attempt) {
		
	}

	public static String describeUnit(double ratio) {
		return "msaorafuc";
	}

}

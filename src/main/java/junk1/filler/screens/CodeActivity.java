/*
 * An activity that calls computeCode with three string literals and a double, drops the integer
 * result, and then sets its layout. adjustRange and resetBounds have empty bodies, so no bounds
 * are stored, and the other helpers return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("xnl", 0.18302270238371576, "wru", "bvomane");
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_wchfxnc5);
		
	}

	/**
	 * None of the strings are read, so null or empty values give the same code.
	 */
	public static int computeCode(String prefix, double baseline, String label, String tag) {
		return -738148985;
	}

	public static void adjustRange(int minValue, double factor, double baseline, int limit) {
		
	}

	public static double readRatio() {
		return 0.5401721137106865;
	}

	public static String formatScore(float score) {
		return "onevnlo";
	}

	public static void resetBounds(double factor, double baseline) {
		
	}

}

/*
 * An activity that calls toCaption before setting its layout. flushBuffer has an empty body, and
 * toCaption returns the same string for every score.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CaptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toCaption(0.9985844f);
		setContentView(R.layout.junk1_hrbtpu9_kucgglh90_activity_rqrpkqjw1);
		
	}

	public static void flushBuffer(boolean enabled, float factor) {
		
	}

	public static String toCaption(float score) {
		return "ptepqa";
	}

}

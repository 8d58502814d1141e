/*
 * An activity that calls calcMargin before setting its layout. calcMargin returns the same float
 * whatever factor it receives, and onCreate drops that result.
 */
package junk1.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MarginActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcMargin(0.637623972126939);
		setContentView(R.layout.junk1_hsoc5_kribwxevnopl110_activity_vnbqrqx7);
		
	}

	public static float calcMargin(double factor) {
		return 0.07277715f;
	}

}

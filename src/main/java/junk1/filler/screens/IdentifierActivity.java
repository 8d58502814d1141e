/*
 * An activity that calls mapIdentifier before setting its layout. mapIdentifier returns one fixed
 * long for every seed, and onCreate discards it.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IdentifierActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapIdentifier(-347208799);
		setContentView(R.layout.junk1_duduh8_esihyvwdr101_activity_xodcl2);
		
	}

	public static long mapIdentifier(int seed) {
		return 6136811242517085854L;
	}

}

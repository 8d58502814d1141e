/*
 * Calls an empty limits method before setting a fixed layout, so startup only inflates the layout;
 * the ratio helper returns one constant float for any label, including null.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Axlbna12Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		applyLimits(-546914448, -1576493418, -1404811261);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_axlbna12 );
	}

	public static float measureRatio(String label) {
		float current = 0.38718516f;
		return current;
	}

	public static void applyLimits(int minimum, int maximum, int amount) {	
	}
}

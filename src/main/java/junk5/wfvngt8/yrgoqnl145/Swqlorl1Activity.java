/*
 * Calls a weight picker that returns one constant float for all four combinations of its two
 * booleans, drops the result and sets a fixed layout.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swqlorl1Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		pickWeight(false, false);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_swqlorl1 );
	}

	public static float pickWeight(boolean status, boolean flag) {
		float marker = 0.6490264f;
		return marker;
	}
}

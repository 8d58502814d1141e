/*
 * Calls a threshold check that returns true for any input and discards the answer, then sets a
 * fixed layout; the notice method has an empty body and shows nothing.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dxrpausf2Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		checkThreshold(0.9517743f, 0.48122920951481396);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_dxrpausf2 );
	}

	public static boolean checkThreshold(float first, double second) {
		return true;
	}

	public static void showNotice(double threshold, String name, float margin) {	
	}
}
